/*
 * Binds the aecord_item layout, keeping its RelativeLayout root and five descendants (one
 * RelativeLayout, four TextViews) as final fields. Either inflate overload inflates the layout and
 * hands it to bind. bind calls the private constructor only once every ID resolves; otherwise it
 * throws a NullPointerException naming the first missing ID, so the fields are never null.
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

public final class AecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAecordItemInfo;

  @NonNull
  public final TextView tvAecordItemCount;

  @NonNull
  public final TextView tvAecordItemDesc;

  @NonNull
  public final TextView tvAecordItemStatus;

  @NonNull
  public final TextView tvAecordItemTime;

  private AecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAecordItemInfo, @NonNull TextView tvAecordItemCount,
      @NonNull TextView tvAecordItemDesc, @NonNull TextView tvAecordItemStatus,
      @NonNull TextView tvAecordItemTime) {
    this.rootView = rootView;
    this.rlAecordItemInfo = rlAecordItemInfo;
    this.tvAecordItemCount = tvAecordItemCount;
    this.tvAecordItemDesc = tvAecordItemDesc;
    this.tvAecordItemStatus = tvAecordItemStatus;
    this.tvAecordItemTime = tvAecordItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the returned root gets no layout
   * params from a container.
   */
  @NonNull
  public static AecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; parent only supplies layout params, and the root is added to
   * it only when attachToParent is true.
   */
  @NonNull
  public static AecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so with both tv_aecord_item_desc and
    // tv_aecord_item_time missing, the exception names only tv_aecord_item_desc.
    missingId: {
      id = R.id.rl_aecord_item_info;
      RelativeLayout rlAecordItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAecordItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_aecord_item_count;
      TextView tvAecordItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordItemCount == null) {
        break missingId;
      }

      id = R.id.tv_aecord_item_desc;
      TextView tvAecordItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_aecord_item_status;
      TextView tvAecordItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_aecord_item_time;
      TextView tvAecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordItemTime == null) {
        break missingId;
      }

      // All five children were found; the cast requires the layout's top view to be a
      // RelativeLayout.
      return new AecordItemBinding((RelativeLayout) rootView, rlAecordItemInfo, tvAecordItemCount,
          tvAecordItemDesc, tvAecordItemStatus, tvAecordItemTime);
    }
    // id still holds the failed lookup's ID here, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
