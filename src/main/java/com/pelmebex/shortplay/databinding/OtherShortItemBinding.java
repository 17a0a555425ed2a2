/*
 * Holds typed references to the six required views of the other_short_item layout, whose cover
 * image is a CustomRoundAngleImageView. inflate creates the layout and hands its root to bind,
 * while bind can also wrap a root inflated elsewhere. bind looks up each id in a fixed order and
 * builds the instance only if all six exist, otherwise throwing with the first missing id.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.utils.CustomRoundAngleImageView;

public final class OtherShortItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivOtherShortCover;

  /**
   * Despite the iv prefix this field, like ivOtherShortName, is a TextView, so it takes text
   * rather than an image.
   */
  @NonNull
  public final TextView ivOtherShortJianjie;

  @NonNull
  public final TextView ivOtherShortName;

  @NonNull
  public final RelativeLayout rlMgShortCoverRewardComplate;

  @NonNull
  public final RelativeLayout rlOtherShortCover;

  @NonNull
  public final TextView tvMgShortCoverRewardComplate;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private OtherShortItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivOtherShortCover,
      @NonNull TextView ivOtherShortJianjie, @NonNull TextView ivOtherShortName,
      @NonNull RelativeLayout rlMgShortCoverRewardComplate,
      @NonNull RelativeLayout rlOtherShortCover, @NonNull TextView tvMgShortCoverRewardComplate) {
    this.rootView = rootView;
    this.ivOtherShortCover = ivOtherShortCover;
    this.ivOtherShortJianjie = ivOtherShortJianjie;
    this.ivOtherShortName = ivOtherShortName;
    this.rlMgShortCoverRewardComplate = rlMgShortCoverRewardComplate;
    this.rlOtherShortCover = rlOtherShortCover;
    this.tvMgShortCoverRewardComplate = tvMgShortCoverRewardComplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherShortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so parent only provides layout params, then attaches the root itself when
   * attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static OtherShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_short_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static OtherShortItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failed
    // id.
    missingId: {
      id = R.id.iv_other_short_cover;
      CustomRoundAngleImageView ivOtherShortCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherShortCover == null) {
        break missingId;
      }

      id = R.id.iv_other_short_jianjie;
      TextView ivOtherShortJianjie = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherShortJianjie == null) {
        break missingId;
      }

      id = R.id.iv_other_short_name;
      TextView ivOtherShortName = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherShortName == null) {
        break missingId;
      }

      // If the cover and both text views exist but this layout does not, id is
      // R.id.rl_mg_short_cover_reward_complate when the break happens and the message names it.
      id = R.id.rl_mg_short_cover_reward_complate;
      RelativeLayout rlMgShortCoverRewardComplate = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortCoverRewardComplate == null) {
        break missingId;
      }

      id = R.id.rl_other_short_cover;
      RelativeLayout rlOtherShortCover = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherShortCover == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_cover_reward_complate;
      TextView tvMgShortCoverRewardComplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortCoverRewardComplate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new OtherShortItemBinding((RelativeLayout) rootView, ivOtherShortCover,
          ivOtherShortJianjie, ivOtherShortName, rlMgShortCoverRewardComplate, rlOtherShortCover,
          tvMgShortCoverRewardComplate);
    }
    // Builds the message from the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
