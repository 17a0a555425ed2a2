/*
 * Wraps the inflated lucky_draw_info layout and exposes only its RelativeLayout root; no child
 * views are looked up. inflate loads the layout and passes its root to bind, which null-checks it,
 * casts it and wraps it.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.shortplay.R;

public final class LuckyDrawInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LuckyDrawInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout root itself.
    View root = inflater.inflate(R.layout.lucky_draw_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails this cast with a ClassCastException.
    return new LuckyDrawInfoBinding((RelativeLayout) rootView);
  }
}
