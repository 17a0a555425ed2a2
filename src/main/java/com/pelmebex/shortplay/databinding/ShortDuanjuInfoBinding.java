/*
 * Wraps the short_duanju_info layout, a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout, in an object that holds typed references to both. inflate builds the tree
 * and passes it to bind. bind looks up the two ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShortDuanjuInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only checks that this view exists somewhere under the root, not how it is nested relative
   * to the refresh layout.
   */
  @NonNull
  public final RecyclerView rcyShortDuanjuInfo;

  @NonNull
  public final SmartRefreshLayout shortInfoRefreshLayout;

  private ShortDuanjuInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyShortDuanjuInfo,
      @NonNull SmartRefreshLayout shortInfoRefreshLayout) {
    this.rootView = rootView;
    this.rcyShortDuanjuInfo = rcyShortDuanjuInfo;
    this.shortInfoRefreshLayout = shortInfoRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortDuanjuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortDuanjuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own RelativeLayout; the manual
    // addView below handles attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.short_duanju_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortDuanjuInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from either lookup skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.rcy_short_duanju_info;
      RecyclerView rcyShortDuanjuInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcyShortDuanjuInfo == null) {
        break missingId;
      }

      id = R.id.short_info_refreshLayout;
      SmartRefreshLayout shortInfoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoRefreshLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the view passed to bind has
      // another type.
      return new ShortDuanjuInfoBinding((RelativeLayout) rootView, rcyShortDuanjuInfo,
          shortInfoRefreshLayout);
    }
    // If the RecyclerView is present but the refresh layout is not, id still holds
    // R.id.short_info_refreshLayout here, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
