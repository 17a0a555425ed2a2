/*
 * Maps the export_fail_dialog layout onto typed fields: two images, two RelativeLayouts and two
 * TextViews, with a RelativeLayout root. Inflating goes through the two-argument-plus-flag
 * overload, which then calls bind on the new root. bind finds each child by ID in a fixed
 * sequence, and a single missing view makes it throw instead of returning a partly filled binding.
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

public final class ExportFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExportFailClose;

  @NonNull
  public final ImageView ivExportFailLogo;

  @NonNull
  public final RelativeLayout rlExportFailYaoqingBtn;

  @NonNull
  public final RelativeLayout rlExportFailedInfo;

  @NonNull
  public final TextView tvExportFailDesc;

  @NonNull
  public final TextView tvExportFailTitle;

  /**
   * Private; bind calls it only once all six child views have been found.
   */
  private ExportFailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExportFailClose, @NonNull ImageView ivExportFailLogo,
      @NonNull RelativeLayout rlExportFailYaoqingBtn, @NonNull RelativeLayout rlExportFailedInfo,
      @NonNull TextView tvExportFailDesc, @NonNull TextView tvExportFailTitle) {
    this.rootView = rootView;
    this.ivExportFailClose = ivExportFailClose;
    this.ivExportFailLogo = ivExportFailLogo;
    this.rlExportFailYaoqingBtn = rlExportFailYaoqingBtn;
    this.rlExportFailedInfo = rlExportFailedInfo;
    this.tvExportFailDesc = tvExportFailDesc;
    this.tvExportFailTitle = tvExportFailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root, with layout
    // parameters taken from the parent when one is given; attaching happens separately just below.
    View root = inflater.inflate(R.layout.export_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportFailDialogBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, which is the one reported when a view is missing.
    int id;
    missingId: {
      // The first missing ID in this order ends the search; if both images were absent, only
      // iv_export_fail_close would be named.
      id = R.id.iv_export_fail_close;
      ImageView ivExportFailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExportFailClose == null) {
        break missingId;
      }

      id = R.id.iv_export_fail_logo;
      ImageView ivExportFailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExportFailLogo == null) {
        break missingId;
      }

      id = R.id.rl_export_fail_yaoqing_btn;
      RelativeLayout rlExportFailYaoqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlExportFailYaoqingBtn == null) {
        break missingId;
      }

      id = R.id.rl_export_failed_info;
      RelativeLayout rlExportFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExportFailedInfo == null) {
        break missingId;
      }

      id = R.id.tv_export_fail_desc;
      TextView tvExportFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExportFailDesc == null) {
        break missingId;
      }

      id = R.id.tv_export_fail_title;
      TextView tvExportFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExportFailTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after every child lookup has passed.
      return new ExportFailDialogBinding((RelativeLayout) rootView, ivExportFailClose,
          ivExportFailLogo, rlExportFailYaoqingBtn, rlExportFailedInfo, tvExportFailDesc,
          tvExportFailTitle);
    }
    // Only a break reaches this point. The ID is turned into its full resource name, so a missing
    // tv_export_fail_desc gives a message ending in the package:id/tv_export_fail_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
