/*
 * Gives typed access to an item layout: a rounded cover image, two RelativeLayouts and three
 * TextViews under a RelativeLayout root. Both inflate overloads build the tree from
 * R.layout.search_info_item and pass the root to bind. bind looks up the six children, throws
 * naming the first one missing, and otherwise hands them to the private constructor.
 * SearchInfoShowItemBinding looks up the same first five ids but a description view in place of
 * tv_mg_short_search_item_count.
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

public final class SearchInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CustomRoundAngleImageView, so the view under iv_mg_short_search_cover_item in this layout
   * must be that class or one extending it.
   */
  @NonNull
  public final CustomRoundAngleImageView ivMgShortSearchCoverItem;

  @NonNull
  public final RelativeLayout mgShortSearchItemInfo;

  @NonNull
  public final RelativeLayout rlMgShortRecommendSearchItem;

  @NonNull
  public final TextView tvMgShortSearchInfoItemName;

  @NonNull
  public final TextView tvMgShortSearchInfoItemType;

  @NonNull
  public final TextView tvMgShortSearchItemCount;

  private SearchInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivMgShortSearchCoverItem,
      @NonNull RelativeLayout mgShortSearchItemInfo,
      @NonNull RelativeLayout rlMgShortRecommendSearchItem,
      @NonNull TextView tvMgShortSearchInfoItemName,
      @NonNull TextView tvMgShortSearchInfoItemType, @NonNull TextView tvMgShortSearchItemCount) {
    this.rootView = rootView;
    this.ivMgShortSearchCoverItem = ivMgShortSearchCoverItem;
    this.mgShortSearchItemInfo = mgShortSearchItemInfo;
    this.rlMgShortRecommendSearchItem = rlMgShortRecommendSearchItem;
    this.tvMgShortSearchInfoItemName = tvMgShortSearchInfoItemName;
    this.tvMgShortSearchInfoItemType = tvMgShortSearchInfoItemType;
    this.tvMgShortSearchItemCount = tvMgShortSearchItemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the item root itself.
    // parent only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a null breaks out of this block, id names
    // exactly that view and the later lookups are skipped.
    missingId: {
      id = R.id.iv_mg_short_search_cover_item;
      CustomRoundAngleImageView ivMgShortSearchCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortSearchCoverItem == null) {
        break missingId;
      }

      id = R.id.mg_short_search_item_info;
      RelativeLayout mgShortSearchItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (mgShortSearchItemInfo == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_search_item;
      RelativeLayout rlMgShortRecommendSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendSearchItem == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_info_item_name;
      TextView tvMgShortSearchInfoItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchInfoItemName == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_info_item_type;
      TextView tvMgShortSearchInfoItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchInfoItemType == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_item_count;
      TextView tvMgShortSearchItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchItemCount == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast additionally requires the root to be a
      // RelativeLayout.
      return new SearchInfoItemBinding((RelativeLayout) rootView, ivMgShortSearchCoverItem,
          mgShortSearchItemInfo, rlMgShortRecommendSearchItem, tvMgShortSearchInfoItemName,
          tvMgShortSearchInfoItemType, tvMgShortSearchItemCount);
    }
    // For example, with the cover and both layouts found but the name TextView absent, id is
    // R.id.tv_mg_short_search_info_item_name and getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
