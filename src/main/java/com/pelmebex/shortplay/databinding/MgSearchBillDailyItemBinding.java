/*
 * Binds mg_search_bill_daily_item, whose root is a RelativeLayout, to four typed fields: a nested
 * RelativeLayout and three TextViews. inflate produces the tree and forwards its root to bind.
 * bind checks the four ids in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException that names the first missing one.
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

public final class MgSearchBillDailyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root RelativeLayout; getRoot returns the outer one, not
   * this.
   */
  @NonNull
  public final RelativeLayout rlDailyBillItemDate;

  @NonNull
  public final TextView tvBillDailyTodayMoney;

  @NonNull
  public final TextView tvDailyBillItemDate;

  @NonNull
  public final TextView tvDailyBillTodayUser;

  private MgSearchBillDailyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDailyBillItemDate, @NonNull TextView tvBillDailyTodayMoney,
      @NonNull TextView tvDailyBillItemDate, @NonNull TextView tvDailyBillTodayUser) {
    this.rootView = rootView;
    this.rlDailyBillItemDate = rlDailyBillItemDate;
    this.tvBillDailyTodayMoney = tvBillDailyTodayMoney;
    this.tvDailyBillItemDate = tvDailyBillItemDate;
    this.tvDailyBillTodayUser = tvDailyBillTodayUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgSearchBillDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgSearchBillDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters. Attaching goes through addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.mg_search_bill_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgSearchBillDailyItemBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_daily_bill_item_date;
      RelativeLayout rlDailyBillItemDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyBillItemDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_daily_today_money;
      TextView tvBillDailyTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDailyTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_daily_bill_item_date;
      TextView tvDailyBillItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBillItemDate == null) {
        break missingId;
      }

      id = R.id.tv_daily_bill_today_user;
      TextView tvDailyBillTodayUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBillTodayUser == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new MgSearchBillDailyItemBinding((RelativeLayout) rootView, rlDailyBillItemDate,
          tvBillDailyTodayMoney, tvDailyBillItemDate, tvDailyBillTodayUser);
    }
    // Example: if tv_bill_daily_today_money is missing, id holds that resource here, and
    // tv_daily_bill_item_date and tv_daily_bill_today_user are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
