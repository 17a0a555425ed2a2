/*
 * Same shape as the recommend binding, but with an androidx SwipeRefreshLayout as the refresh
 * container, over layout evs_fragment_recommend_new. inflate builds the tree and calls bind, which
 * resolves refreshRecommend before vpRecommend. If both are absent, the error names
 * refreshRecommend, because the block exits at the first miss.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;

public final class EvsFragmentRecommendNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshRecommend;

  @NonNull
  public final ViewPager2 vpRecommend;

  private EvsFragmentRecommendNewBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshRecommend, @NonNull ViewPager2 vpRecommend) {
    this.rootView = rootView;
    this.refreshRecommend = refreshRecommend;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes, and
    // attachToParent false keeps that null parent from ever being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the caller's parent for LayoutParams, but leaves attaching to the addView
    // call below.
    View root = inflater.inflate(R.layout.evs_fragment_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentRecommendNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.refreshRecommend;
      SwipeRefreshLayout refreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommend == null) {
        break missingId;
      }

      id = R.id.vpRecommend;
      ViewPager2 vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; reaching here means both children were
      // found and are non-null.
      return new EvsFragmentRecommendNewBinding((FrameLayout) rootView, refreshRecommend,
          vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
