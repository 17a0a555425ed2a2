/*
 * Binds the _evs_xpopup_attach_popup_view layout, whose root FrameLayout is exposed both as
 * attachPopupContainer and through getRoot(). The inflate overloads create the tree and call bind.
 * bind does no child lookups; it only checks for null and casts the root.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupAttachPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachPopupContainer;

  private EvsXpopupAttachPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachPopupContainer) {
    this.rootView = rootView;
    this.attachPopupContainer = attachPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsXpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsXpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout._evs_xpopup_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsXpopupAttachPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout. The same object goes into
    // both fields.
    FrameLayout attachPopupContainer = (FrameLayout) rootView;

    return new EvsXpopupAttachPopupViewBinding((FrameLayout) rootView, attachPopupContainer);
  }
}
