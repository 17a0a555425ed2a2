/*
 * Holds typed references into one inflated welfare_redemption_item layout: two ImageViews, four
 * nested RelativeLayouts and three TextViews, all below a RelativeLayout root. An instance is
 * built only through bind, which is called either directly or from the inflate overloads once they
 * have built the view tree. bind resolves the nine children one at a time and creates the binding
 * only when every one is present; otherwise it throws with the name of the first absent id. The
 * fields are final and set once, so the binding keeps referring to the views found at bind time.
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

public final class WelfareRedemptionItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is narrowed from the
   * View that ViewBinding declares to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWelfareIamgeInfo;

  @NonNull
  public final ImageView ivWelfareRedemptionGoldLogo;

  /**
   * The four RelativeLayout fields are containers inside the item; findChildViewById matches them
   * by id at any depth below the root, not only among its direct children.
   */
  @NonNull
  public final RelativeLayout rlWelfareRedemptionDesc;

  @NonNull
  public final RelativeLayout rlWelfareRedemptionGoldCount;

  @NonNull
  public final RelativeLayout rlWelfareRedemptionIamgeInfo;

  @NonNull
  public final RelativeLayout rlWelfareRedemptionType;

  @NonNull
  public final TextView tvWelfareRedemptionCount;

  @NonNull
  public final TextView tvWelfareRedemptionGoldCount;

  @NonNull
  public final TextView tvWelfareRedemptionName;

  private WelfareRedemptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWelfareIamgeInfo, @NonNull ImageView ivWelfareRedemptionGoldLogo,
      @NonNull RelativeLayout rlWelfareRedemptionDesc,
      @NonNull RelativeLayout rlWelfareRedemptionGoldCount,
      @NonNull RelativeLayout rlWelfareRedemptionIamgeInfo,
      @NonNull RelativeLayout rlWelfareRedemptionType, @NonNull TextView tvWelfareRedemptionCount,
      @NonNull TextView tvWelfareRedemptionGoldCount, @NonNull TextView tvWelfareRedemptionName) {
    this.rootView = rootView;
    this.ivWelfareIamgeInfo = ivWelfareIamgeInfo;
    this.ivWelfareRedemptionGoldLogo = ivWelfareRedemptionGoldLogo;
    this.rlWelfareRedemptionDesc = rlWelfareRedemptionDesc;
    this.rlWelfareRedemptionGoldCount = rlWelfareRedemptionGoldCount;
    this.rlWelfareRedemptionIamgeInfo = rlWelfareRedemptionIamgeInfo;
    this.rlWelfareRedemptionType = rlWelfareRedemptionType;
    this.tvWelfareRedemptionCount = tvWelfareRedemptionCount;
    this.tvWelfareRedemptionGoldCount = tvWelfareRedemptionGoldCount;
    this.tvWelfareRedemptionName = tvWelfareRedemptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareRedemptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available to generate layout params, the inflater drops the root's own
    // layout_width and layout_height attributes, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareRedemptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the inflated root; addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welfare_redemption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareRedemptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, which follows the constructor's argument order, so this
    // order decides which absent view the error message names.
    missingId: {
      id = R.id.iv_welfare_iamge_info;
      ImageView ivWelfareIamgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareIamgeInfo == null) {
        break missingId;
      }

      id = R.id.iv_welfare_redemption_gold_logo;
      ImageView ivWelfareRedemptionGoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareRedemptionGoldLogo == null) {
        break missingId;
      }

      id = R.id.rl_welfare_redemption_desc;
      RelativeLayout rlWelfareRedemptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareRedemptionDesc == null) {
        break missingId;
      }

      id = R.id.rl_welfare_redemption_gold_count;
      RelativeLayout rlWelfareRedemptionGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareRedemptionGoldCount == null) {
        break missingId;
      }

      id = R.id.rl_welfare_redemption_iamge_info;
      RelativeLayout rlWelfareRedemptionIamgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareRedemptionIamgeInfo == null) {
        break missingId;
      }

      id = R.id.rl_welfare_redemption_type;
      RelativeLayout rlWelfareRedemptionType = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareRedemptionType == null) {
        break missingId;
      }

      id = R.id.tv_welfare_redemption_count;
      TextView tvWelfareRedemptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareRedemptionCount == null) {
        break missingId;
      }

      id = R.id.tv_welfare_redemption_gold_count;
      TextView tvWelfareRedemptionGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareRedemptionGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_welfare_redemption_name;
      TextView tvWelfareRedemptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareRedemptionName == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups return non-null; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new WelfareRedemptionItemBinding((RelativeLayout) rootView, ivWelfareIamgeInfo,
          ivWelfareRedemptionGoldLogo, rlWelfareRedemptionDesc, rlWelfareRedemptionGoldCount,
          rlWelfareRedemptionIamgeInfo, rlWelfareRedemptionType, tvWelfareRedemptionCount,
          tvWelfareRedemptionGoldCount, tvWelfareRedemptionName);
    }
    // The message carries the full package:type/entry name, so the failing id can be traced
    // straight to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
