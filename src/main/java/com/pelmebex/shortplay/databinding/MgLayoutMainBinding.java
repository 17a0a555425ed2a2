/*
 * Holds the views of the mg_layout_main layout: a RelativeLayout root with a ContentLayout, a
 * RadioLayout and a second RelativeLayout beneath it. Both inflate overloads end in bind. bind
 * finds each child by id and builds the instance, or throws a NullPointerException naming the
 * first id not found.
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

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.ContentLayout;
import com.pelmebex.shortplay.ui.widget.RadioLayout;

public final class MgLayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.layout_content in this layout must be a ContentLayout, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ContentLayout layoutContent;

  @NonNull
  public final RadioLayout layoutTab;

  @NonNull
  public final RelativeLayout rlMainShowBanner;

  private MgLayoutMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLayout layoutContent, @NonNull RadioLayout layoutTab,
      @NonNull RelativeLayout rlMainShowBanner) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTab = layoutTab;
    this.rlMainShowBanner = rlMainShowBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mg_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If layout_content is present but layout_tab is not, the break leaves id at R.id.layout_tab.
    // The exception then names that view and never checks rl_main_show_banner.
    missingId: {
      id = R.id.layout_content;
      ContentLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      RadioLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.rl_main_show_banner;
      RelativeLayout rlMainShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMainShowBanner == null) {
        break missingId;
      }

      return new MgLayoutMainBinding((RelativeLayout) rootView, layoutContent, layoutTab,
          rlMainShowBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
