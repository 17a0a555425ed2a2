/*
 * Wraps the inflated layout_custom_view layout and exposes only its root, which must be a
 * LinearLayout. Both inflate overloads load the layout and pass its root to bind. bind only wraps
 * the root, so it can also be called directly on a view that was inflated elsewhere.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.shortplay.R;

public final class LayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent only supplies layout parameters.
    // Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_custom_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new LayoutCustomViewBinding((LinearLayout) rootView);
  }
}
