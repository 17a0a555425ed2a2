/*
 * Binds the single DetailVideoPlayer child, playDetail, of layout evs_fragment_video_detail_list
 * under a FrameLayout root. inflate builds the tree and passes it to bind, which checks the one id
 * directly and throws if it is absent.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer;

public final class EvsFragmentVideoDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetailVideoPlayer playDetail;

  private EvsFragmentVideoDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull DetailVideoPlayer playDetail) {
    this.rootView = rootView;
    this.playDetail = playDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_video_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoDetailListBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; the id is turned into its resource
    // name inline when the lookup fails.
    int id = R.id.playDetail;
    DetailVideoPlayer playDetail = ViewBindings.findChildViewById(rootView, id);
    if (playDetail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a FrameLayout; reaching this line means playDetail
    // was found.
    return new EvsFragmentVideoDetailListBinding((FrameLayout) rootView, playDetail);
  }
}
