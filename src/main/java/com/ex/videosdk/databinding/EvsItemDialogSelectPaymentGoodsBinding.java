/*
 * Wraps the evs_item_dialog_select_payment_goods view tree, a ConstraintLayout with five
 * TextViews, in a holder with final typed references. inflate creates the tree and then calls
 * bind, which resolves every child id before the private constructor stores them, so a returned
 * binding never has a null field.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * Binds evs_item_dialog_select_payment_goods: btnLabel, tvDescribe, tvPaymentGoodsSelected, tvPreDescribe, tvPrice.
 */
public final class EvsItemDialogSelectPaymentGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPaymentGoodsSelected;

  @NonNull
  public final TextView tvPreDescribe;

  @NonNull
  public final TextView tvPrice;

  private EvsItemDialogSelectPaymentGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLabel, @NonNull TextView tvDescribe, @NonNull TextView tvPaymentGoodsSelected, @NonNull TextView tvPreDescribe, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.tvDescribe = tvDescribe;
    this.tvPaymentGoodsSelected = tvPaymentGoodsSelected;
    this.tvPreDescribe = tvPreDescribe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: there is no parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching happens explicitly below. This keeps
    // the returned root equal to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.evs_item_dialog_select_payment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemDialogSelectPaymentGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching, so a break leaves id on the
    // first missing view. For example, if tvPreDescribe is absent, btnLabel, tvDescribe and
    // tvPaymentGoodsSelected are found first and the message names tvPreDescribe.
    missingId: {
      id = R.id.btnLabel;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPaymentGoodsSelected;
      TextView tvPaymentGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGoodsSelected == null) {
        break missingId;
      }

      id = R.id.tvPreDescribe;
      TextView tvPreDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new EvsItemDialogSelectPaymentGoodsBinding((ConstraintLayout) rootView, btnLabel, tvDescribe, tvPaymentGoodsSelected, tvPreDescribe, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
