/*
 * Gives typed access to an item layout whose RelativeLayout root holds three TextViews (count,
 * name and time), so callers can set text without looking views up by id. Both inflate overloads
 * build the tree from R.layout.reward_suipian_info_item and pass its root to bind. bind finds each
 * child, fails with the missing view's resource name if one is absent, and otherwise hands the
 * views to the private constructor. bind can also wrap a tree inflated elsewhere, such as a
 * recycled item view.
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

public final class RewardSuipianInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRewardSuipianItemCount;

  @NonNull
  public final TextView tvRewardSuipianItemName;

  @NonNull
  public final TextView tvRewardSuipianItemTime;

  private RewardSuipianInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRewardSuipianItemCount, @NonNull TextView tvRewardSuipianItemName,
      @NonNull TextView tvRewardSuipianItemTime) {
    this.rootView = rootView;
    this.tvRewardSuipianItemCount = tvRewardSuipianItemCount;
    this.tvRewardSuipianItemName = tvRewardSuipianItemName;
    this.tvRewardSuipianItemTime = tvRewardSuipianItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSuipianInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // so those come from whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSuipianInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies LayoutParams. The
    // attach is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reward_suipian_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSuipianInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_reward_suipian_item_count;
      TextView tvRewardSuipianItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipianItemCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_suipian_item_name;
      TextView tvRewardSuipianItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipianItemName == null) {
        break missingId;
      }

      id = R.id.tv_reward_suipian_item_time;
      TextView tvRewardSuipianItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuipianItemTime == null) {
        break missingId;
      }

      return new RewardSuipianInfoItemBinding((RelativeLayout) rootView, tvRewardSuipianItemCount,
          tvRewardSuipianItemName, tvRewardSuipianItemTime);
    }
    // Reached only by a break, with id left at the failed lookup: if the count view is found and
    // the name view is not, the message names tv_reward_suipian_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
