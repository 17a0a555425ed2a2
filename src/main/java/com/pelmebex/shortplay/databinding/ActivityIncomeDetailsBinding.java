/*
 * Gives typed, non-null references to the views of the income-details layout, so callers reach its
 * tab strip, pager, header rows and money text views without looking them up. An instance comes
 * from bind, either directly on an existing view tree or through inflate, which builds the layout
 * and then hands it to bind. bind resolves the views one by one in a fixed order and stops at the
 * first one that is absent, so a constructed binding never holds a null field. Apart from these
 * final references the class keeps no state.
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

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the same view for main, so this field and
   * main are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are set once by the constructor from bind's results, and bind has
   * null-checked each one, so holders of a binding can use them without further checks.
   */
  @NonNull
  public final SmartTabLayout incomeDetailSmartTab;

  @NonNull
  public final ViewPager incomeDetailViewPagerInfo;

  @NonNull
  public final ImageView ivKefuLogo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlIncomeDetailInfoBack;

  @NonNull
  public final RelativeLayout rlIncomeDetailKefu;

  @NonNull
  public final RelativeLayout rlIncomeDetailTitle;

  @NonNull
  public final RelativeLayout rlMgIncomeInfoBg;

  @NonNull
  public final RelativeLayout rlMgIncomeInfoBgA;

  @NonNull
  public final TextView tvMyIncomeDetailMoneyCount;

  @NonNull
  public final TextView tvMyIncomeTitle;

  @NonNull
  public final TextView tvMyIncomeTodayMoney;

  @NonNull
  public final TextView tvMyIncomeTodayMoneyDetailCount;

  @NonNull
  public final TextView tvMyIncomeYestodayMoney;

  @NonNull
  public final TextView tvMyIncomeYestodayMoneyDetailCount;

  /**
   * Private so that every instance is built by bind after its checks; the arguments are stored
   * exactly as given.
   */
  private ActivityIncomeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout incomeDetailSmartTab, @NonNull ViewPager incomeDetailViewPagerInfo,
      @NonNull ImageView ivKefuLogo, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlIncomeDetailInfoBack,
      @NonNull RelativeLayout rlIncomeDetailKefu, @NonNull RelativeLayout rlIncomeDetailTitle,
      @NonNull RelativeLayout rlMgIncomeInfoBg, @NonNull RelativeLayout rlMgIncomeInfoBgA,
      @NonNull TextView tvMyIncomeDetailMoneyCount, @NonNull TextView tvMyIncomeTitle,
      @NonNull TextView tvMyIncomeTodayMoney, @NonNull TextView tvMyIncomeTodayMoneyDetailCount,
      @NonNull TextView tvMyIncomeYestodayMoney,
      @NonNull TextView tvMyIncomeYestodayMoneyDetailCount) {
    this.rootView = rootView;
    this.incomeDetailSmartTab = incomeDetailSmartTab;
    this.incomeDetailViewPagerInfo = incomeDetailViewPagerInfo;
    this.ivKefuLogo = ivKefuLogo;
    this.main = main;
    this.rlIncomeDetailInfoBack = rlIncomeDetailInfoBack;
    this.rlIncomeDetailKefu = rlIncomeDetailKefu;
    this.rlIncomeDetailTitle = rlIncomeDetailTitle;
    this.rlMgIncomeInfoBg = rlMgIncomeInfoBg;
    this.rlMgIncomeInfoBgA = rlMgIncomeInfoBgA;
    this.tvMyIncomeDetailMoneyCount = tvMyIncomeDetailMoneyCount;
    this.tvMyIncomeTitle = tvMyIncomeTitle;
    this.tvMyIncomeTodayMoney = tvMyIncomeTodayMoney;
    this.tvMyIncomeTodayMoneyDetailCount = tvMyIncomeTodayMoneyDetailCount;
    this.tvMyIncomeYestodayMoney = tvMyIncomeYestodayMoney;
    this.tvMyIncomeYestodayMoneyDetailCount = tvMyIncomeYestodayMoneyDetailCount;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout params from
   * the layout file are not resolved against any parent.
   */
  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the root is added by hand afterwards, so parent only
    // supplies layout params; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, so the root itself cannot be found by
   * id and is taken by cast instead. The first absent id in this order is the one reported: if
   * both the pager and tv_my_income_title are missing, only income_detail_viewPager_info is named.
   */
  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.income_detail_smart_tab;
      SmartTabLayout incomeDetailSmartTab = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailSmartTab == null) {
        break missingId;
      }

      id = R.id.income_detail_viewPager_info;
      ViewPager incomeDetailViewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailViewPagerInfo == null) {
        break missingId;
      }

      id = R.id.iv_kefu_logo;
      ImageView ivKefuLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuLogo == null) {
        break missingId;
      }

      // The cast sits after the first three lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only once those three views were found; a missing tab is reported
      // first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_income_detail_info_back;
      RelativeLayout rlIncomeDetailInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeDetailInfoBack == null) {
        break missingId;
      }

      id = R.id.rl_income_detail_kefu;
      RelativeLayout rlIncomeDetailKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeDetailKefu == null) {
        break missingId;
      }

      id = R.id.rl_income_detail_title;
      RelativeLayout rlIncomeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeDetailTitle == null) {
        break missingId;
      }

      id = R.id.rl_mg_income_info_bg;
      RelativeLayout rlMgIncomeInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMgIncomeInfoBg == null) {
        break missingId;
      }

      id = R.id.rl_mg_income_info_bg_a;
      RelativeLayout rlMgIncomeInfoBgA = ViewBindings.findChildViewById(rootView, id);
      if (rlMgIncomeInfoBgA == null) {
        break missingId;
      }

      id = R.id.tv_my_income_detail_money_count;
      TextView tvMyIncomeDetailMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeDetailMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_my_income_title;
      TextView tvMyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_income_today_money;
      TextView tvMyIncomeTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_income_today_money_detail_count;
      TextView tvMyIncomeTodayMoneyDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeTodayMoneyDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_my_income_yestoday_money;
      TextView tvMyIncomeYestodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeYestodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_income_yestoday_money_detail_count;
      TextView tvMyIncomeYestodayMoneyDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeYestodayMoneyDetailCount == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, matching the object already held
      // in main.
      return new ActivityIncomeDetailsBinding((RelativeLayout) rootView, incomeDetailSmartTab,
          incomeDetailViewPagerInfo, ivKefuLogo, main, rlIncomeDetailInfoBack, rlIncomeDetailKefu,
          rlIncomeDetailTitle, rlMgIncomeInfoBg, rlMgIncomeInfoBgA, tvMyIncomeDetailMoneyCount,
          tvMyIncomeTitle, tvMyIncomeTodayMoney, tvMyIncomeTodayMoneyDetailCount,
          tvMyIncomeYestodayMoney, tvMyIncomeYestodayMoneyDetailCount);
    }
    // getResourceName turns the int id into its full resource name, so a missing
    // tv_my_income_title yields a message ending in id/tv_my_income_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
