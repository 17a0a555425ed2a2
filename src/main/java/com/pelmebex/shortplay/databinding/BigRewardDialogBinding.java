/*
 * Binds the big_reward_dialog layout, holding its RelativeLayout root plus thirteen descendants:
 * eight TextViews, one ImageView and four RelativeLayouts. Callers obtain it through one of the
 * inflate overloads, which inflate the layout and delegate to bind, or they call bind directly on
 * a view tree they already have. bind resolves every ID before building the instance, so either
 * all fourteen fields are set or a NullPointerException reports the first absent ID and no binding
 * exists. The fields are public and final, giving direct access to the views for as long as the
 * binding is kept.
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

public final class BigRewardDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; it is kept private so the typed getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigRewardDesc;

  @NonNull
  public final TextView bigRewardTitle;

  @NonNull
  public final ImageView ivBigRewardClose;

  @NonNull
  public final RelativeLayout rlBigRewardCount;

  @NonNull
  public final RelativeLayout rlBigRewardInfo;

  @NonNull
  public final RelativeLayout rlRewardCounAction;

  @NonNull
  public final RelativeLayout rlRewardCountInfo;

  @NonNull
  public final TextView tvBigRewardPs;

  @NonNull
  public final TextView tvRewardCountA;

  @NonNull
  public final TextView tvRewardCountB;

  @NonNull
  public final TextView tvRewardCountDesc;

  @NonNull
  public final TextView tvRewardCountInfoBiaoti;

  @NonNull
  public final TextView tvRewardCountInfoDesc;

  /**
   * Takes fourteen arguments in the same order as the fields; it is private, so bind is the only
   * path that creates an instance.
   */
  private BigRewardDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigRewardDesc,
      @NonNull TextView bigRewardTitle, @NonNull ImageView ivBigRewardClose,
      @NonNull RelativeLayout rlBigRewardCount, @NonNull RelativeLayout rlBigRewardInfo,
      @NonNull RelativeLayout rlRewardCounAction, @NonNull RelativeLayout rlRewardCountInfo,
      @NonNull TextView tvBigRewardPs, @NonNull TextView tvRewardCountA,
      @NonNull TextView tvRewardCountB, @NonNull TextView tvRewardCountDesc,
      @NonNull TextView tvRewardCountInfoBiaoti, @NonNull TextView tvRewardCountInfoDesc) {
    this.rootView = rootView;
    this.bigRewardDesc = bigRewardDesc;
    this.bigRewardTitle = bigRewardTitle;
    this.ivBigRewardClose = ivBigRewardClose;
    this.rlBigRewardCount = rlBigRewardCount;
    this.rlBigRewardInfo = rlBigRewardInfo;
    this.rlRewardCounAction = rlRewardCounAction;
    this.rlRewardCountInfo = rlRewardCountInfo;
    this.tvBigRewardPs = tvBigRewardPs;
    this.tvRewardCountA = tvRewardCountA;
    this.tvRewardCountB = tvRewardCountB;
    this.tvRewardCountDesc = tvRewardCountDesc;
    this.tvRewardCountInfoBiaoti = tvRewardCountInfoBiaoti;
    this.tvRewardCountInfoDesc = tvRewardCountInfoDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is neither attached nor given a parent's layout
   * params.
   */
  @NonNull
  public static BigRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps the root as the returned view rather than the
   * parent, which bind needs for its RelativeLayout cast. The root is then added manually when
   * requested.
   */
  @NonNull
  public static BigRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigRewardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the thirteen lookups assigns id first, then breaks out of the labelled block on
    // null, so the code after the block runs only on failure and reads the ID that failed. With
    // only tv_reward_count_b missing, the lookups from big_reward_desc through tv_reward_count_a
    // succeed and the exception names tv_reward_count_b.
    missingId: {
      id = R.id.big_reward_desc;
      TextView bigRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (bigRewardDesc == null) {
        break missingId;
      }

      id = R.id.big_reward_title;
      TextView bigRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigRewardTitle == null) {
        break missingId;
      }

      id = R.id.iv_big_reward_close;
      ImageView ivBigRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBigRewardClose == null) {
        break missingId;
      }

      id = R.id.rl_big_reward_count;
      RelativeLayout rlBigRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rlBigRewardCount == null) {
        break missingId;
      }

      id = R.id.rl_big_reward_info;
      RelativeLayout rlBigRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBigRewardInfo == null) {
        break missingId;
      }

      id = R.id.rl_reward_coun_action;
      RelativeLayout rlRewardCounAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardCounAction == null) {
        break missingId;
      }

      id = R.id.rl_reward_count_info;
      RelativeLayout rlRewardCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_big_reward_ps;
      TextView tvBigRewardPs = ViewBindings.findChildViewById(rootView, id);
      if (tvBigRewardPs == null) {
        break missingId;
      }

      id = R.id.tv_reward_count_a;
      TextView tvRewardCountA = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCountA == null) {
        break missingId;
      }

      id = R.id.tv_reward_count_b;
      TextView tvRewardCountB = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCountB == null) {
        break missingId;
      }

      id = R.id.tv_reward_count_desc;
      TextView tvRewardCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_count_info_biaoti;
      TextView tvRewardCountInfoBiaoti = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCountInfoBiaoti == null) {
        break missingId;
      }

      id = R.id.tv_reward_count_info_desc;
      TextView tvRewardCountInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCountInfoDesc == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the constructor's @NonNull
      // arguments is null. A root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new BigRewardDialogBinding((RelativeLayout) rootView, bigRewardDesc, bigRewardTitle,
          ivBigRewardClose, rlBigRewardCount, rlBigRewardInfo, rlRewardCounAction,
          rlRewardCountInfo, tvBigRewardPs, tvRewardCountA, tvRewardCountB, tvRewardCountDesc,
          tvRewardCountInfoBiaoti, tvRewardCountInfoDesc);
    }
    // Converts the numeric ID into its full resource name so the message is readable. The label
    // and this local both use the name missingId without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
