/*
 * Wraps the update_info layout: a RelativeLayout root holding one ImageView, one RelativeLayout
 * and three TextViews. inflate creates the tree and passes it to bind. bind resolves the five
 * views by id in a fixed order and throws NullPointerException naming the first absent one. The
 * private constructor runs only after all five are found.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class UpdateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final RelativeLayout rlUpdateBtn;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvUpdateInfoTitle;

  @NonNull
  public final TextView tvUpdateState;

  private UpdateInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpdateClose,
      @NonNull RelativeLayout rlUpdateBtn, @NonNull TextView tvUpdateInfo,
      @NonNull TextView tvUpdateInfoTitle, @NonNull TextView tvUpdateState) {
    this.rootView = rootView;
    this.ivUpdateClose = ivUpdateClose;
    this.rlUpdateBtn = rlUpdateBtn;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateInfoTitle = tvUpdateInfoTitle;
    this.tvUpdateState = tvUpdateState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own root. When inflate attached it, this is the added child, not the
    // parent that was passed in.
    return rootView;
  }

  @NonNull
  public static UpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; with true it would return the
    // parent, and bind would search the wrong view and cast it. Attaching is done separately on
    // the next lines.
    View root = inflater.inflate(R.layout.update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_update_close;
      // The generic return is cast to the variable's type at this assignment. A view with this id
      // that is not an ImageView therefore throws ClassCastException here instead of breaking out.
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.rl_update_btn;
      RelativeLayout rlUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateBtn == null) {
        break missingId;
      }

      id = R.id.tv_updateInfo;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_info_title;
      TextView tvUpdateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_state;
      TextView tvUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateState == null) {
        break missingId;
      }

      return new UpdateInfoBinding((RelativeLayout) rootView, ivUpdateClose, rlUpdateBtn, tvUpdateInfo,
          tvUpdateInfoTitle, tvUpdateState);
    }
    // Reached only through a break, with id holding the id that was not found. For example, with
    // rl_update_btn missing, the message ends in that resource's full name and the three TextView
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
