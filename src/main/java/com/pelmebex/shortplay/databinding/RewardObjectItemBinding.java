/*
 * Binds the reward_object_item layout, a RelativeLayout root holding three TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds the TextViews by id in
 * the order count, name, time, and either returns a fully filled instance or throws naming the
 * first id not found.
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

public final class RewardObjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRewardObjItemCount;

  @NonNull
  public final TextView tvRewardObjItemName;

  @NonNull
  public final TextView tvRewardObjItemTime;

  /**
   * Only bind calls this, so all three TextViews are non-null whenever an instance exists.
   */
  private RewardObjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRewardObjItemCount, @NonNull TextView tvRewardObjItemName,
      @NonNull TextView tvRewardObjItemTime) {
    this.rootView = rootView;
    this.tvRewardObjItemCount = tvRewardObjItemCount;
    this.tvRewardObjItemName = tvRewardObjItemName;
    this.tvRewardObjItemTime = tvRewardObjItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked, happens in addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardObjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If count is missing, the name and time lookups are skipped, and id still holds the count
      // id for the message.
      id = R.id.tv_reward_obj_item_count;
      TextView tvRewardObjItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardObjItemCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_obj_item_name;
      TextView tvRewardObjItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardObjItemName == null) {
        break missingId;
      }

      id = R.id.tv_reward_obj_item_time;
      TextView tvRewardObjItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardObjItemTime == null) {
        break missingId;
      }

      // Casting rather than looking up the root means the layout's top element must be a
      // RelativeLayout.
      return new RewardObjectItemBinding((RelativeLayout) rootView, tvRewardObjItemCount,
          tvRewardObjItemName, tvRewardObjItemTime);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
