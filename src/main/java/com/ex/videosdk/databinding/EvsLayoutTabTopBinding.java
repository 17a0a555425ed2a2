/*
 * Provides typed references to the icon, title, message tip and tap container inside the
 * evs_layout_tab_top layout. The inflate overloads create the view tree and pass its root to bind.
 * bind searches for each child by id in a fixed order and constructs the instance only after all
 * four are found. Any absent id ends in a NullPointerException carrying that id's resource name,
 * so an instance always has every field set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.flyco.tablayout.widget.MsgView;

public final class EvsLayoutTabTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout root must be a RelativeLayout, because bind casts to it and
   * any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private EvsLayoutTabTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // null and false produce a detached view that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to parent only if requested, while
    // parent still provides layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.evs_layout_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutTabTopBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    // Because id is assigned before each lookup, a break carries the failing id out of the block.
    // If iv_tab_icon is missing, the very first lookup breaks and the message names it, for
    // example as package:id/iv_tab_icon.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above produced a view.
      return new EvsLayoutTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
