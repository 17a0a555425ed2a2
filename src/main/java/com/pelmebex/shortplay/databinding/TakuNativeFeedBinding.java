/*
 * Wraps the taku_native_feed layout, a RelativeLayout root whose only bound child is an
 * ATNativeAdView from the com.anythink native ad library. inflate produces the tree and hands it
 * to bind. bind looks up that single id and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.pelmebex.shortplay.R;

public final class TakuNativeFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id anywhere beneath the root; bind does not require it to be a direct child, only
   * that it exists and is an ATNativeAdView.
   */
  @NonNull
  public final ATNativeAdView takuAtNative;

  private TakuNativeFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ATNativeAdView takuAtNative) {
    this.rootView = rootView;
    this.takuAtNative = takuAtNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakuNativeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakuNativeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own RelativeLayout; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.taku_native_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakuNativeFeedBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.taku_at_native;
      ATNativeAdView takuAtNative = ViewBindings.findChildViewById(rootView, id);
      if (takuAtNative == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TakuNativeFeedBinding((RelativeLayout) rootView, takuAtNative);
    }
    // With only one lookup, a failure here always reports
    // com.pelmebex.shortplay:id/taku_at_native.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
