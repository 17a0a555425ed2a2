/*
 * Wraps one inflated video_history_item layout and holds typed references to four of its
 * descendant views, so callers can read and set them without further lookups. Either inflate
 * overload builds the view tree and passes its root to bind, which finds each child by id and then
 * builds the instance through the private constructor. bind can also be called directly on a view
 * that was inflated elsewhere. All view fields are final and set once, so an instance keeps
 * pointing at the views found at bind time.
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

public final class VideoHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoHistoryItemCover;

  @NonNull
  public final TextView tvVideoHistoryDesc;

  @NonNull
  public final TextView tvVideoHistoryItemName;

  @NonNull
  public final TextView tvVideoHistoryItemNameCount;

  private VideoHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoHistoryItemCover, @NonNull TextView tvVideoHistoryDesc,
      @NonNull TextView tvVideoHistoryItemName, @NonNull TextView tvVideoHistoryItemNameCount) {
    this.rootView = rootView;
    this.ivVideoHistoryItemCover = ivVideoHistoryItemCover;
    this.tvVideoHistoryDesc = tvVideoHistoryDesc;
    this.tvVideoHistoryItemName = tvVideoHistoryItemName;
    this.tvVideoHistoryItemNameCount = tvVideoHistoryItemNameCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent, yet still returns the inflated root rather than the parent; attaching
    // happens afterwards through addView. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from the cover image to the count text, so when several views are missing only
    // the earliest in this order is reported; findChildViewById searches the subtrees of
    // rootView's children.
    missingId: {
      id = R.id.iv_video_history_item_cover;
      ImageView ivVideoHistoryItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHistoryItemCover == null) {
        break missingId;
      }

      id = R.id.tv_video_history_desc;
      TextView tvVideoHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_history_item_name;
      TextView tvVideoHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHistoryItemName == null) {
        break missingId;
      }

      id = R.id.tv_video_history_item_name_count;
      TextView tvVideoHistoryItemNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHistoryItemNameCount == null) {
        break missingId;
      }

      return new VideoHistoryItemBinding((RelativeLayout) rootView, ivVideoHistoryItemCover,
          tvVideoHistoryDesc, tvVideoHistoryItemName, tvVideoHistoryItemNameCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
