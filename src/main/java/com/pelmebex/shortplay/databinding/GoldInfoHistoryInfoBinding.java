/*
 * Binds the gold_info_history_info layout, whose required children are a RecyclerView, a
 * RelativeLayout and three TextViews. Both inflate overloads build the tree and pass it to bind,
 * which finds each child by id below the root and only then calls the private constructor. Any
 * absent id ends bind with an exception naming it, so no instance exists with a null field.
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

public final class GoldInfoHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cycGoldHistoryList;

  @NonNull
  public final RelativeLayout rlGlodHistoryInfoTitle;

  @NonNull
  public final TextView tvAecordMonthA;

  @NonNull
  public final TextView tvAecordMonthB;

  @NonNull
  public final TextView tvAecordYear;

  private GoldInfoHistoryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycGoldHistoryList, @NonNull RelativeLayout rlGlodHistoryInfoTitle,
      @NonNull TextView tvAecordMonthA, @NonNull TextView tvAecordMonthB,
      @NonNull TextView tvAecordYear) {
    this.rootView = rootView;
    this.cycGoldHistoryList = cycGoldHistoryList;
    this.rlGlodHistoryInfoTitle = rlGlodHistoryInfoTitle;
    this.tvAecordMonthA = tvAecordMonthA;
    this.tvAecordMonthB = tvAecordMonthB;
    this.tvAecordYear = tvAecordYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldInfoHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldInfoHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent.
    // Attaching is done next with addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.gold_info_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldInfoHistoryInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Order matters only for reporting: if both tv_aecord_month_a and tv_aecord_year are missing,
    // id still holds tv_aecord_month_a when the block is left, so that is the name in the message.
    missingId: {
      id = R.id.cyc_gold_history_list;
      RecyclerView cycGoldHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (cycGoldHistoryList == null) {
        break missingId;
      }

      id = R.id.rl_glod_history_info_title;
      RelativeLayout rlGlodHistoryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGlodHistoryInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_aecord_month_a;
      TextView tvAecordMonthA = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordMonthA == null) {
        break missingId;
      }

      id = R.id.tv_aecord_month_b;
      TextView tvAecordMonthB = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordMonthB == null) {
        break missingId;
      }

      id = R.id.tv_aecord_year;
      TextView tvAecordYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAecordYear == null) {
        break missingId;
      }

      // The RecyclerView is returned as found; bind gives it no adapter or layout manager, so the
      // caller must set those.
      return new GoldInfoHistoryInfoBinding((RelativeLayout) rootView, cycGoldHistoryList,
          rlGlodHistoryInfoTitle, tvAecordMonthA, tvAecordMonthB, tvAecordYear);
    }
    // getResourceName yields a package:type/entry string for the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
