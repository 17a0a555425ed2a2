/*
 * Binds the views of the activity_mg_wall_gold_info layout to typed fields. The layout has a
 * RelativeLayout root with image, text, layout, ViewPager and SmartTabLayout children. The inflate
 * overloads inflate that layout and hand its root to bind, which looks up twelve children by id in
 * field order and either builds the binding or throws for the first id not found. Field names
 * differ from the ids they are read from: ivTelreDorGoldInfoBack, for example, comes from
 * iv_mg_wall_gold_info_back, so search by id when tracing a field back to the XML.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.shortplay.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityTelreDorGoldInfoBinding implements ViewBinding {
  /**
   * This class has no main field, so the root can be reached only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArcordTitleLogo;

  @NonNull
  public final ImageView ivKefuLogo;

  @NonNull
  public final ImageView ivTelreDorGoldInfoBack;

  @NonNull
  public final RelativeLayout rlTelreDorGoldInfoTitle;

  @NonNull
  public final RelativeLayout rlTelredorGoldDetailKefu;

  @NonNull
  public final RelativeLayout rlWithdrawalAecordCurrentCountInfo;

  @NonNull
  public final TextView tvTelreDorGoldInfoTitle;

  @NonNull
  public final TextView tvWithdrawalAecordCurrentCountA;

  @NonNull
  public final TextView tvWithdrawalAecordCurrentCountB;

  @NonNull
  public final TextView tvWithdrawalAecordCurrentCountC;

  @NonNull
  public final ViewPager viewPagerTelreDorInfo;

  /**
   * Read from viewPagerTab_b. The binding does not connect this tab strip to viewPagerTelreDorInfo
   * and sets no adapter, so any pairing has to happen outside bind.
   */
  @NonNull
  public final SmartTabLayout viewPagerTabB;

  private ActivityTelreDorGoldInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArcordTitleLogo, @NonNull ImageView ivKefuLogo,
      @NonNull ImageView ivTelreDorGoldInfoBack, @NonNull RelativeLayout rlTelreDorGoldInfoTitle,
      @NonNull RelativeLayout rlTelredorGoldDetailKefu,
      @NonNull RelativeLayout rlWithdrawalAecordCurrentCountInfo,
      @NonNull TextView tvTelreDorGoldInfoTitle, @NonNull TextView tvWithdrawalAecordCurrentCountA,
      @NonNull TextView tvWithdrawalAecordCurrentCountB,
      @NonNull TextView tvWithdrawalAecordCurrentCountC, @NonNull ViewPager viewPagerTelreDorInfo,
      @NonNull SmartTabLayout viewPagerTabB) {
    this.rootView = rootView;
    this.ivArcordTitleLogo = ivArcordTitleLogo;
    this.ivKefuLogo = ivKefuLogo;
    this.ivTelreDorGoldInfoBack = ivTelreDorGoldInfoBack;
    this.rlTelreDorGoldInfoTitle = rlTelreDorGoldInfoTitle;
    this.rlTelredorGoldDetailKefu = rlTelredorGoldDetailKefu;
    this.rlWithdrawalAecordCurrentCountInfo = rlWithdrawalAecordCurrentCountInfo;
    this.tvTelreDorGoldInfoTitle = tvTelreDorGoldInfoTitle;
    this.tvWithdrawalAecordCurrentCountA = tvWithdrawalAecordCurrentCountA;
    this.tvWithdrawalAecordCurrentCountB = tvWithdrawalAecordCurrentCountB;
    this.tvWithdrawalAecordCurrentCountC = tvWithdrawalAecordCurrentCountC;
    this.viewPagerTelreDorInfo = viewPagerTelreDorInfo;
    this.viewPagerTabB = viewPagerTabB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelreDorGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelreDorGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching by hand below keeps root as the layout's
    // own root so that bind can cast it.
    View root = inflater.inflate(R.layout.activity_mg_wall_gold_info, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only the root of activity_mg_wall_gold_info. The root must be a RelativeLayout, which
   * the final cast checks after all lookups, and it must contain all twelve ids, which are checked
   * in order.
   */
  @NonNull
  public static ActivityTelreDorGoldInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view. If
    // both iv_kefu_logo and viewPagerTab_b were missing, only iv_kefu_logo would be reported.
    missingId: {
      id = R.id.iv_arcord_title_logo;
      ImageView ivArcordTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivArcordTitleLogo == null) {
        break missingId;
      }

      id = R.id.iv_kefu_logo;
      ImageView ivKefuLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuLogo == null) {
        break missingId;
      }

      id = R.id.iv_mg_wall_gold_info_back;
      ImageView ivTelreDorGoldInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTelreDorGoldInfoBack == null) {
        break missingId;
      }

      id = R.id.rl_mg_wall_gold_info_title;
      RelativeLayout rlTelreDorGoldInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTelreDorGoldInfoTitle == null) {
        break missingId;
      }

      id = R.id.rl_telredor_gold_detail_kefu;
      RelativeLayout rlTelredorGoldDetailKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlTelredorGoldDetailKefu == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal_aecord_current_count_info;
      RelativeLayout rlWithdrawalAecordCurrentCountInfo = ViewBindings.findChildViewById(rootView,
          id);
      if (rlWithdrawalAecordCurrentCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_mg_wall_gold_info_title;
      TextView tvTelreDorGoldInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelreDorGoldInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_aecord_current_count_a;
      TextView tvWithdrawalAecordCurrentCountA = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAecordCurrentCountA == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_aecord_current_count_b;
      TextView tvWithdrawalAecordCurrentCountB = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAecordCurrentCountB == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_aecord_current_count_c;
      TextView tvWithdrawalAecordCurrentCountC = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAecordCurrentCountC == null) {
        break missingId;
      }

      id = R.id.viewPager_mg_wall_info;
      // Assigning the result to ViewPager casts the found view, so an id bound to another view
      // class fails with ClassCastException rather than the missing-id error.
      ViewPager viewPagerTelreDorInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTelreDorInfo == null) {
        break missingId;
      }

      id = R.id.viewPagerTab_b;
      SmartTabLayout viewPagerTabB = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabB == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type that is also
      // missing a child reports the missing child first.
      return new ActivityTelreDorGoldInfoBinding((RelativeLayout) rootView, ivArcordTitleLogo,
          ivKefuLogo, ivTelreDorGoldInfoBack, rlTelreDorGoldInfoTitle, rlTelredorGoldDetailKefu,
          rlWithdrawalAecordCurrentCountInfo, tvTelreDorGoldInfoTitle, tvWithdrawalAecordCurrentCountA,
          tvWithdrawalAecordCurrentCountB, tvWithdrawalAecordCurrentCountC, viewPagerTelreDorInfo,
          viewPagerTabB);
    }
    // getResourceName returns package:type/entry, so a missing viewPagerTab_b gives a message
    // ending in id/viewPagerTab_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
