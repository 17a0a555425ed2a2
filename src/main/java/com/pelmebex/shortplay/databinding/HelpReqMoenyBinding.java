/*
 * Binds the help_req_moeny layout, a RelativeLayout root holding twenty-seven required child
 * views: images, a LinearLayout, two RecyclerViews, nested RelativeLayouts, TextViews, plain Views
 * and a ProgressBar. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each child by id in a fixed order. bind calls the private constructor only after every
 * lookup has returned a view, so each public field is final and non-null for the life of the
 * holder. If any child is missing, no holder is built and a NullPointerException names the first
 * missing id.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

/**
 * Use the {@link #inflate} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to create an instance of this class.
 * </p>
 */
@SuppressWarnings("unchecked")
public final class HelpReqMoenyBinding implements ViewBinding {
  /**
   * Only the root is private; callers reach it through getRoot, which returns the exact view given
   * to bind after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelpMoneyAdLogo;

  @NonNull
  public final ImageView ivIvHeleMoneyBack;

  @NonNull
  public final LinearLayout llHelpMoneyInfoTitle;

  /**
   * Declared as RecyclerView, so the view carrying this id must be a RecyclerView or a subclass of
   * it, or bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView rcyInfoHistory;

  @NonNull
  public final RecyclerView rcyInfoShare;

  @NonNull
  public final RelativeLayout rlHeleMoneyInfo;

  @NonNull
  public final RelativeLayout rlHeleMoneyTitle;

  @NonNull
  public final RelativeLayout rlHelpMoneyHistory;

  @NonNull
  public final RelativeLayout rlHelpMoneyJiaobiao;

  @NonNull
  public final RelativeLayout rlHelpMoneyRewardAction;

  @NonNull
  public final RelativeLayout rlHelpMoneyShare;

  @NonNull
  public final RelativeLayout rlMgHelpMoneyProgress;

  @NonNull
  public final RelativeLayout rlRcyInfoHistory;

  @NonNull
  public final TextView tvHeleMoneyCloseTime;

  @NonNull
  public final TextView tvHelpMoneyDesc;

  @NonNull
  public final TextView tvHelpMoneyHistory;

  @NonNull
  public final TextView tvHelpMoneyInfo;

  @NonNull
  public final TextView tvHelpMoneyInfoTv;

  @NonNull
  public final TextView tvHelpMoneyShare;

  @NonNull
  public final TextView tvHelpReqText;

  @NonNull
  public final TextView tvXiangchaMoney;

  /**
   * This field and the four after it are typed only as View, so any widget carrying these ids is
   * accepted; only the last field narrows again, to ProgressBar.
   */
  @NonNull
  public final View viewHelpMoneyHistory;

  @NonNull
  public final View viewHelpMoneyLine;

  @NonNull
  public final View viewHelpMoneyLineA;

  @NonNull
  public final View viewHelpMoneyLineB;

  @NonNull
  public final View viewHelpMoneyShare;

  @NonNull
  public final ProgressBar viewSignHelpMoneyProgress;

