/*
 * Holds typed references to the evs_dialog_select_episode layout: a close image, two
 * RecyclerViews, title and status texts, and a plain View, all under a ConstraintLayout root.
 * inflate inflates the layout and hands it to bind. bind resolves the six children in a fixed
 * order and throws, naming the first missing id. Each reference is final and set once by the
 * private constructor.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogSelectEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recDialogSelectEpisode;

  @NonNull
  public final RecyclerView recDialogSelectPageNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * This is typed as plain View, so the lookup in bind matches any view class at this id, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View view1;

  private EvsDialogSelectEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recDialogSelectEpisode,
      @NonNull RecyclerView recDialogSelectPageNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoStatus, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recDialogSelectEpisode = recDialogSelectEpisode;
    this.recDialogSelectPageNum = recDialogSelectPageNum;
    this.tvTitle = tvTitle;
    this.tvVideoStatus = tvVideoStatus;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The inflater never attaches, and the explicit addView
    // does it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_dialog_select_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogSelectEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in field order, and each records its id first. If
    // recDialogSelectPageNum is missing, id still holds that id after the break, so the message
    // names it and the three lookups after it never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recDialogSelectEpisode;
      RecyclerView recDialogSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (recDialogSelectEpisode == null) {
        break missingId;
      }

      id = R.id.recDialogSelectPageNum;
      RecyclerView recDialogSelectPageNum = ViewBindings.findChildViewById(rootView, id);
      if (recDialogSelectPageNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoStatus;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root passes all
      // six checks and then throws ClassCastException.
      return new EvsDialogSelectEpisodeBinding((ConstraintLayout) rootView, ivClose,
          recDialogSelectEpisode, recDialogSelectPageNum, tvTitle, tvVideoStatus, view1);
    }
    // This is reached only through a break. The integer id is turned into its package:type/entry
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
