/*
 * Wraps the evs_layout_tab_bottom layout so callers reach its tab icon, title, message tip and tap
 * container through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every child by id in a fixed order and calls the private constructor only after all
 * lookups succeed. An instance therefore never holds a missing view. A layout lacking any of the
 * four ids makes bind throw before anything is built.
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

public final class EvsLayoutTabBottomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to RelativeLayout, so the layout's
   * root must be one, or a ClassCastException follows.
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

  private EvsLayoutTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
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
  public static EvsLayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view with no parent layout params and detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and, when asked, added afterwards. parent is still
    // passed so layout params are taken from it. With attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.evs_layout_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutTabBottomBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that failed.
    // For example, if ll_tap is absent the message reads "Missing required view with ID: " plus
    // its full resource name, such as package:id/ll_tap.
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

      // Reached only once all four lookups have returned views.
      return new EvsLayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
