/*
 * Binds the exchange_info layout to five typed child views plus its RelativeLayout root. The
 * inflate overloads create the view tree and pass its root to bind, which looks up each child by
 * ID in a fixed order. bind builds the instance only if every lookup succeeds; otherwise it throws
 * with the resource name of the first view it could not find.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class ExchangeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText eitExchangeInfo;

  @NonNull
  public final ImageView ivExchangeClose;

  @NonNull
  public final RelativeLayout rlExchangeBtn;

  @NonNull
  public final RelativeLayout rlExchangeInfo;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * Private, so instances come only from bind, with every argument already checked to be non-null.
   */
  private ExchangeInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText eitExchangeInfo,
      @NonNull ImageView ivExchangeClose, @NonNull RelativeLayout rlExchangeBtn,
      @NonNull RelativeLayout rlExchangeInfo, @NonNull TextView tvExchangeTitle) {
    this.rootView = rootView;
    this.eitExchangeInfo = eitExchangeInfo;
    this.ivExchangeClose = ivExchangeClose;
    this.rlExchangeBtn = rlExchangeBtn;
    this.rlExchangeInfo = rlExchangeInfo;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params the inflater gives it without a
    // container, and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is left to addView; this
    // way bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once control breaks out it holds exactly the ID that failed.
    int id;
    missingId: {
      // If eit_exchange_info is absent, the search stops here and the remaining four views are
      // never looked up.
      id = R.id.eit_exchange_info;
      EditText eitExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (eitExchangeInfo == null) {
        break missingId;
      }

      id = R.id.iv_exchange_close;
      ImageView ivExchangeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeClose == null) {
        break missingId;
      }

      id = R.id.rl_exchange_btn;
      RelativeLayout rlExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeBtn == null) {
        break missingId;
      }

      id = R.id.rl_exchange_info;
      RelativeLayout rlExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a different root type
      // would throw ClassCastException.
      return new ExchangeInfoBinding((RelativeLayout) rootView, eitExchangeInfo, ivExchangeClose,
          rlExchangeBtn, rlExchangeInfo, tvExchangeTitle);
    }
    // Runs only after a break; the numeric ID becomes its full resource name, such as the
    // package:id/tv_exchange_title form when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