  private HelpReqMoenyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelpMoneyAdLogo, @NonNull ImageView ivIvHeleMoneyBack,
      @NonNull LinearLayout llHelpMoneyInfoTitle, @NonNull RecyclerView rcyInfoHistory,
      @NonNull RecyclerView rcyInfoShare, @NonNull RelativeLayout rlHeleMoneyInfo,
      @NonNull RelativeLayout rlHeleMoneyTitle, @NonNull RelativeLayout rlHelpMoneyHistory,
      @NonNull RelativeLayout rlHelpMoneyJiaobiao, @NonNull RelativeLayout rlHelpMoneyRewardAction,
      @NonNull RelativeLayout rlHelpMoneyShare, @NonNull RelativeLayout rlMgHelpMoneyProgress,
      @NonNull RelativeLayout rlRcyInfoHistory, @NonNull TextView tvHeleMoneyCloseTime,
      @NonNull TextView tvHelpMoneyDesc, @NonNull TextView tvHelpMoneyHistory,
      @NonNull TextView tvHelpMoneyInfo, @NonNull TextView tvHelpMoneyInfoTv,
      @NonNull TextView tvHelpMoneyShare, @NonNull TextView tvHelpReqText,
      @NonNull TextView tvXiangchaMoney, @NonNull View viewHelpMoneyHistory,
      @NonNull View viewHelpMoneyLine, @NonNull View viewHelpMoneyLineA,
      @NonNull View viewHelpMoneyLineB, @NonNull View viewHelpMoneyShare,
      @NonNull ProgressBar viewSignHelpMoneyProgress) {
    // Every field is final and set once here, so the holder always reflects the views found at
    // bind time, even if the hierarchy changes later.
    this.rootView = rootView;
    this.ivHelpMoneyAdLogo = ivHelpMoneyAdLogo;
    this.ivIvHeleMoneyBack = ivIvHeleMoneyBack;
    this.llHelpMoneyInfoTitle = llHelpMoneyInfoTitle;
    this.rcyInfoHistory = rcyInfoHistory;
    this.rcyInfoShare = rcyInfoShare;
    this.rlHeleMoneyInfo = rlHeleMoneyInfo;
    this.rlHeleMoneyTitle = rlHeleMoneyTitle;
    this.rlHelpMoneyHistory = rlHelpMoneyHistory;
    this.rlHelpMoneyJiaobiao = rlHelpMoneyJiaobiao;
    this.rlHelpMoneyRewardAction = rlHelpMoneyRewardAction;
    this.rlHelpMoneyShare = rlHelpMoneyShare;
    this.rlMgHelpMoneyProgress = rlMgHelpMoneyProgress;
    this.rlRcyInfoHistory = rlRcyInfoHistory;
    this.tvHeleMoneyCloseTime = tvHeleMoneyCloseTime;
    this.tvHelpMoneyDesc = tvHelpMoneyDesc;
    this.tvHelpMoneyHistory = tvHelpMoneyHistory;
    this.tvHelpMoneyInfo = tvHelpMoneyInfo;
    this.tvHelpMoneyInfoTv = tvHelpMoneyInfoTv;
    this.tvHelpMoneyShare = tvHelpMoneyShare;
    this.tvHelpReqText = tvHelpReqText;
    this.tvXiangchaMoney = tvXiangchaMoney;
    this.viewHelpMoneyHistory = viewHelpMoneyHistory;
    this.viewHelpMoneyLine = viewHelpMoneyLine;
    this.viewHelpMoneyLineA = viewHelpMoneyLineA;
    this.viewHelpMoneyLineB = viewHelpMoneyLineB;
    this.viewHelpMoneyShare = viewHelpMoneyShare;
    this.viewSignHelpMoneyProgress = viewSignHelpMoneyProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than View, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static HelpReqMoenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no LayoutParams from its layout_
    // attributes until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpReqMoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params are built for it; the inflater
    // never attaches, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.help_req_moeny, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpReqMoenyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls to
    // the throw with id set to that lookup's id. For example, if only rcy_info_share is absent,
    // the first four lookups succeed, id is left at R.id.rcy_info_share, and the message names
    // that id. Later ids are never checked, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_help_money_ad_logo;
      // The lookup's generic result is assigned to an ImageView local, so a view of another type
      // with this id throws ClassCastException here rather than reaching the null check.
      ImageView ivHelpMoneyAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMoneyAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_iv_hele_money_back;
      ImageView ivIvHeleMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIvHeleMoneyBack == null) {
        break missingId;
      }

      id = R.id.ll_help_money_info_title;
      // This is the only LinearLayout among the children; the view with this id must be a
      // LinearLayout or subclass.
      LinearLayout llHelpMoneyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHelpMoneyInfoTitle == null) {
        break missingId;
      }

      id = R.id.rcy_info_history;
      RecyclerView rcyInfoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyInfoHistory == null) {
        break missingId;
      }

      id = R.id.rcy_info_share;
      RecyclerView rcyInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (rcyInfoShare == null) {
        break missingId;
      }

      id = R.id.rl_hele_money_info;
      RelativeLayout rlHeleMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHeleMoneyInfo == null) {
        break missingId;
      }

      id = R.id.rl_hele_money_title;
      RelativeLayout rlHeleMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHeleMoneyTitle == null) {
        break missingId;
      }

      id = R.id.rl_help_money_history;
      RelativeLayout rlHelpMoneyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyHistory == null) {
        break missingId;
      }

      id = R.id.rl_help_money_jiaobiao;
      RelativeLayout rlHelpMoneyJiaobiao = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyJiaobiao == null) {
        break missingId;
      }

      id = R.id.rl_help_money_reward_action;
      RelativeLayout rlHelpMoneyRewardAction = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyRewardAction == null) {
        break missingId;
      }

      id = R.id.rl_help_money_share;
      RelativeLayout rlHelpMoneyShare = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyShare == null) {
        break missingId;
      }

      id = R.id.rl_mg_help_money_progress;
      RelativeLayout rlMgHelpMoneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlMgHelpMoneyProgress == null) {
        break missingId;
      }

      id = R.id.rl_rcy_info_history;
      RelativeLayout rlRcyInfoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlRcyInfoHistory == null) {
        break missingId;
      }

      id = R.id.tv_hele_money_close_time;
      TextView tvHeleMoneyCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeleMoneyCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_help_money_desc;
      TextView tvHelpMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_help_money_history;
      TextView tvHelpMoneyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyHistory == null) {
        break missingId;
      }

      id = R.id.tv_help_money_info;
      TextView tvHelpMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_help_money_info_tv;
      TextView tvHelpMoneyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyInfoTv == null) {
        break missingId;
      }

      id = R.id.tv_help_money_share;
      TextView tvHelpMoneyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyShare == null) {
        break missingId;
      }

      id = R.id.tv_help_req_text;
      TextView tvHelpReqText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReqText == null) {
        break missingId;
      }

      id = R.id.tv_xiangcha_money;
      TextView tvXiangchaMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangchaMoney == null) {
        break missingId;
      }

      id = R.id.view_help_money_history;
      // Typed as View, so this lookup can only fail by being null, never by a type mismatch.
      View viewHelpMoneyHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpMoneyHistory == null) {
        break missingId;
      }

      id = R.id.view_help_money_line;
      View viewHelpMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpMoneyLine == null) {
        break missingId;
      }

      id = R.id.view_help_money_line_a;
      View viewHelpMoneyLineA = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpMoneyLineA == null) {
        break missingId;
      }

      id = R.id.view_help_money_line_b;
      View viewHelpMoneyLineB = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpMoneyLineB == null) {
        break missingId;
      }

      id = R.id.view_help_money_share;
      View viewHelpMoneyShare = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpMoneyShare == null) {
        break missingId;
      }

      id = R.id.view_sign_help_money_progress;
      // The last of the twenty-seven lookups; reaching the constructor call below means every
      // child was found.
      ProgressBar viewSignHelpMoneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSignHelpMoneyProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new HelpReqMoenyBinding((RelativeLayout) rootView, ivHelpMoneyAdLogo,
          ivIvHeleMoneyBack, llHelpMoneyInfoTitle, rcyInfoHistory, rcyInfoShare, rlHeleMoneyInfo,
          rlHeleMoneyTitle, rlHelpMoneyHistory, rlHelpMoneyJiaobiao, rlHelpMoneyRewardAction,
          rlHelpMoneyShare, rlMgHelpMoneyProgress, rlRcyInfoHistory, tvHeleMoneyCloseTime,
          tvHelpMoneyDesc, tvHelpMoneyHistory, tvHelpMoneyInfo, tvHelpMoneyInfoTv,
          tvHelpMoneyShare, tvHelpReqText, tvXiangchaMoney, viewHelpMoneyHistory, viewHelpMoneyLine,
          viewHelpMoneyLineA, viewHelpMoneyLineB, viewHelpMoneyShare, viewSignHelpMoneyProgress);
    }
    // getResourceName gives the name in package:type/entry form, so a missing rcy_info_share shows
    // up as something ending in id/rcy_info_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name; no partly built
    // holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
