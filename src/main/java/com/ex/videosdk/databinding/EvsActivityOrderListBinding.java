/*
 * Binds the evs_activity_order_list layout: its root ConstraintLayout, a head view, and a nested
 * recycler binding. inflate builds the tree and defers to bind. bind finds each required child in
 * a fixed order and throws for the first one absent, so it only ever returns a complete binding.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding baseRecOrderList;

  @NonNull
  public final View head;

  private EvsActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvsLayoutBaseRecyclerviewBinding baseRecOrderList, @NonNull View head) {
    this.rootView = rootView;
    this.baseRecOrderList = baseRecOrderList;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseRecOrderList;
      View baseRecOrderList = ViewBindings.findChildViewById(rootView, id);
      if (baseRecOrderList == null) {
        break missingId;
      }
      // The found view is wrapped by EvsLayoutBaseRecyclerviewBinding.bind, so the field exposes
      // that binding rather than the raw view.
      EvsLayoutBaseRecyclerviewBinding binding_baseRecOrderList = EvsLayoutBaseRecyclerviewBinding.bind(baseRecOrderList);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new EvsActivityOrderListBinding((ConstraintLayout) rootView, binding_baseRecOrderList,
          head);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
