/*
 * Binds the reward_success_dialog layout to typed fields, including one nested binding for an
 * included sub-layout. inflate builds the tree and hands its root to bind. bind first finds the
 * included view and wraps it with WithdrawalSuccessABinding.bind, then looks up two ImageViews,
 * four TextViews and two RelativeLayouts by id. A null lookup stops the sequence and throws a
 * NullPointerException naming that id; otherwise every field is filled and the root is kept for
 * getRoot.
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

public final class RewardSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view, created from the view found at
   * il_withdrawal_success_a.
   */
  @NonNull
  public final WithdrawalSuccessABinding ilWithdrawalSuccessA;

  @NonNull
  public final ImageView ivAdCloseRewardSuccess;

  /**
   * Typed TextView despite its iv prefix, because bind looks it up as a TextView; treat it as
   * text, not an image.
   */
  @NonNull
  public final TextView ivAdCloseRewardSuccessDjs;

  @NonNull
  public final ImageView ivRewardSuccessJinbi;

  @NonNull
  public final RelativeLayout rlMgShortFeed;

  @NonNull
  public final RelativeLayout rlShowAdAgain;

  @NonNull
  public final TextView tvRewardSuccess;

  @NonNull
  public final TextView tvRewardSuccessJinbi;

  @NonNull
  public final TextView tvRewardSuccessJinbiCount;

  private RewardSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull WithdrawalSuccessABinding ilWithdrawalSuccessA,
      @NonNull ImageView ivAdCloseRewardSuccess,
      @NonNull TextView ivAdCloseRewardSuccessDjs, @NonNull ImageView ivRewardSuccessJinbi,
      @NonNull RelativeLayout rlMgShortFeed, @NonNull RelativeLayout rlShowAdAgain,
      @NonNull TextView tvRewardSuccess, @NonNull TextView tvRewardSuccessJinbi,
      @NonNull TextView tvRewardSuccessJinbiCount) {
    this.rootView = rootView;
    this.ilWithdrawalSuccessA = ilWithdrawalSuccessA;
    this.ivAdCloseRewardSuccess = ivAdCloseRewardSuccess;
    this.ivAdCloseRewardSuccessDjs = ivAdCloseRewardSuccessDjs;
    this.ivRewardSuccessJinbi = ivRewardSuccessJinbi;
    this.rlMgShortFeed = rlMgShortFeed;
    this.rlShowAdAgain = rlShowAdAgain;
    this.tvRewardSuccess = tvRewardSuccess;
    this.tvRewardSuccessJinbi = tvRewardSuccessJinbi;
    this.tvRewardSuccessJinbiCount = tvRewardSuccessJinbiCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.il_withdrawal_success_a;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View ilWithdrawalSuccessA = ViewBindings.findChildViewById(rootView, id);
      if (ilWithdrawalSuccessA == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // eight ids are checked.
      WithdrawalSuccessABinding binding_ilWithdrawalSuccessA = WithdrawalSuccessABinding.bind(ilWithdrawalSuccessA);

      id = R.id.iv_ad_close_reward_success;
      ImageView ivAdCloseRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCloseRewardSuccess == null) {
        break missingId;
      }

      id = R.id.iv_ad_close_reward_success_djs;
      TextView ivAdCloseRewardSuccessDjs = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCloseRewardSuccessDjs == null) {
        break missingId;
      }

      id = R.id.iv_reward_success_jinbi;
      ImageView ivRewardSuccessJinbi = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSuccessJinbi == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_feed;
      RelativeLayout rlMgShortFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortFeed == null) {
        break missingId;
      }

      id = R.id.rl_show_ad_again;
      RelativeLayout rlShowAdAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAdAgain == null) {
        break missingId;
      }

      id = R.id.tv_reward_success;
      TextView tvRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuccess == null) {
        break missingId;
      }

      id = R.id.tv_reward_success_jinbi;
      TextView tvRewardSuccessJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuccessJinbi == null) {
        break missingId;
      }

      id = R.id.tv_reward_success_jinbi_count;
      TextView tvRewardSuccessJinbiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuccessJinbiCount == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw included view, and the root cast requires
      // a RelativeLayout top element.
      return new RewardSuccessDialogBinding((RelativeLayout) rootView, binding_ilWithdrawalSuccessA,
          ivAdCloseRewardSuccess, ivAdCloseRewardSuccessDjs, ivRewardSuccessJinbi, rlMgShortFeed,
          rlShowAdAgain, tvRewardSuccess, tvRewardSuccessJinbi, tvRewardSuccessJinbiCount);
    }
    // Example: with every view present except tv_reward_success, the message names
    // tv_reward_success, and the jinbi lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
