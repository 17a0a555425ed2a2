/*
 * Gives typed fields for the views of the evs_layout_video_detail_list_top layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * id and builds the binding only when all are found. If any child is absent, bind throws a
 * NullPointerException naming that id. layoutTop is the root view itself, so it and getRoot()
 * return the same ConstraintLayout.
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

public final class EvsLayoutVideoDetailListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvFastGo;

  private EvsLayoutVideoDetailListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout layoutTop, @NonNull TextView tvFastGo) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTop = layoutTop;
    this.tvFastGo = tvFastGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added afterwards on request, while parent still
    // supplies its layout params. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.evs_layout_video_detail_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // layoutTop is the root cast, not a lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.tvFastGo;
      TextView tvFastGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGo == null) {
        break missingId;
      }

      return new EvsLayoutVideoDetailListTopBinding((ConstraintLayout) rootView, back, layoutTop,
          tvFastGo);
    }
    // Reached only by break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
