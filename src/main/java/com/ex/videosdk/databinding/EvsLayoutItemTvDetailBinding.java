/*
 * Wraps the evs_layout_item_tv_detail view tree in a holder with typed references to its
 * ConstraintLayout root, one ImageView and six TextViews. inflate builds the tree and passes it to
 * bind, and bind may also be given a tree created elsewhere. bind resolves all seven children in a
 * fixed order. It either returns a binding whose final fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * Binds evs_layout_item_tv_detail: ivItemTvDetailImg, tvItemTvDetailChasing, tvItemTvDetailIntroduce, tvItemTvDetailNum, tvItemTvDetailTag, tvItemTvDetailTitle, tvItemTvDetailWatched.
 */
public final class EvsLayoutItemTvDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemTvDetailImg;

  @NonNull
  public final TextView tvItemTvDetailChasing;

  @NonNull
  public final TextView tvItemTvDetailIntroduce;

  @NonNull
  public final TextView tvItemTvDetailNum;

  @NonNull
  public final TextView tvItemTvDetailTag;

  @NonNull
  public final TextView tvItemTvDetailTitle;

  @NonNull
  public final TextView tvItemTvDetailWatched;

  private EvsLayoutItemTvDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemTvDetailImg, @NonNull TextView tvItemTvDetailChasing, @NonNull TextView tvItemTvDetailIntroduce, @NonNull TextView tvItemTvDetailNum, @NonNull TextView tvItemTvDetailTag, @NonNull TextView tvItemTvDetailTitle, @NonNull TextView tvItemTvDetailWatched) {
    this.rootView = rootView;
    this.ivItemTvDetailImg = ivItemTvDetailImg;
    this.tvItemTvDetailChasing = tvItemTvDetailChasing;
    this.tvItemTvDetailIntroduce = tvItemTvDetailIntroduce;
    this.tvItemTvDetailNum = tvItemTvDetailNum;
    this.tvItemTvDetailTag = tvItemTvDetailTag;
    this.tvItemTvDetailTitle = tvItemTvDetailTitle;
    this.tvItemTvDetailWatched = tvItemTvDetailWatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and no container layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot keeps the return value as the inflated
    // ConstraintLayout and defers attachment to the branch below.
    View root = inflater.inflate(R.layout.evs_layout_item_tv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemTvDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is set first each time, so after a break it holds the
    // missing one. For instance, with tvItemTvDetailTag absent, four lookups succeed and the
    // message names tvItemTvDetailTag, even if later views are missing too.
    missingId: {
      id = R.id.ivItemTvDetailImg;
      ImageView ivItemTvDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTvDetailImg == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailChasing;
      TextView tvItemTvDetailChasing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailChasing == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailIntroduce;
      TextView tvItemTvDetailIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailNum;
      TextView tvItemTvDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailNum == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailTag;
      TextView tvItemTvDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailTag == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailTitle;
      TextView tvItemTvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTvDetailWatched;
      TextView tvItemTvDetailWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvDetailWatched == null) {
        break missingId;
      }

      // All seven views exist here. The cast fails if the root is not a ConstraintLayout.
      return new EvsLayoutItemTvDetailBinding((ConstraintLayout) rootView, ivItemTvDetailImg, tvItemTvDetailChasing, tvItemTvDetailIntroduce, tvItemTvDetailNum, tvItemTvDetailTag, tvItemTvDetailTitle, tvItemTvDetailWatched);
    }
    // Maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
