/*
 * Holds typed references to the eight required views of the open_red_dialog layout. inflate
 * creates the layout and passes its root to bind, while bind alone can wrap a root that is already
 * inflated. bind checks each id in a fixed order, builds the instance only when all eight are
 * present, and otherwise throws, naming the first one missing.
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

public final class OpenRedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedDialog;

  @NonNull
  public final ImageView ivOpenRedDialogA;

  @NonNull
  public final RelativeLayout rlOpenRedFeed;

  @NonNull
  public final RelativeLayout rlRedCloseAnniuInfo;

  @NonNull
  public final RelativeLayout rlRedCloseDjs;

  @NonNull
  public final RelativeLayout rlRedHongbaoAction;

  @NonNull
  public final TextView tvOpenRedDialogCount;

  @NonNull
  public final TextView tvRedDialogDjs;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private OpenRedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRedDialog, @NonNull ImageView ivOpenRedDialogA,
      @NonNull RelativeLayout rlOpenRedFeed, @NonNull RelativeLayout rlRedCloseAnniuInfo,
      @NonNull RelativeLayout rlRedCloseDjs, @NonNull RelativeLayout rlRedHongbaoAction,
      @NonNull TextView tvOpenRedDialogCount, @NonNull TextView tvRedDialogDjs) {
    this.rootView = rootView;
    this.ivCloseRedDialog = ivCloseRedDialog;
    this.ivOpenRedDialogA = ivOpenRedDialogA;
    this.rlOpenRedFeed = rlOpenRedFeed;
    this.rlRedCloseAnniuInfo = rlRedCloseAnniuInfo;
    this.rlRedCloseDjs = rlRedCloseDjs;
    this.rlRedHongbaoAction = rlRedHongbaoAction;
    this.tvOpenRedDialogCount = tvOpenRedDialogCount;
    this.tvRedDialogDjs = tvRedDialogDjs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout params, then adds the root itself
   * if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static OpenRedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_red_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView, and
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static OpenRedDialogBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // A null result from any lookup breaks out to the throw after this block, so later views are
    // never looked up.
    missingId: {
      id = R.id.iv_close_red_dialog;
      ImageView ivCloseRedDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRedDialog == null) {
        break missingId;
      }

      id = R.id.iv_open_red_dialog_a;
      ImageView ivOpenRedDialogA = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRedDialogA == null) {
        break missingId;
      }

      id = R.id.rl_open_red_feed;
      RelativeLayout rlOpenRedFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenRedFeed == null) {
        break missingId;
      }

      id = R.id.rl_red_close_anniu_info;
      RelativeLayout rlRedCloseAnniuInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRedCloseAnniuInfo == null) {
        break missingId;
      }

      id = R.id.rl_red_close_djs;
      RelativeLayout rlRedCloseDjs = ViewBindings.findChildViewById(rootView, id);
      if (rlRedCloseDjs == null) {
        break missingId;
      }

      id = R.id.rl_red_hongbao_action;
      RelativeLayout rlRedHongbaoAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRedHongbaoAction == null) {
        break missingId;
      }

      // If every earlier view exists but this one does not, id stays R.id.tv_open_red_dialog_count
      // and the exception reports that name.
      id = R.id.tv_open_red_dialog_count;
      TextView tvOpenRedDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRedDialogCount == null) {
        break missingId;
      }

      id = R.id.tv_red_dialog_djs;
      TextView tvRedDialogDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDialogDjs == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the cast requires the layout root to be a
      // RelativeLayout.
      return new OpenRedDialogBinding((RelativeLayout) rootView, ivCloseRedDialog, ivOpenRedDialogA,
          rlOpenRedFeed, rlRedCloseAnniuInfo, rlRedCloseDjs, rlRedHongbaoAction,
          tvOpenRedDialogCount, tvRedDialogDjs);
    }
    // Converts the failed numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
