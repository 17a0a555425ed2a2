/*
 * Binds the reward_success_dialog_a layout to typed fields: two ImageViews, six RelativeLayouts
 * and two TextViews, all found by id under a RelativeLayout root. inflate creates the tree from
 * the layout resource and forwards its root to bind, which looks the ten views up one after
 * another in a fixed order. The first lookup that returns null ends the search and becomes a
 * NullPointerException carrying that view's resource name. Otherwise a single instance is built
 * holding every view, so callers may use any field without a null check.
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

public final class RewardSuccessDialogABinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedDialogSuccess;

  @NonNull
  public final ImageView ivRewardSuccessA;

  @NonNull
  public final RelativeLayout rlRedCloseDjsSuccess;

  @NonNull
  public final RelativeLayout rlRedCloseSuccessAnniuInfo;

  @NonNull
  public final RelativeLayout rlRewardSuccessAction;

  @NonNull
  public final RelativeLayout rlRewardSuccessActionA;

  @NonNull
  public final RelativeLayout rlRewardSuccessCountInfo;

  @NonNull
  public final RelativeLayout rlRewardSuccessFeed;

  @NonNull
  public final TextView tvRedDialogDjsSuccess;

  @NonNull
  public final TextView tvRewardSuccessCount;

  /**
   * The argument order must match the order in which bind passes its locals; several parameters
   * share the RelativeLayout type, so a swap would compile and bind the wrong view.
   */
  private RewardSuccessDialogABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRedDialogSuccess, @NonNull ImageView ivRewardSuccessA,
      @NonNull RelativeLayout rlRedCloseDjsSuccess,
      @NonNull RelativeLayout rlRedCloseSuccessAnniuInfo,
      @NonNull RelativeLayout rlRewardSuccessAction,
      @NonNull RelativeLayout rlRewardSuccessActionA,
      @NonNull RelativeLayout rlRewardSuccessCountInfo, @NonNull RelativeLayout rlRewardSuccessFeed,
      @NonNull TextView tvRedDialogDjsSuccess, @NonNull TextView tvRewardSuccessCount) {
    this.rootView = rootView;
    this.ivCloseRedDialogSuccess = ivCloseRedDialogSuccess;
    this.ivRewardSuccessA = ivRewardSuccessA;
    this.rlRedCloseDjsSuccess = rlRedCloseDjsSuccess;
    this.rlRedCloseSuccessAnniuInfo = rlRedCloseSuccessAnniuInfo;
    this.rlRewardSuccessAction = rlRewardSuccessAction;
    this.rlRewardSuccessActionA = rlRewardSuccessActionA;
    this.rlRewardSuccessCountInfo = rlRewardSuccessCountInfo;
    this.rlRewardSuccessFeed = rlRewardSuccessFeed;
    this.tvRedDialogDjsSuccess = tvRedDialogDjsSuccess;
    this.tvRewardSuccessCount = tvRewardSuccessCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSuccessDialogABinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSuccessDialogABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching
    // happens in addView below.
    View root = inflater.inflate(R.layout.reward_success_dialog_a, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSuccessDialogABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only rl_reward_success_action_a were absent, the first five lookups succeed, id
    // is set to its id, and the last four are never searched.
    missingId: {
      id = R.id.iv_close_red_dialog_success;
      ImageView ivCloseRedDialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRedDialogSuccess == null) {
        break missingId;
      }

      id = R.id.iv_reward_success_a;
      ImageView ivRewardSuccessA = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSuccessA == null) {
        break missingId;
      }

      id = R.id.rl_red_close_djs_success;
      RelativeLayout rlRedCloseDjsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlRedCloseDjsSuccess == null) {
        break missingId;
      }

      id = R.id.rl_red_close_success_anniu_info;
      RelativeLayout rlRedCloseSuccessAnniuInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRedCloseSuccessAnniuInfo == null) {
        break missingId;
      }

      id = R.id.rl_reward_success_action;
      RelativeLayout rlRewardSuccessAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuccessAction == null) {
        break missingId;
      }

      id = R.id.rl_reward_success_action_a;
      RelativeLayout rlRewardSuccessActionA = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuccessActionA == null) {
        break missingId;
      }

      id = R.id.rl_reward_success_count_info;
      RelativeLayout rlRewardSuccessCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuccessCountInfo == null) {
        break missingId;
      }

      id = R.id.rl_reward_success_feed;
      RelativeLayout rlRewardSuccessFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuccessFeed == null) {
        break missingId;
      }

      id = R.id.tv_red_dialog_djs_success;
      TextView tvRedDialogDjsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDialogDjsSuccess == null) {
        break missingId;
      }

      id = R.id.tv_reward_success_count;
      TextView tvRewardSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuccessCount == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the layout's top element must be a RelativeLayout or
      // this throws ClassCastException.
      return new RewardSuccessDialogABinding((RelativeLayout) rootView, ivCloseRedDialogSuccess,
          ivRewardSuccessA, rlRedCloseDjsSuccess, rlRedCloseSuccessAnniuInfo, rlRewardSuccessAction,
          rlRewardSuccessActionA, rlRewardSuccessCountInfo, rlRewardSuccessFeed,
          tvRedDialogDjsSuccess, tvRewardSuccessCount);
    }
    // The message carries the full resource name, so the first failing id can be read directly
    // from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
