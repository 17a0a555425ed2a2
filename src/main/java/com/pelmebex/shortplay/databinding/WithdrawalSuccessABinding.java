/*
 * Binds the withdrawal_success_a layout and keeps typed references to ten descendants under a
 * RelativeLayout root: one ImageView, one nested RelativeLayout, seven TextViews and one
 * ProgressBar. The inflate overloads build the tree and forward its root to bind. bind looks up
 * each view by id in a fixed sequence and builds the binding through the private constructor only
 * when all ten exist; otherwise it throws. Callers then read or update the public final fields
 * directly and get the container through getRoot.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class WithdrawalSuccessABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardSuccessWechatLogo;

  @NonNull
  public final RelativeLayout rlWithdrawalProgressTitle;

  @NonNull
  public final TextView tvAdSuccessShowExportCardInfo;

  @NonNull
  public final TextView tvWithdrawalA;

  @NonNull
  public final TextView tvWithdrawalB;

  @NonNull
  public final TextView tvWithdrawalC;

  @NonNull
  public final TextView tvWithdrawalD;

  @NonNull
  public final TextView tvWithdrawalProgressCount;

  @NonNull
  public final TextView tvWithdrawalProgressText;

  @NonNull
  public final ProgressBar viewSignHongbaoProgress;

  private WithdrawalSuccessABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardSuccessWechatLogo,
      @NonNull RelativeLayout rlWithdrawalProgressTitle,
      @NonNull TextView tvAdSuccessShowExportCardInfo, @NonNull TextView tvWithdrawalA,
      @NonNull TextView tvWithdrawalB, @NonNull TextView tvWithdrawalC,
      @NonNull TextView tvWithdrawalD, @NonNull TextView tvWithdrawalProgressCount,
      @NonNull TextView tvWithdrawalProgressText,
      @NonNull ProgressBar viewSignHongbaoProgress) {
    this.rootView = rootView;
    this.ivRewardSuccessWechatLogo = ivRewardSuccessWechatLogo;
    this.rlWithdrawalProgressTitle = rlWithdrawalProgressTitle;
    this.tvAdSuccessShowExportCardInfo = tvAdSuccessShowExportCardInfo;
    this.tvWithdrawalA = tvWithdrawalA;
    this.tvWithdrawalB = tvWithdrawalB;
    this.tvWithdrawalC = tvWithdrawalC;
    this.tvWithdrawalD = tvWithdrawalD;
    this.tvWithdrawalProgressCount = tvWithdrawalProgressCount;
    this.tvWithdrawalProgressText = tvWithdrawalProgressText;
    this.viewSignHongbaoProgress = viewSignHongbaoProgress;
  }

  /**
   * Returns the same root on every call, narrowing ViewBinding's View return type to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalSuccessABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalSuccessABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent.
    // When attachToParent is true, the root is added with addView afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.withdrawal_success_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalSuccessABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If several ids are absent, only the first in this sequence is reported, since the ImageView
    // is checked first and the ProgressBar last.
    missingId: {
      id = R.id.iv_reward_success_wechat_logo;
      ImageView ivRewardSuccessWechatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSuccessWechatLogo == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal_progress_title;
      RelativeLayout rlWithdrawalProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawalProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_success_show_export_card_info;
      TextView tvAdSuccessShowExportCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSuccessShowExportCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_a;
      TextView tvWithdrawalA = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalA == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_b;
      TextView tvWithdrawalB = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalB == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_c;
      TextView tvWithdrawalC = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalC == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_d;
      TextView tvWithdrawalD = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalD == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_progress_count;
      TextView tvWithdrawalProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_progress_text;
      TextView tvWithdrawalProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalProgressText == null) {
        break missingId;
      }

      id = R.id.view_sign_hongbao_progress;
      // findChildViewById returns its result through a generic type, so if the view with this id
      // is not a ProgressBar or a subclass of it, the assignment throws ClassCastException instead
      // of returning null.
      ProgressBar viewSignHongbaoProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSignHongbaoProgress == null) {
        break missingId;
      }

      // All ten references are non-null at this point, matching the NonNull fields; the root cast
      // requires the layout root to be a RelativeLayout.
      return new WithdrawalSuccessABinding((RelativeLayout) rootView, ivRewardSuccessWechatLogo,
          rlWithdrawalProgressTitle, tvAdSuccessShowExportCardInfo, tvWithdrawalA, tvWithdrawalB,
          tvWithdrawalC, tvWithdrawalD, tvWithdrawalProgressCount, tvWithdrawalProgressText,
          viewSignHongbaoProgress);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
