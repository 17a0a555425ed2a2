/*
 * Binds the views of the activity_my_income layout to typed fields so callers can reach them
 * without repeated lookups. Callers start at an inflate overload, which inflates the layout and
 * passes its root to bind; bind can also be called on a view that is already inflated. bind looks
 * up each required child by id in a fixed order. It either builds the binding once every view is
 * found or throws an error naming the first id that was absent. The binding holds only final
 * references and keeps no other state.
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

public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKefuLogo;

  @NonNull
  public final ImageView ivMyIncomeLogo;

  /**
   * bind does not look this one up: it casts the root view itself, so main and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView myIncomeText;

  @NonNull
  public final TextView myIncomeTextCount;

  @NonNull
  public final RelativeLayout rlIncomeInfoBack;

  @NonNull
  public final RelativeLayout rlIncomeKefu;

  @NonNull
  public final RelativeLayout rlIncomeTitle;

  @NonNull
  public final RelativeLayout rlMgIncomeInfoBg;

  @NonNull
  public final RelativeLayout rlMgIncomeInfoBgA;

  @NonNull
  public final RelativeLayout rlMyIncomeExportMoney;

  @NonNull
  public final TextView tvIncomeDetailText;

  @NonNull
  public final TextView tvMyIncomeMoneyCount;

  @NonNull
  public final TextView tvMyIncomeMoneyExport;

  @NonNull
  public final TextView tvMyIncomeTitle;

  @NonNull
  public final TextView tvMyIncomeTodayMoney;

  @NonNull
  public final TextView tvMyIncomeTodayMoneyCount;

  @NonNull
  public final TextView tvMyIncomeYestodayMoney;

  @NonNull
  public final TextView tvMyIncomeYestodayMoneyCount;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor stores the references without checking them again.
   */
  private ActivityMyIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKefuLogo,
      @NonNull ImageView ivMyIncomeLogo, @NonNull RelativeLayout main,
      @NonNull TextView myIncomeText, @NonNull TextView myIncomeTextCount,
      @NonNull RelativeLayout rlIncomeInfoBack, @NonNull RelativeLayout rlIncomeKefu,
      @NonNull RelativeLayout rlIncomeTitle, @NonNull RelativeLayout rlMgIncomeInfoBg,
      @NonNull RelativeLayout rlMgIncomeInfoBgA, @NonNull RelativeLayout rlMyIncomeExportMoney,
      @NonNull TextView tvIncomeDetailText, @NonNull TextView tvMyIncomeMoneyCount,
      @NonNull TextView tvMyIncomeMoneyExport, @NonNull TextView tvMyIncomeTitle,
      @NonNull TextView tvMyIncomeTodayMoney, @NonNull TextView tvMyIncomeTodayMoneyCount,
      @NonNull TextView tvMyIncomeYestodayMoney,
      @NonNull TextView tvMyIncomeYestodayMoneyCount) {
    this.rootView = rootView;
    this.ivKefuLogo = ivKefuLogo;
    this.ivMyIncomeLogo = ivMyIncomeLogo;
    this.main = main;
    this.myIncomeText = myIncomeText;
    this.myIncomeTextCount = myIncomeTextCount;
    this.rlIncomeInfoBack = rlIncomeInfoBack;
    this.rlIncomeKefu = rlIncomeKefu;
    this.rlIncomeTitle = rlIncomeTitle;
    this.rlMgIncomeInfoBg = rlMgIncomeInfoBg;
    this.rlMgIncomeInfoBgA = rlMgIncomeInfoBgA;
    this.rlMyIncomeExportMoney = rlMyIncomeExportMoney;
    this.tvIncomeDetailText = tvIncomeDetailText;
    this.tvMyIncomeMoneyCount = tvMyIncomeMoneyCount;
    this.tvMyIncomeMoneyExport = tvMyIncomeMoneyExport;
    this.tvMyIncomeTitle = tvMyIncomeTitle;
    this.tvMyIncomeTodayMoney = tvMyIncomeTodayMoney;
    this.tvMyIncomeTodayMoneyCount = tvMyIncomeTodayMoneyCount;
    this.tvMyIncomeYestodayMoney = tvMyIncomeYestodayMoney;
    this.tvMyIncomeYestodayMoneyCount = tvMyIncomeYestodayMoneyCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it in a view tree.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. Attachment stays false here and is done by hand below, so bind always receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_my_income. Because it is cast to RelativeLayout, a
   * different root type fails with ClassCastException, while a missing child id fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its view is searched for, so a break out of this labeled
    // block leaves id pointing at the missing view. Lookups run in field order and stop at the
    // first miss: if both iv_kefu_logo and tv_my_income_title were absent, only iv_kefu_logo would
    // be reported.
    missingId: {
      id = R.id.iv_kefu_logo;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is assigned straight to the declared type, so a view of another class under
      // this id fails with ClassCastException.
      ImageView ivKefuLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_income_logo;
      ImageView ivMyIncomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyIncomeLogo == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself; this cast runs only
      // after the first two lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_income_text;
      TextView myIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeText == null) {
        break missingId;
      }

      id = R.id.my_income_text_count;
      TextView myIncomeTextCount = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeTextCount == null) {
        break missingId;
      }

      id = R.id.rl_income_info_back;
      RelativeLayout rlIncomeInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeInfoBack == null) {
        break missingId;
      }

      id = R.id.rl_income_kefu;
      RelativeLayout rlIncomeKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeKefu == null) {
        break missingId;
      }

      id = R.id.rl_income_title;
      RelativeLayout rlIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeTitle == null) {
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

      id = R.id.rl_my_income_export_money;
      RelativeLayout rlMyIncomeExportMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMyIncomeExportMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_text;
      TextView tvIncomeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailText == null) {
        break missingId;
      }

      id = R.id.tv_my_income_money_count;
      TextView tvMyIncomeMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_my_income_money_export;
      TextView tvMyIncomeMoneyExport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeMoneyExport == null) {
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

      id = R.id.tv_my_income_today_money_count;
      TextView tvMyIncomeTodayMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeTodayMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_my_income_yestoday_money;
      TextView tvMyIncomeYestodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeYestodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_income_yestoday_money_count;
      TextView tvMyIncomeYestodayMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeYestodayMoneyCount == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; rootView is passed twice, once as
      // the root and once, already cast, as main.
      return new ActivityMyIncomeBinding((RelativeLayout) rootView, ivKefuLogo, ivMyIncomeLogo,
          main, myIncomeText, myIncomeTextCount, rlIncomeInfoBack, rlIncomeKefu, rlIncomeTitle,
          rlMgIncomeInfoBg, rlMgIncomeInfoBgA, rlMyIncomeExportMoney, tvIncomeDetailText,
          tvMyIncomeMoneyCount, tvMyIncomeMoneyExport, tvMyIncomeTitle, tvMyIncomeTodayMoney,
          tvMyIncomeTodayMoneyCount, tvMyIncomeYestodayMoney, tvMyIncomeYestodayMoneyCount);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing
    // rl_income_kefu gives a message ending in id/rl_income_kefu. This local may reuse the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
