/*
 * Binds the mg_layout_tab1 layout, a FrameLayout root with two FrameLayouts, a BackImageView and a
 * TextView as typed fields. inflate builds the tree and passes its root to bind, which resolves
 * the four children in order. It throws a NullPointerException naming the first id not found.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;

public final class MgLayoutTab1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedLayout;

  @NonNull
  public final BackImageView ivTitleBack;

  /**
   * A second FrameLayout child besides feedLayout; the two are told apart only by their ids,
   * feed_layout and layout_ad.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvVideoState;

  private MgLayoutTab1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout feedLayout,
      @NonNull BackImageView ivTitleBack, @NonNull FrameLayout layoutAd,
      @NonNull TextView tvVideoState) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
    this.ivTitleBack = ivTitleBack;
    this.layoutAd = layoutAd;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mg_layout_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutTab1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id tracks the lookup in progress. If feed_layout and iv_title_back resolve but layout_ad
    // does not, the break leaves id at R.id.layout_ad and the error names it, and tv_video_state
    // is never checked.
    missingId: {
      id = R.id.feed_layout;
      FrameLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      BackImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      return new MgLayoutTab1Binding((FrameLayout) rootView, feedLayout, ivTitleBack, layoutAd,
          tvVideoState);
    }
    // Turns the failing int id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
