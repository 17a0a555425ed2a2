/*
 * Gives typed handles to the eight child views of the exit_confirm_dialog layout and to its
 * RelativeLayout root. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated root straight to bind. bind checks the IDs one after another, from the
 * close icon to tv_exit_title_a, and constructs the binding only if all eight are present. At the
 * first absent view it stops and throws, naming that view's resource.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class ExitConfirmDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExitConfirmClose;

  @NonNull
  public final ImageView ivExitConfirmLogoB;

  @NonNull
  public final RelativeLayout rlExitConfirmInfo;

  @NonNull
  public final RelativeLayout rlExitConfirmNo;

  @NonNull
  public final RelativeLayout rlExitTitle;

  @NonNull
  public final TextView tvConfirmYes;

  @NonNull
  public final TextView tvExitTitle;

  @NonNull
  public final TextView tvExitTitleA;

  /**
   * Receives the eight children in the order bind looked them up; being private, it is never
   * called with a null view.
   */
  private ExitConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExitConfirmClose, @NonNull ImageView ivExitConfirmLogoB,
      @NonNull RelativeLayout rlExitConfirmInfo, @NonNull RelativeLayout rlExitConfirmNo,
      @NonNull RelativeLayout rlExitTitle, @NonNull TextView tvConfirmYes,
      @NonNull TextView tvExitTitle, @NonNull TextView tvExitTitleA) {
    this.rootView = rootView;
    this.ivExitConfirmClose = ivExitConfirmClose;
    this.ivExitConfirmLogoB = ivExitConfirmLogoB;
    this.rlExitConfirmInfo = rlExitConfirmInfo;
    this.rlExitConfirmNo = rlExitConfirmNo;
    this.rlExitTitle = rlExitTitle;
    this.tvConfirmYes = tvConfirmYes;
    this.tvExitTitle = tvExitTitle;
    this.tvExitTitleA = tvExitTitleA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a free-standing view tree that
    // the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root itself; the parent,
    // if given, only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.exit_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitConfirmDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which ID was not found.
    int id;
    missingId: {
      // Checks run in declaration order; a layout without both tv_confirm_yes and tv_exit_title
      // reports only tv_confirm_yes, because the search stops at the first gap.
      id = R.id.iv_exit_confirm_close;
      ImageView ivExitConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExitConfirmClose == null) {
        break missingId;
      }

      id = R.id.iv_exit_confirm_logo_b;
      ImageView ivExitConfirmLogoB = ViewBindings.findChildViewById(rootView, id);
      if (ivExitConfirmLogoB == null) {
        break missingId;
      }

      id = R.id.rl_exit_confirm_info;
      RelativeLayout rlExitConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExitConfirmInfo == null) {
        break missingId;
      }

      id = R.id.rl_exit_confirm_no;
      RelativeLayout rlExitConfirmNo = ViewBindings.findChildViewById(rootView, id);
      if (rlExitConfirmNo == null) {
        break missingId;
      }

      id = R.id.rl_exit_title;
      RelativeLayout rlExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlExitTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_yes;
      TextView tvConfirmYes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmYes == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // The eighth and last check; passing it means every field of the new instance refers to a
      // real child view.
      id = R.id.tv_exit_title_a;
      TextView tvExitTitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitleA == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when all
      // eight children were found.
      return new ExitConfirmDialogBinding((RelativeLayout) rootView, ivExitConfirmClose,
          ivExitConfirmLogoB, rlExitConfirmInfo, rlExitConfirmNo, rlExitTitle, tvConfirmYes,
          tvExitTitle, tvExitTitleA);
    }
    // Reached only by a break. getResourceName expands the ID, so a missing iv_exit_confirm_logo_b
    // gives a message ending in the package:id/iv_exit_confirm_logo_b form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
