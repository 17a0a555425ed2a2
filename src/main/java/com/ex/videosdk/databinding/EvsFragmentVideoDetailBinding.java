/*
 * Gives typed access to the video detail layout evs_fragment_video_detail: a cover ImageView, a
 * DetailVideoPlayer and a FragmentContainerView under a FrameLayout root. inflate builds the tree
 * and delegates to bind. bind finds ivCover, playerDetail and videoAdvMask in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer;

public final class EvsFragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DetailVideoPlayer playerDetail;

  /**
   * Holds the container view only; any fragment placed in it is managed through a FragmentManager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView videoAdvMask;

  private EvsFragmentVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull DetailVideoPlayer playerDetail, @NonNull FragmentContainerView videoAdvMask) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.playerDetail = playerDetail;
    this.videoAdvMask = videoAdvMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only for LayoutParams and then calling addView keeps the root from being
    // attached twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerDetail;
      // Cast to DetailVideoPlayer on assignment, so a different view class under playerDetail
      // throws ClassCastException rather than reaching the missing-id error.
      DetailVideoPlayer playerDetail = ViewBindings.findChildViewById(rootView, id);
      if (playerDetail == null) {
        break missingId;
      }

      id = R.id.videoAdvMask;
      FragmentContainerView videoAdvMask = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvMask == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new EvsFragmentVideoDetailBinding((FrameLayout) rootView, ivCover, playerDetail,
          videoAdvMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
