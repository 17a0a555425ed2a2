/*
 * Gives typed access to a layout with a RelativeLayout root holding four ImageViews, three
 * TextViews, a LinearLayout and a RelativeLayout, so calling code can fill them without lookups by
 * id. Both inflate overloads build the tree from R.layout.rl_jifen_short_info_a and pass the root
 * to bind. bind looks up all nine children in order and throws at the first one absent, naming it.
 * The private constructor only ever receives views that bind has found, so the public fields are
 * never null.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class RlJifenShortInfoABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJifenShortLogo;

  @NonNull
  public final ImageView ivMeituanBillVoucher;

  @NonNull
  public final ImageView ivPhoneBillVoucher;

  @NonNull
  public final ImageView ivTentcentVideoVip;

  @NonNull
  public final LinearLayout llJifenShortTop;

  /**
   * Typed RelativeLayout despite its ll prefix, unlike llJifenShortTop. The view with this id must
   * be a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoneBillVoucher;

  @NonNull
  public final TextView tvMeituanBillVoucheName;

  @NonNull
  public final TextView tvPhoneBillVoucheName;

  @NonNull
  public final TextView tvTentcentVideoVipName;

  private RlJifenShortInfoABinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJifenShortLogo, @NonNull ImageView ivMeituanBillVoucher,
      @NonNull ImageView ivPhoneBillVoucher, @NonNull ImageView ivTentcentVideoVip,
      @NonNull LinearLayout llJifenShortTop, @NonNull RelativeLayout llPhoneBillVoucher,
      @NonNull TextView tvMeituanBillVoucheName, @NonNull TextView tvPhoneBillVoucheName,
      @NonNull TextView tvTentcentVideoVipName) {
    this.rootView = rootView;
    this.ivJifenShortLogo = ivJifenShortLogo;
    this.ivMeituanBillVoucher = ivMeituanBillVoucher;
    this.ivPhoneBillVoucher = ivPhoneBillVoucher;
    this.ivTentcentVideoVip = ivTentcentVideoVip;
    this.llJifenShortTop = llJifenShortTop;
    this.llPhoneBillVoucher = llPhoneBillVoucher;
    this.tvMeituanBillVoucheName = tvMeituanBillVoucheName;
    this.tvPhoneBillVoucheName = tvPhoneBillVoucheName;
    this.tvTentcentVideoVipName = tvTentcentVideoVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlJifenShortInfoABinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlJifenShortInfoABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent, which is what
    // bind needs. The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rl_jifen_short_info_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlJifenShortInfoABinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_jifen_short_logo;
      // findChildViewById searches below rootView, and the assignment casts the result. A view of
      // another class under this id therefore fails with ClassCastException, not the missing-view
      // error.
      ImageView ivJifenShortLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJifenShortLogo == null) {
        break missingId;
      }

      id = R.id.iv_meituan_bill_voucher;
      ImageView ivMeituanBillVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivMeituanBillVoucher == null) {
        break missingId;
      }

      id = R.id.iv_phone_bill_voucher;
      ImageView ivPhoneBillVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBillVoucher == null) {
        break missingId;
      }

      id = R.id.iv_tentcent_video_vip;
      ImageView ivTentcentVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTentcentVideoVip == null) {
        break missingId;
      }

      id = R.id.ll_jifen_short_top;
      LinearLayout llJifenShortTop = ViewBindings.findChildViewById(rootView, id);
      if (llJifenShortTop == null) {
        break missingId;
      }

      id = R.id.ll_phone_bill_voucher;
      RelativeLayout llPhoneBillVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBillVoucher == null) {
        break missingId;
      }

      id = R.id.tv_meituan_bill_vouche_name;
      TextView tvMeituanBillVoucheName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanBillVoucheName == null) {
        break missingId;
      }

      id = R.id.tv_phone_bill_vouche_name;
      TextView tvPhoneBillVoucheName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBillVoucheName == null) {
        break missingId;
      }

      id = R.id.tv_tentcent_video_vip_name;
      TextView tvTentcentVideoVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTentcentVideoVipName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root class fails here
      // after all nine lookups have succeeded.
      return new RlJifenShortInfoABinding((RelativeLayout) rootView, ivJifenShortLogo,
          ivMeituanBillVoucher, ivPhoneBillVoucher, ivTentcentVideoVip, llJifenShortTop,
          llPhoneBillVoucher, tvMeituanBillVoucheName, tvPhoneBillVoucheName,
          tvTentcentVideoVipName);
    }
    // Reached only by a break: if the four image lookups succeed but ll_jifen_short_top is absent,
    // id still holds that id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
