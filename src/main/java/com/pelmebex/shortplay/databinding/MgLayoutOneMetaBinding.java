/*
 * Binds the mg_layout_one_meta layout: inflate builds the view tree and hands its root to bind.
 * bind finds the recyclerview, refresh and viewflipper children by id and stores them with the
 * LinearLayout root. A missing child ends bind with a NullPointerException that names the first id
 * not found, in that lookup order.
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

public final class MgLayoutOneMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatRecyclerView recyclerview;

  @NonNull
  public final RefreshLoadLayout refresh;

  @NonNull
  public final Stateful2Layout viewflipper;

  private MgLayoutOneMetaBinding(@NonNull LinearLayout rootView,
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
  public static MgLayoutOneMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutOneMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself comes back and is bound; the optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.mg_layout_one_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutOneMetaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is set before each lookup, so if refresh is missing after recyclerview was found, the
    // break leaves id at R.id.refresh and the message names refresh.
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

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new MgLayoutOneMetaBinding((LinearLayout) rootView, recyclerview, refresh, viewflipper
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
