/*
 * Binds the lottery_rule_info layout to a RelativeLayout root and five required children: a close
 * ImageView, two RelativeLayouts and two TextViews. inflate loads the layout, optionally attaches
 * it, and passes the root to bind. bind resolves the children in order and throws on the first
 * missing one, so callers get either a complete binding or an exception.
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

public final class LotteryRuleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLotteryRuleClose;

  @NonNull
  public final RelativeLayout rlLotteryRuleClose;

  @NonNull
  public final RelativeLayout rlLotteryRuleInfo;

  @NonNull
  public final TextView tvLotteryRuleInfo;

  @NonNull
  public final TextView tvLotteryRuleTitle;

  /**
   * Only bind constructs instances, and only with non-null views, so the public fields can be used
   * without null checks.
   */
  private LotteryRuleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLotteryRuleClose, @NonNull RelativeLayout rlLotteryRuleClose,
      @NonNull RelativeLayout rlLotteryRuleInfo, @NonNull TextView tvLotteryRuleInfo,
      @NonNull TextView tvLotteryRuleTitle) {
    this.rootView = rootView;
    this.ivLotteryRuleClose = ivLotteryRuleClose;
    this.rlLotteryRuleClose = rlLotteryRuleClose;
    this.rlLotteryRuleInfo = rlLotteryRuleInfo;
    this.tvLotteryRuleInfo = tvLotteryRuleInfo;
    this.tvLotteryRuleTitle = tvLotteryRuleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root; attaching is handled
    // by the addView call below.
    View root = inflater.inflate(R.layout.lottery_rule_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRuleInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: reaching the code after it always means a lookup returned null.
    missingId: {
      id = R.id.iv_lottery_rule_close;
      ImageView ivLotteryRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryRuleClose == null) {
        break missingId;
      }

      // If iv_lottery_rule_close was found but rl_lottery_rule_close is not, id now holds
      // rl_lottery_rule_close, and that is the id named in the exception. The remaining three
      // lookups are skipped.
      id = R.id.rl_lottery_rule_close;
      RelativeLayout rlLotteryRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (rlLotteryRuleClose == null) {
        break missingId;
      }

      id = R.id.rl_lottery_rule_info;
      RelativeLayout rlLotteryRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLotteryRuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_lottery_rule_info;
      TextView tvLotteryRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_lottery_rule_title;
      TextView tvLotteryRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRuleTitle == null) {
        break missingId;
      }

      // All five children exist at this point. A root of any type other than RelativeLayout fails
      // this cast with a ClassCastException.
      return new LotteryRuleInfoBinding((RelativeLayout) rootView, ivLotteryRuleClose,
          rlLotteryRuleClose, rlLotteryRuleInfo, tvLotteryRuleInfo, tvLotteryRuleTitle);
    }
    // Resolves the failed id to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
