/*
 * Wraps the evs_layout_base_recyclerview view tree in a holder exposing its FrameLayout root, a
 * RecyclerView and a SmartRefreshLayoutEx. The holder is built by inflate through bind, or by bind
 * on an existing tree.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

/**
 * Binds evs_layout_base_recyclerview: recBase, refreshBase.
 */
public final class EvsLayoutBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recBase;

  /**
   * Typed as SmartRefreshLayoutEx, so the layout must declare that class for the id; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayoutEx refreshBase;

  private EvsLayoutBaseRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recBase, @NonNull SmartRefreshLayoutEx refreshBase) {
    this.rootView = rootView;
    this.recBase = recBase;
    this.refreshBase = refreshBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is recBase, then refresh_base. The first one not found decides which id the
      // exception names.
      id = R.id.recBase;
      RecyclerView recBase = ViewBindings.findChildViewById(rootView, id);
      if (recBase == null) {
        break missingId;
      }

      // The resource id is refresh_base while the field is refreshBase, so renaming the id in the
      // layout means updating this line too.
      id = R.id.refresh_base;
      SmartRefreshLayoutEx refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      return new EvsLayoutBaseRecyclerviewBinding((FrameLayout) rootView, recBase, refreshBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
