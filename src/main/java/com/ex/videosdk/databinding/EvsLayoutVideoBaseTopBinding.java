/*
 * Binds the evs_layout_video_base_top layout, a ConstraintLayout with two image views and three
 * text views, to typed fields. The root itself is also exposed as layoutTop, so that field and
 * getRoot refer to one object. Both inflate overloads pass the new tree to bind. bind resolves the
 * five children by id in a fixed order and builds the instance only if all are present. Otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutVideoBaseTopBinding implements ViewBinding {
  /**
   * Shared with the layoutTop field. bind casts the given view to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivMiningMenu;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or subclass; the lookup
   * in bind otherwise throws ClassCastException.
   */
  @NonNull
  public final TextView ivPlayWindow;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleStatus;

  private EvsLayoutVideoBaseTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivMiningMenu, @NonNull TextView ivPlayWindow,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView title, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ivMiningMenu = ivMiningMenu;
    this.ivPlayWindow = ivPlayWindow;
    this.layoutTop = layoutTop;
    this.title = title;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // null and false return a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the view is added to parent afterwards only when asked. A
    // non-null parent is required if attachToParent is true.
    View root = inflater.inflate(R.layout.evs_layout_video_base_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseTopBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    // id is reassigned before each search, so the break reports the first absent view. For
    // example, if back exists but ivMiningMenu does not, the message names ivMiningMenu, as in
    // package:id/ivMiningMenu.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivMiningMenu;
      ImageView ivMiningMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMiningMenu == null) {
        break missingId;
      }

      id = R.id.ivPlayWindow;
      TextView ivPlayWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWindow == null) {
        break missingId;
      }

      // The root doubles as layoutTop without a lookup, so its id is never checked or reported.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleStatus;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new EvsLayoutVideoBaseTopBinding((ConstraintLayout) rootView, back, ivMiningMenu,
          ivPlayWindow, layoutTop, title, titleStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
