/*
 * Binds the help_history_info layout, whose RelativeLayout root holds an ImageView, a
 * RelativeLayout and three TextViews as required children. inflate builds the tree from that
 * resource and delegates to bind. bind finds each child by id and constructs the binding only when
 * all five are present; otherwise it throws with the resource name of the first id it could not
 * find.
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

public final class HelpHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMgShortHistoryLogo;

  @NonNull
  public final RelativeLayout rlHelpMoneyItemInfo;

  @NonNull
  public final TextView tvHelpMoneyItem;

  @NonNull
  public final TextView tvHelpNameItem;

  @NonNull
  public final TextView tvHelpTimeItem;

  /**
   * Private and does no checking; it relies on bind having verified every argument, so instances
   * come only through bind or inflate.
   */
  private HelpHistoryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMgShortHistoryLogo, @NonNull RelativeLayout rlHelpMoneyItemInfo,
      @NonNull TextView tvHelpMoneyItem, @NonNull TextView tvHelpNameItem,
      @NonNull TextView tvHelpTimeItem) {
    this.rootView = rootView;
    this.ivMgShortHistoryLogo = ivMgShortHistoryLogo;
    this.rlHelpMoneyItemInfo = rlHelpMoneyItemInfo;
    this.tvHelpMoneyItem = tvHelpMoneyItem;
    this.tvHelpNameItem = tvHelpNameItem;
    this.tvHelpTimeItem = tvHelpTimeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment, so no
    // LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind later casts to
    // RelativeLayout. Attaching to parent is done separately by addView just before bind, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.help_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpHistoryInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookup order is iv_mg_short_history_logo, rl_help_money_item_info, then the three TextViews.
    // A missing earlier view hides any later ones, because the block is left at once.
    missingId: {
      id = R.id.iv_mg_short_history_logo;
      ImageView ivMgShortHistoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortHistoryLogo == null) {
        break missingId;
      }

      id = R.id.rl_help_money_item_info;
      RelativeLayout rlHelpMoneyItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_help_money_item;
      TextView tvHelpMoneyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoneyItem == null) {
        break missingId;
      }

      id = R.id.tv_help_name_item;
      TextView tvHelpNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpNameItem == null) {
        break missingId;
      }

      id = R.id.tv_help_time_item;
      TextView tvHelpTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTimeItem == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new HelpHistoryInfoBinding((RelativeLayout) rootView, ivMgShortHistoryLogo,
          rlHelpMoneyItemInfo, tvHelpMoneyItem, tvHelpNameItem, tvHelpTimeItem);
    }
    // If the view with id tv_help_time_item is missing, for example, the name ends in
    // :id/tv_help_time_item and is appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
