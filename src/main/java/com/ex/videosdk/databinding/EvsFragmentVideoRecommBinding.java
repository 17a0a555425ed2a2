/*
 * View binding for the evs_fragment_video_recomm layout, holding its FrameLayout root, cover image
 * and recommend player. Both inflate forms inflate the layout and hand the root to bind. bind
 * looks up each child by id and fails with the missing view's resource name.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer;

/**
 * Binds evs_fragment_video_recomm: ivCover, playerRecommend.
 */
public final class EvsFragmentVideoRecommBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecommendVideoPlayer playerRecommend;

  private EvsFragmentVideoRecommBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull RecommendVideoPlayer playerRecommend) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerRecommend = playerRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root aren't applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, which bind needs, so attaching is
    // done by hand.
    View root = inflater.inflate(R.layout.evs_fragment_video_recomm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoRecommBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names the first view not found.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerRecommend;
      RecommendVideoPlayer playerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (playerRecommend == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind must be given this layout's root.
      return new EvsFragmentVideoRecommBinding((FrameLayout) rootView, ivCover, playerRecommend);
    }
    // getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
