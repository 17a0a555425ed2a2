/*
 * Binds the mg_layout_play_info layout, a RelativeLayout root holding a ProgressBar, a
 * BackImageView and a FrameLayout, so callers get them as fields. inflate builds the tree and
 * calls bind, which resolves the three children in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;

public final class MgLayoutPlayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ProgressBar, so only ProgressBar methods are reachable through this field.
   */
  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final BackImageView ivTitleBack;

  @NonNull
  public final FrameLayout layoutVideoContent;

  private MgLayoutPlayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull BackImageView ivTitleBack,
      @NonNull FrameLayout layoutVideoContent) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.ivTitleBack = ivTitleBack;
    this.layoutVideoContent = layoutVideoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutPlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind; a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.mg_layout_play_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutPlayInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id always holds the last id tried, so a break reports exactly the missing child, for example
    // layout_video_content when the first two were found.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      BackImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      FrameLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other view
      // type.
      return new MgLayoutPlayInfoBinding((RelativeLayout) rootView, circularProgressBar,
          ivTitleBack, layoutVideoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
