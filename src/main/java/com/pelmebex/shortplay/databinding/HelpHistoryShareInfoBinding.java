/*
 * Holds typed references to the views of the help_history_share_info layout: a RelativeLayout root
 * with an ImageView, an inner RelativeLayout and two TextViews. Both inflate overloads end in
 * bind, and a caller with an already inflated view can call bind directly. bind finds each child
 * by id in a fixed order and builds the holder only when all four are present; otherwise it throws
 * and names the first id it could not find.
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

/**
 * Use the {@link #inflate} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to create an instance of this class.
 * </p>
 */
@SuppressWarnings("unchecked")
public final class HelpHistoryShareInfoBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which casts it to RelativeLayout, so a root of any other
   * type fails with ClassCastException once the child lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMgShortHistoryShareLogo;

  @NonNull
  public final RelativeLayout rlHelpMoneyItemInfo;

  @NonNull
  public final TextView tvHelpShareDescItem;

  @NonNull
  public final TextView tvHelpShareTimeItem;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private HelpHistoryShareInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMgShortHistoryShareLogo, @NonNull RelativeLayout rlHelpMoneyItemInfo,
      @NonNull TextView tvHelpShareDescItem, @NonNull TextView tvHelpShareTimeItem) {
    this.rootView = rootView;
    this.ivMgShortHistoryShareLogo = ivMgShortHistoryShareLogo;
    this.rlHelpMoneyItemInfo = rlHelpMoneyItemInfo;
    this.tvHelpShareDescItem = tvHelpShareDescItem;
    this.tvHelpShareTimeItem = tvHelpShareTimeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpHistoryShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give it no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpHistoryShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.help_history_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpHistoryShareInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still holding the
    // failed lookup; if both text views are absent, only tv_help_share_desc_item is reported.
    missingId: {
      id = R.id.iv_mg_short_history_share_logo;
      ImageView ivMgShortHistoryShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortHistoryShareLogo == null) {
        break missingId;
      }

      id = R.id.rl_help_money_item_info;
      RelativeLayout rlHelpMoneyItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpMoneyItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_help_share_desc_item;
      TextView tvHelpShareDescItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpShareDescItem == null) {
        break missingId;
      }

      id = R.id.tv_help_share_time_item;
      TextView tvHelpShareTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpShareTimeItem == null) {
        break missingId;
      }

      return new HelpHistoryShareInfoBinding((RelativeLayout) rootView, ivMgShortHistoryShareLogo,
          rlHelpMoneyItemInfo, tvHelpShareDescItem, tvHelpShareTimeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
