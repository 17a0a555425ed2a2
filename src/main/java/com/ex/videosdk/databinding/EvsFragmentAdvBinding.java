/*
 * Holds typed references to the evs_fragment_adv layout: a FrameLayout container and a tip
 * TextView under a LinearLayout root. inflate inflates the layout and calls bind, which finds both
 * children by id and throws on the first missing one. A returned instance therefore always has
 * both views.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutAdv;

  @NonNull
  public final TextView tvAdvTip;

  private EvsFragmentAdvBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAdv,
      @NonNull TextView tvAdvTip) {
    this.rootView = rootView;
    this.layoutAdv = layoutAdv;
    this.tvAdvTip = tvAdvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the view is attached only through the explicit
    // addView when requested.
    View root = inflater.inflate(R.layout.evs_fragment_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentAdvBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run, layoutAdv then tvAdvTip. id keeps the one being tried, so the error names
    // whichever is missing first.
    missingId: {
      id = R.id.layoutAdv;
      FrameLayout layoutAdv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdv == null) {
        break missingId;
      }

      id = R.id.tvAdvTip;
      TextView tvAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. Any other root type
      // throws ClassCastException here.
      return new EvsFragmentAdvBinding((LinearLayout) rootView, layoutAdv, tvAdvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
