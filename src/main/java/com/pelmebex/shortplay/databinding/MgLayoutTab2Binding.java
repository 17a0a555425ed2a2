/*
 * Binds the views of the layout mg_layout_tab2, whose root is a FrameLayout, to nine typed final
 * fields. Callers either use inflate, which inflates the layout and hands its root to bind, or
 * call bind on a view tree they already have. bind checks every required id in a fixed order and
 * constructs the object only when all nine are found, so each public field of a returned binding
 * is non-null. The first absent view ends in a NullPointerException naming its resource.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmebex.alib.ui.widget.RefreshLoadLayout;
import com.pelmebex.alib.ui.widget.twidget.TTextView;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;
import com.pelmebex.shortplay.ui.widget.StatefulLayout;

public final class MgLayoutTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackImageView ivTitleBack;

  @NonNull
  public final LinearLayout layoutVideoProgressInfo;

  @NonNull
  public final RefreshLoadLayout refresh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TTextView tvVideoProgressInfo1;

  @NonNull
  public final TTextView tvVideoProgressInfo2;

  @NonNull
  public final TextView tvVideoState;

  @NonNull
  public final StatefulLayout viewflipper;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MgLayoutTab2Binding(@NonNull FrameLayout rootView, @NonNull BackImageView ivTitleBack,
      @NonNull LinearLayout layoutVideoProgressInfo, @NonNull RefreshLoadLayout refresh,
      @NonNull TextView tvInfo, @NonNull TTextView tvVideoProgressInfo1,
      @NonNull TTextView tvVideoProgressInfo2, @NonNull TextView tvVideoState,
      @NonNull StatefulLayout viewflipper, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.layoutVideoProgressInfo = layoutVideoProgressInfo;
    this.refresh = refresh;
    this.tvInfo = tvInfo;
    this.tvVideoProgressInfo1 = tvVideoProgressInfo1;
    this.tvVideoProgressInfo2 = tvVideoProgressInfo2;
    this.tvVideoState = tvVideoState;
    this.viewflipper = viewflipper;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // parameters. Attaching happens through addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mg_layout_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutTab2Binding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      // findChildViewById is generic, so its result is cast to the declared type. If iv_title_back
      // belongs to a view of another class, this assignment throws ClassCastException instead of
      // taking the missing-view path.
      BackImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_video_progress_info;
      LinearLayout layoutVideoProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoProgressInfo == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLoadLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_progress_info1;
      TTextView tvVideoProgressInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgressInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_video_progress_info2;
      TTextView tvVideoProgressInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgressInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      StatefulLayout viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the bound root itself to be a FrameLayout; any other root class throws
      // ClassCastException here, even after all nine lookups pass.
      return new MgLayoutTab2Binding((FrameLayout) rootView, ivTitleBack, layoutVideoProgressInfo,
          refresh, tvInfo, tvVideoProgressInfo1, tvVideoProgressInfo2, tvVideoState, viewflipper,
          viewpager);
    }
    // Example: if refresh is absent but the two views before it were found, id still holds
    // R.id.refresh. The message reports that resource name, and the six views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
