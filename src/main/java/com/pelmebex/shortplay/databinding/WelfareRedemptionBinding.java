/*
 * Binds the welfare_redemption layout, holding its root together with one RecyclerView and two
 * TextViews that are looked up by id. The inflate overloads create the view tree and pass its root
 * to bind, which either returns a fully populated binding or throws. A partly filled instance
 * cannot exist, because the constructor is private and is reached only after every lookup
 * succeeds.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class WelfareRedemptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cycWelfareRedmption;

  @NonNull
  public final TextView dailyWelfareTitle;

  @NonNull
  public final TextView tvDailyWelfareInfo;

  private WelfareRedemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycWelfareRedmption, @NonNull TextView dailyWelfareTitle,
      @NonNull TextView tvDailyWelfareInfo) {
    this.rootView = rootView;
    this.cycWelfareRedmption = cycWelfareRedmption;
    this.dailyWelfareTitle = dailyWelfareTitle;
    this.tvDailyWelfareInfo = tvDailyWelfareInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned binding wraps the inflated root; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.welfare_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareRedemptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The list is checked first and then the two text views; because of this order, a layout
    // missing both the list and a text view reports only the list's id.
    missingId: {
      id = R.id.cyc_welfare_redmption;
      RecyclerView cycWelfareRedmption = ViewBindings.findChildViewById(rootView, id);
      if (cycWelfareRedmption == null) {
        break missingId;
      }

      id = R.id.daily_welfare_title;
      TextView dailyWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_welfare_info;
      TextView tvDailyWelfareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWelfareInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new WelfareRedemptionBinding((RelativeLayout) rootView, cycWelfareRedmption,
          dailyWelfareTitle, tvDailyWelfareInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
