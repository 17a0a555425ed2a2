/*
 * Binds mg_layout_task, whose root is a LinearLayout, to three typed fields: a ChatRecyclerView, a
 * RefreshLoadLayout and a Stateful2Layout. inflate builds the tree and forwards its root to bind.
 * bind verifies all three ids before constructing the object, so no field is null on a returned
 * binding.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.alib.ui.widget.RefreshLoadLayout;
import com.pelmebex.alib.ui.widget.help.ChatRecyclerView;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.Stateful2Layout;

public final class MgLayoutTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatRecyclerView recyclerview;

  @NonNull
  public final RefreshLoadLayout refresh;

  /**
   * Uses the same id, R.id.viewflipper, as the StatefulLayout field in MgLayoutTab2Binding. Here
   * the view must be a Stateful2Layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Stateful2Layout viewflipper;

  private MgLayoutTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ChatRecyclerView recyclerview, @NonNull RefreshLoadLayout refresh,
      @NonNull Stateful2Layout viewflipper) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any parent and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mg_layout_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutTaskBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      ChatRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLoadLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      Stateful2Layout viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the bound tree's root to
      // be a LinearLayout.
      return new MgLayoutTaskBinding((LinearLayout) rootView, recyclerview, refresh, viewflipper);
    }
    // id names whichever lookup failed first. For example, it holds R.id.refresh when recyclerview
    // was found but refresh was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
