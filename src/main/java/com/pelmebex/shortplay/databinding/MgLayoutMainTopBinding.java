/*
 * Exposes the mg_layout_main_top layout: a FrameLayout root plus an AppCompatImageView, a
 * BackImageView, a TabLayout, a RelativeLayout and a ViewPager2. inflate builds the tree with
 * attachToRoot false and hands the root to bind. bind resolves the five children in declaration
 * order and constructs the binding only if all of them exist. A missing child aborts with a
 * NullPointerException carrying that child's resource name.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;

public final class MgLayoutMainTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final BackImageView ivTitleBack;

  /**
   * R.id.layout_tab is also bound in mg_layout_main, where it is a RadioLayout. Lookups stay
   * within each tree, so here the view under that id must be a TabLayout.
   */
  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private MgLayoutMainTopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull BackImageView ivTitleBack,
      @NonNull TabLayout layoutTab, @NonNull RelativeLayout layoutTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTitleBack = ivTitleBack;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's FrameLayout and not parent.
    // When attachToParent is true, parent.addView is called, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.mg_layout_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutMainTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      BackImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all five lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new MgLayoutMainTopBinding((FrameLayout) rootView, ivSearch, ivTitleBack, layoutTab,
          layoutTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
