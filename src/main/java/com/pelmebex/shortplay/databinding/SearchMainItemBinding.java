/*
 * Wraps the search_main_item layout as a typed holder of its root RelativeLayout and six child
 * views: one CustomRoundAngleImageView, two RelativeLayouts and three TextViews. inflate builds
 * the view tree and hands its root to bind, and callers that already have a root can call bind
 * directly. bind checks each child in a fixed order and builds the holder only when all six are
 * found, so a constructed instance has no null fields; otherwise it throws and names the first
 * absent view.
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

public final class SearchMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivMgShortCoverItem;

  @NonNull
  public final RelativeLayout mgShortSearchItemInfo;

  @NonNull
  public final RelativeLayout rlMgShortRecommendItem;

  @NonNull
  public final TextView tvMgShortSearchItemCount;

  @NonNull
  public final TextView tvMgShortSearchItemName;

  @NonNull
  public final TextView tvMgShortSearchItemStatus;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private SearchMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivMgShortCoverItem,
      @NonNull RelativeLayout mgShortSearchItemInfo,
      @NonNull RelativeLayout rlMgShortRecommendItem, @NonNull TextView tvMgShortSearchItemCount,
      @NonNull TextView tvMgShortSearchItemName, @NonNull TextView tvMgShortSearchItemStatus) {
    this.rootView = rootView;
    this.ivMgShortCoverItem = ivMgShortCoverItem;
    this.mgShortSearchItemInfo = mgShortSearchItemInfo;
    this.rlMgShortRecommendItem = rlMgShortRecommendItem;
    this.tvMgShortSearchItemCount = tvMgShortSearchItemCount;
    this.tvMgShortSearchItemName = tvMgShortSearchItemName;
    this.tvMgShortSearchItemStatus = tvMgShortSearchItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes inflate
    // return the layout's own root rather than parent, which is what bind needs. The view is
    // attached by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The code after this labelled block runs only through a break, which happens only when a
    // lookup returns null; id then still holds that lookup's id.
    missingId: {
      id = R.id.iv_mg_short_cover_item;
      CustomRoundAngleImageView ivMgShortCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortCoverItem == null) {
        break missingId;
      }

      id = R.id.mg_short_search_item_info;
      RelativeLayout mgShortSearchItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (mgShortSearchItemInfo == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_item;
      RelativeLayout rlMgShortRecommendItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendItem == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_item_count;
      TextView tvMgShortSearchItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchItemCount == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_item_name;
      TextView tvMgShortSearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchItemName == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_item_status;
      TextView tvMgShortSearchItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchItemStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new SearchMainItemBinding((RelativeLayout) rootView, ivMgShortCoverItem,
          mgShortSearchItemInfo, rlMgShortRecommendItem, tvMgShortSearchItemCount,
          tvMgShortSearchItemName, tvMgShortSearchItemStatus);
    }
    // getResourceName turns the integer id back into its full resource name for the message. For
    // example, if the first three lookups succeed and the count text view is absent, the message
    // names tv_mg_short_search_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
