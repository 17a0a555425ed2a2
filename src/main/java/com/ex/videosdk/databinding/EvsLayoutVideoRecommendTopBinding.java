/*
 * Binds the evs_layout_video_recommend_top layout, whose only exposed view is its root
 * ConstraintLayout. The inflate overloads create the tree and call bind. bind needs no child
 * lookups, so it has no missing-id path, and layoutTop and getRoot() return the same object.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsLayoutVideoRecommendTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  private EvsLayoutVideoRecommendTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.evs_layout_video_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoRecommendTopBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are bind's only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout layoutTop = (ConstraintLayout) rootView;

    return new EvsLayoutVideoRecommendTopBinding((ConstraintLayout) rootView, layoutTop);
  }
}
