/*
 * Gives typed access to a layout with a RelativeLayout root holding two ImageViews, two
 * RelativeLayouts and four TextViews, which calling code can show, hide or fill without lookups by
 * id. Both inflate overloads build the tree from R.layout.reward_video_sign and pass its root to
 * bind. bind checks every child, stops at the first one missing and reports it by resource name.
 * Only a complete set of eight views reaches the private constructor, so every public field is
 * non-null once an instance exists.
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

public final class RewardVideoSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMgRewardVideoWaiting;

  @NonNull
  public final ImageView ivRewardVideoSignClose;

  @NonNull
  public final RelativeLayout rlMgRewardVideoWaiting;

  @NonNull
  public final RelativeLayout rlRewardVideoSignAction;

  /**
   * A TextView despite its rl prefix, as are the three fields after it. bind stores the found view
   * in a TextView variable, so a different view class under this id fails with ClassCastException
   * instead.
   */
  @NonNull
  public final TextView rlRewardVideoSignName;

  @NonNull
  public final TextView rlRewardVideoSignNameA;

  @NonNull
  public final TextView rlRewardVideoSignNameB;

  @NonNull
  public final TextView rlRewardVideoSignNameC;

  private RewardVideoSignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMgRewardVideoWaiting, @NonNull ImageView ivRewardVideoSignClose,
      @NonNull RelativeLayout rlMgRewardVideoWaiting,
      @NonNull RelativeLayout rlRewardVideoSignAction, @NonNull TextView rlRewardVideoSignName,
      @NonNull TextView rlRewardVideoSignNameA, @NonNull TextView rlRewardVideoSignNameB,
      @NonNull TextView rlRewardVideoSignNameC) {
    this.rootView = rootView;
    this.ivMgRewardVideoWaiting = ivMgRewardVideoWaiting;
    this.ivRewardVideoSignClose = ivRewardVideoSignClose;
    this.rlMgRewardVideoWaiting = rlMgRewardVideoWaiting;
    this.rlRewardVideoSignAction = rlRewardVideoSignAction;
    this.rlRewardVideoSignName = rlRewardVideoSignName;
    this.rlRewardVideoSignNameA = rlRewardVideoSignNameA;
    this.rlRewardVideoSignNameB = rlRewardVideoSignNameB;
    this.rlRewardVideoSignNameC = rlRewardVideoSignNameC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardVideoSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout_ attributes get no LayoutParams
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVideoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout root itself
    // rather than parent, which is what bind needs. A true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.reward_video_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardVideoSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out, skipping the return and every
    // later lookup, so at most one missing view is reported per call.
    missingId: {
      id = R.id.iv_mg_reward_video_waiting;
      ImageView ivMgRewardVideoWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivMgRewardVideoWaiting == null) {
        break missingId;
      }

      id = R.id.iv_reward_video_sign_close;
      ImageView ivRewardVideoSignClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardVideoSignClose == null) {
        break missingId;
      }

      id = R.id.rl_mg_reward_video_waiting;
      RelativeLayout rlMgRewardVideoWaiting = ViewBindings.findChildViewById(rootView, id);
      if (rlMgRewardVideoWaiting == null) {
        break missingId;
      }

      id = R.id.rl_reward_video_sign_action;
      RelativeLayout rlRewardVideoSignAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardVideoSignAction == null) {
        break missingId;
      }

      id = R.id.rl_reward_video_sign_name;
      TextView rlRewardVideoSignName = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardVideoSignName == null) {
        break missingId;
      }

      id = R.id.rl_reward_video_sign_name_a;
      TextView rlRewardVideoSignNameA = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardVideoSignNameA == null) {
        break missingId;
      }

      id = R.id.rl_reward_video_sign_name_b;
      TextView rlRewardVideoSignNameB = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardVideoSignNameB == null) {
        break missingId;
      }

      id = R.id.rl_reward_video_sign_name_c;
      TextView rlRewardVideoSignNameC = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardVideoSignNameC == null) {
        break missingId;
      }

      return new RewardVideoSignBinding((RelativeLayout) rootView, ivMgRewardVideoWaiting,
          ivRewardVideoSignClose, rlMgRewardVideoWaiting, rlRewardVideoSignAction,
          rlRewardVideoSignName, rlRewardVideoSignNameA, rlRewardVideoSignNameB,
          rlRewardVideoSignNameC);
    }
    // If only the close icon is missing, id still equals R.id.iv_reward_video_sign_close here, and
    // getResourceName turns it into a full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
