/*
 * Binds the reward_suipian_info layout to typed fields: one RecyclerView, two ImageViews, three
 * RelativeLayouts, five TextViews and one ProgressBar beneath a RelativeLayout root. inflate
 * creates the tree and passes its root to bind, which searches for the twelve views in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it. Only
 * when all twelve are present does bind call the private constructor, so every public field is
 * non-null for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class RewardSuipianInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView instance is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView cycRewardSuipianInfo;

  @NonNull
  public final ImageView ivRewardSuipiaBack;

  @NonNull
  public final ImageView ivRewardSuipianLogo;

  /**
   * rlRewardSuipianExchangeInfo and rlRewardSuipianInfoExchange are distinct ids with the same
   * words reordered; bind keeps each matched to its own id.
   */
  @NonNull
  public final RelativeLayout rlRewardSuipianExchangeInfo;

  @NonNull
  public final RelativeLayout rlRewardSuipianInfoExchange;

  @NonNull
  public final RelativeLayout rlRewardSuipianTitle;

  @NonNull
  public final TextView tvRewardSuipiaTitle;

  @NonNull
  public final TextView tvRewardSuipianShoujiName;

  @NonNull
  public final TextView tvRewardSuipianText;

  @NonNull
  public final TextView tvSuipipanExchangeProgress;

  @NonNull
  public final TextView tvSuipipanExchangeProgressA;

  @NonNull
  public final ProgressBar viewRewardSuipianProgress;

  /**
   * Thirteen parameters with repeated types; their order must match the call in bind, because a
   * swap between views of the same type would still compile.
   */
  private RewardSuipianInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycRewardSuipianInfo, @NonNull ImageView ivRewardSuipiaBack,
      @NonNull ImageView ivRewardSuipianLogo, @NonNull RelativeLayout rlRewardSuipianExchangeInfo,
      @NonNull RelativeLayout rlRewardSuipianInfoExchange,
      @NonNull RelativeLayout rlRewardSuipianTitle, @NonNull TextView tvRewardSuipiaTitle,
      @NonNull TextView tvRewardSuipianShoujiName, @NonNull TextView tvRewardSuipianText,
      @NonNull TextView tvSuipipanExchangeProgress, @NonNull TextView tvSuipipanExchangeProgressA,
      @NonNull ProgressBar viewRewardSuipianProgress) {
    this.rootView = rootView;
    this.cycRewardSuipianInfo = cycRewardSuipianInfo;
    this.ivRewardSuipiaBack = ivRewardSuipiaBack;
    this.ivRewardSuipianLogo = ivRewardSuipianLogo;
    this.rlRewardSuipianExchangeInfo = rlRewardSuipianExchangeInfo;
    this.rlRewardSuipianInfoExchange = rlRewardSuipianInfoExchange;
    this.rlRewardSuipianTitle = rlRewardSuipianTitle;
    this.tvRewardSuipiaTitle = tvRewardSuipiaTitle;
    this.tvRewardSuipianShoujiName = tvRewardSuipianShoujiName;
    this.tvRewardSuipianText = tvRewardSuipianText;
    this.tvSuipipanExchangeProgress = tvSuipipanExchangeProgress;
    this.tvSuipipanExchangeProgressA = tvSuipipanExchangeProgressA;
    this.viewRewardSuipianProgress = viewRewardSuipianProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument, not a separately found
    // view.
    return rootView;
  }

  @NonNull
  public static RewardSuipianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSuipianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching, if asked, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.reward_suipian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSuipianInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_reward_suipian_logo is absent, the first two lookups succeed, id holds the
    // logo's id at the break, and the nine later ids are never searched.
    missingId: {
      id = R.id.cyc_reward_suipian_info;
      RecyclerView cycRewardSuipianInfo = ViewBindings.findChildViewById(rootView, id);
      if (cycRewardSuipianInfo == null) {
        break missingId;
      }

      id = R.id.iv_reward_suipia_back;
      ImageView ivRewardSuipiaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSuipiaBack == null) {
        break missingId;
      }

      id = R.id.iv_reward_suipian_logo;
      ImageView ivRewardSuipianLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSuipianLogo == null) {
        break missingId;
      }

      id = R.id.rl_reward_suipian_exchange_info;
      RelativeLayout rlRewardSuipianExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuipianExchangeInfo == null) {
        break missingId;
      }

      id = R.id.rl_reward_suipian_info_exchange;
      RelativeLayout rlRewardSuipianInfoExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuipianInfoExchange == null) {
        break missingId;
      }

      id = R.id.rl_reward_suipian_title;
      RelativeLayout rlRewardSuipianTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardSuipianTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_suipia_title;
      TextView tvRewardSuipiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipiaTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_suipian_shouji_name;
      TextView tvRewardSuipianShoujiName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipianShoujiName == null) {
        break missingId;
      }

      id = R.id.tv_reward_suipian_text;
      TextView tvRewardSuipianText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipianText == null) {
        break missingId;
      }

      id = R.id.tv_suipipan_exchange_progress;
      TextView tvSuipipanExchangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSuipipanExchangeProgress == null) {
        break missingId;
      }

      id = R.id.tv_suipipan_exchange_progress_a;
      TextView tvSuipipanExchangeProgressA = ViewBindings.findChildViewById(rootView, id);
      if (tvSuipipanExchangeProgressA == null) {
        break missingId;
      }

      // The id contains a double underscore, unlike the field name; renaming it in the layout
      // requires changing this reference to match.
      id = R.id.view_reward_suipian__progress;
      ProgressBar viewRewardSuipianProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardSuipianProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a RelativeLayout
      // throws ClassCastException here.
      return new RewardSuipianInfoBinding((RelativeLayout) rootView, cycRewardSuipianInfo,
          ivRewardSuipiaBack, ivRewardSuipianLogo, rlRewardSuipianExchangeInfo,
          rlRewardSuipianInfoExchange, rlRewardSuipianTitle, tvRewardSuipiaTitle,
          tvRewardSuipianShoujiName, tvRewardSuipianText, tvSuipipanExchangeProgress,
          tvSuipipanExchangeProgressA, viewRewardSuipianProgress);
    }
    // getResourceName gives the full name of the failing id, for example one ending in
    // id/tv_suipipan_exchange_progress_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
