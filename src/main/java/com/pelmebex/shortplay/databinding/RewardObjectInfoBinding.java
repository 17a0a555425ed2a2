/*
 * Binds the reward_object_info layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up a RecyclerView, an ImageView, a RelativeLayout and a TextView by id
 * beneath that root. bind either returns an instance holding all four views plus the root, or
 * throws naming the first view it could not find, so no field is ever left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class RewardObjectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cycInfoList;

  @NonNull
  public final ImageView ivRewardObjBack;

  @NonNull
  public final RelativeLayout rlRewardObjTitle;

  @NonNull
  public final TextView tvRewardObjTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RewardObjectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycInfoList, @NonNull ImageView ivRewardObjBack,
      @NonNull RelativeLayout rlRewardObjTitle, @NonNull TextView tvRewardObjTitle) {
    this.rootView = rootView;
    this.cycInfoList = cycInfoList;
    this.ivRewardObjBack = ivRewardObjBack;
    this.rlRewardObjTitle = rlRewardObjTitle;
    this.tvRewardObjTitle = tvRewardObjTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardObjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardObjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build the root's layout params, and is told not to
    // attach; attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reward_object_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardObjectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cyc_info_list;
      // The ids are checked in this fixed order, so the first absent one is the one reported.
      RecyclerView cycInfoList = ViewBindings.findChildViewById(rootView, id);
      if (cycInfoList == null) {
        break missingId;
      }

      id = R.id.iv_reward_obj_back;
      ImageView ivRewardObjBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardObjBack == null) {
        break missingId;
      }

      id = R.id.rl_reward_obj_title;
      RelativeLayout rlRewardObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardObjTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_obj_title;
      TextView tvRewardObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardObjTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // RelativeLayout throws ClassCastException here.
      return new RewardObjectInfoBinding((RelativeLayout) rootView, cycInfoList, ivRewardObjBack,
          rlRewardObjTitle, tvRewardObjTitle);
    }
    // getResourceName turns the int id into its full name; for example, a missing
    // iv_reward_obj_back gives a message ending in id/iv_reward_obj_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
