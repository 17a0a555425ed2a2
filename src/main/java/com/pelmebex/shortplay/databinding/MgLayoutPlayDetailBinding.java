/*
 * Binds the mg_layout_play_detail layout, whose root is a RelativeLayout, to five typed child
 * views: a CircularProgressBar, a BackImageView, an ImageView, a FrameLayout and a TextView.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind checks each child in turn and throws a NullPointerException naming the
 * first id it cannot find. Only a fully resolved set of views produces an instance.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;
import com.pelmebex.shortplay.utils.CircularProgressBar;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class MgLayoutPlayDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final BackImageView ivTitleBack;

  @NonNull
  public final ImageView ivVideoHongbaoLogo;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvVideoHongbaoCount;

  private MgLayoutPlayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull BackImageView ivTitleBack,
      @NonNull ImageView ivVideoHongbaoLogo, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvVideoHongbaoCount) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.ivTitleBack = ivTitleBack;
    this.ivVideoHongbaoLogo = ivVideoHongbaoLogo;
    this.layoutContent = layoutContent;
    this.tvVideoHongbaoCount = tvVideoHongbaoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the layout root rather than the parent;
    // when attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mg_layout_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutPlayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order of checks decides what is reported. With circular_progress_bar and iv_title_back
    // present but iv_video_hongbao_logo absent, the break leaves id at R.id.iv_video_hongbao_logo
    // and the error names it.
    missingId: {
      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      BackImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_video_hongbao_logo;
      ImageView ivVideoHongbaoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHongbaoLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_video_hongbao_count;
      TextView tvVideoHongbaoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHongbaoCount == null) {
        break missingId;
      }

      return new MgLayoutPlayDetailBinding((RelativeLayout) rootView, circularProgressBar,
          ivTitleBack, ivVideoHongbaoLogo, layoutContent, tvVideoHongbaoCount);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
