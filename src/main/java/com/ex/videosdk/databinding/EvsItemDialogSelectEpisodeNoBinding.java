/*
 * Wraps the evs_item_dialog_select_episode_no view tree in a holder with typed references to its
 * FrameLayout root, lock icon and episode-number text. inflate builds the tree and passes it to
 * bind. bind can also be called on a tree built elsewhere, and it returns only once every required
 * child is found.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * Binds evs_item_dialog_select_episode_no: ivEpisodeLockIcon, tvEpisodeNo.
 */
public final class EvsItemDialogSelectEpisodeNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEpisodeLockIcon;

  @NonNull
  public final TextView tvEpisodeNo;

  private EvsItemDialogSelectEpisodeNoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEpisodeLockIcon, @NonNull TextView tvEpisodeNo) {
    this.rootView = rootView;
    this.ivEpisodeLockIcon = ivEpisodeLockIcon;
    this.tvEpisodeNo = tvEpisodeNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using false for attachToRoot lets the parent supply layout params
    // without adding the view. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_item_dialog_select_episode_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsItemDialogSelectEpisodeNoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view,
    // checked in the order ivEpisodeLockIcon, then tvEpisodeNo.
    missingId: {
      id = R.id.ivEpisodeLockIcon;
      ImageView ivEpisodeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEpisodeLockIcon == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      TextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      return new EvsItemDialogSelectEpisodeNoBinding((FrameLayout) rootView, ivEpisodeLockIcon, tvEpisodeNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
