/*
 * Holds typed references to the views of the evs_dialog_order_payment layout: a select button, a
 * radio group with two payment-method buttons, and a WebView under a ConstraintLayout root. The
 * constructor is private, so instances come only from bind. Both inflate overloads end in bind,
 * which looks up every required child by id and throws on the first one it cannot find, so a
 * returned instance never holds a null view.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  /**
   * bind does not look this up by id; it stores the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentBox;

  @NonNull
  public final RadioGroup paymentMethod;

  @NonNull
  public final RadioButton paymentMethodAlipay;

  @NonNull
  public final RadioButton paymentMethodWechat;

  @NonNull
  public final WebView webViewPayment;

  private EvsDialogOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ConstraintLayout layoutPaymentBox,
      @NonNull RadioGroup paymentMethod, @NonNull RadioButton paymentMethodAlipay,
      @NonNull RadioButton paymentMethodWechat, @NonNull WebView webViewPayment) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.layoutPaymentBox = layoutPaymentBox;
    this.paymentMethod = paymentMethod;
    this.paymentMethodAlipay = paymentMethodAlipay;
    this.paymentMethodWechat = paymentMethodWechat;
    this.webViewPayment = webViewPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and the addView
    // below does the attaching; parent must be non-null when attachToParent is true, or that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.evs_dialog_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null breaks out of this labeled
    // block with id naming the missing view. If btnSelect is absent, for example, the message
    // names btnSelect and no later lookup runs.
    missingId: {
      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // This is a cast, not a search: a root of any other type throws ClassCastException here, not
      // the missing-view exception, and id is left unchanged.
      ConstraintLayout layoutPaymentBox = (ConstraintLayout) rootView;

      id = R.id.paymentMethod;
      RadioGroup paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodAlipay;
      RadioButton paymentMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAlipay == null) {
        break missingId;
      }

      id = R.id.paymentMethodWechat;
      RadioButton paymentMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWechat == null) {
        break missingId;
      }

      id = R.id.webViewPayment;
      WebView webViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webViewPayment == null) {
        break missingId;
      }

      return new EvsDialogOrderPaymentBinding((ConstraintLayout) rootView, btnSelect,
          layoutPaymentBox, paymentMethod, paymentMethodAlipay, paymentMethodWechat,
          webViewPayment);
    }
    // This is reached only after a break. getResourceName turns the integer id into its full
    // package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
