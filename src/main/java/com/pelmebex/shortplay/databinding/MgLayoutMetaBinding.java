/*
 * Binds the mg_layout_meta layout: a FrameLayout root with a BackImageView, a LinearLayout, a
 * TabLayout, a RelativeLayout, a TextView, a StatefulLayout and a ViewPager2. Callers either use
 * inflate, which inflates the layout and forwards its root, or call bind on an existing tree. bind
 * resolves the seven children one id at a time. It returns a binding whose fields are all
 * non-null, or throws naming the first absent id.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;
import com.pelmebex.shortplay.ui.widget.StatefulLayout;

public final class MgLayoutMetaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackImageView ivBack;

  /**
   * R.id.layout_content is a plain LinearLayout in this layout, unlike the ContentLayout under the
   * same id in mg_layout_main. Each binding casts to its own declared type.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatefulLayout viewflipper;

  @NonNull
  public final ViewPager2 viewpager;

  private MgLayoutMetaBinding(@NonNull FrameLayout rootView, @NonNull BackImageView ivBack,
      @NonNull LinearLayout layoutContent, @NonNull TabLayout layoutTab,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvTitle,
      @NonNull StatefulLayout viewflipper, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.viewflipper = viewflipper;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the FrameLayout root gets no container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mg_layout_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutMetaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out of this block with id already set. For example, a missing
    // viewflipper after five successful lookups reports R.id.viewflipper, and viewpager is never
    // looked up.
    missingId: {
      id = R.id.iv_back;
      BackImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      StatefulLayout viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new MgLayoutMetaBinding((FrameLayout) rootView, ivBack, layoutContent, layoutTab,
          layoutTitle, tvTitle, viewflipper, viewpager);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
