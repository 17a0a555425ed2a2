/*
 * Wraps the evs_layout_item_order_list view tree in a holder with its LinearLayout root and three
 * order TextViews. inflate creates the tree and passes it to bind, which looks up all children and
 * returns a binding only if none is missing.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * Binds evs_layout_item_order_list: an order's goods name, number and payment state.
 */
public final class EvsLayoutItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  private EvsLayoutItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderGoodsName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.evs_layout_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemOrderListBinding bind(@NonNull View rootView) {
    // All three lookups always run before any check, unlike the labeled early-exit form in the
    // other bindings.
    TextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, R.id.tvOrderGoodsName);
    TextView tvOrderNo = ViewBindings.findChildViewById(rootView, R.id.tvOrderNo);
    TextView tvOrderState = ViewBindings.findChildViewById(rootView, R.id.tvOrderState);
    // There is one combined check, so the message names the layout but not which of the three ids
    // was absent.
    if (tvOrderGoodsName == null || tvOrderNo == null || tvOrderState == null) {
      throw new NullPointerException("Missing required view in evs_layout_item_order_list");
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new EvsLayoutItemOrderListBinding((LinearLayout) rootView, tvOrderGoodsName, tvOrderNo, tvOrderState);
  }
}
