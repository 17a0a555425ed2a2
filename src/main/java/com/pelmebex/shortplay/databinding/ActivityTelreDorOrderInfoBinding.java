/*
 * Binds the activity_mg_wall_order_info layout. Its RelativeLayout root, exposed both by getRoot
 * and as main, holds a RecyclerView, an ImageView, a title layout and two TextViews. bind finds
 * five children by id in field order and throws an error naming the first one that is absent; the
 * inflate overloads inflate the layout and delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class ActivityTelreDorOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cycMgOrderInfo;

  @NonNull
  public final ImageView ivTelreDorOrderInfoBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlMgOrderInfoTitle;

  @NonNull
  public final TextView tvMgOrderInfoTitle;

  @NonNull
  public final TextView tvTelreDorOrderNo;

  private ActivityTelreDorOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycMgOrderInfo, @NonNull ImageView ivTelreDorOrderInfoBack,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlMgOrderInfoTitle,
      @NonNull TextView tvMgOrderInfoTitle, @NonNull TextView tvTelreDorOrderNo) {
    this.rootView = rootView;
    this.cycMgOrderInfo = cycMgOrderInfo;
    this.ivTelreDorOrderInfoBack = ivTelreDorOrderInfoBack;
    this.main = main;
    this.rlMgOrderInfoTitle = rlMgOrderInfoTitle;
    this.tvMgOrderInfoTitle = tvMgOrderInfoTitle;
    this.tvTelreDorOrderNo = tvTelreDorOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelreDorOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelreDorOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below keeps root as the layout root
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mg_wall_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelreDorOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. A missing
    // tv_mg_order_info_title, for instance, leaves id at R.id.tv_mg_order_info_title, and the
    // message ends in id/tv_mg_order_info_title.
    missingId: {
      id = R.id.cyc_mg_order_info;
      RecyclerView cycMgOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cycMgOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_mg_wall_order_info_back;
      ImageView ivTelreDorOrderInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTelreDorOrderInfoBack == null) {
        break missingId;
      }

      // The root doubles as main. This cast runs after two lookups, so a root that is not a
      // RelativeLayout and has no cyc_mg_order_info child reports the missing id instead of a
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_mg_order_info_title;
      RelativeLayout rlMgOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMgOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mg_order_info_title;
      TextView tvMgOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMgOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mg_wall_order_no;
      TextView tvTelreDorOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTelreDorOrderNo == null) {
        break missingId;
      }

      // rootView is passed as both root and main, so both fields hold one object.
      return new ActivityTelreDorOrderInfoBinding((RelativeLayout) rootView, cycMgOrderInfo,
          ivTelreDorOrderInfoBack, main, rlMgOrderInfoTitle, tvMgOrderInfoTitle, tvTelreDorOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
