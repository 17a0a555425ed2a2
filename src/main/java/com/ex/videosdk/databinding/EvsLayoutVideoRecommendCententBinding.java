/*
 * Binds the evs_layout_video_recommend_centent layout, exposing its three buttons, the button row,
 * five plain text views, an ExpandableTextView and the root as layoutTop. The inflate overloads
 * build the view tree and delegate to bind. bind resolves the ten children by id in a fixed order
 * and constructs the binding only when every one is present. The first missing child stops the
 * search, so later children are never checked, and its resource name is reported in a
 * NullPointerException. getRoot() and layoutTop both return the root ConstraintLayout.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ext.view.ExpandableTextView;

public final class EvsLayoutVideoRecommendCententBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAuto;

  @NonNull
  public final AppCompatButton btnToPayment;

  @NonNull
  public final AppCompatButton btnVideoContentViewAll;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTrySeeTip;

  @NonNull
  public final TextView tvVideoContentCollect;

  /**
   * Typed as the custom ExpandableTextView, so bind's generic lookup returns that type, and a view
   * of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentLike;

  @NonNull
  public final TextView tvVideoContentShare;

  @NonNull
  public final TextView tvVideoContentTitle;

  private EvsLayoutVideoRecommendCententBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAuto, @NonNull AppCompatButton btnToPayment,
      @NonNull AppCompatButton btnVideoContentViewAll, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout llButtons, @NonNull TextView tvTrySeeTip,
      @NonNull TextView tvVideoContentCollect,
      @NonNull ExpandableTextView tvVideoContentIntroduction, @NonNull TextView tvVideoContentLike,
      @NonNull TextView tvVideoContentShare, @NonNull TextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoContentViewAll = btnVideoContentViewAll;
    this.layoutTop = layoutTop;
    this.llButtons = llButtons;
    this.tvTrySeeTip = tvTrySeeTip;
    this.tvVideoContentCollect = tvVideoContentCollect;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentLike = tvVideoContentLike;
    this.tvVideoContentShare = tvVideoContentShare;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root takes its layout params from parent while
    // this method chooses whether to add it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_layout_video_recommend_centent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the first
    // missing child for the message below.
    missingId: {
      id = R.id.btnAuto;
      AppCompatButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      AppCompatButton btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoContentViewAll;
      AppCompatButton btnVideoContentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoContentViewAll == null) {
        break missingId;
      }

      // The root doubles as layoutTop with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the three buttons were already found.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvTrySeeTip;
      TextView tvTrySeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySeeTip == null) {
        break missingId;
      }

      id = R.id.tvVideoContentCollect;
      TextView tvVideoContentCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentCollect == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      // findChildViewById searches the descendants of rootView, so these ids may sit at any depth
      // below the root.
      ExpandableTextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      id = R.id.tvVideoContentLike;
      TextView tvVideoContentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentLike == null) {
        break missingId;
      }

      id = R.id.tvVideoContentShare;
      TextView tvVideoContentShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentShare == null) {
        break missingId;
      }

      id = R.id.tvVideoContentTitle;
      TextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and layoutTop.
      return new EvsLayoutVideoRecommendCententBinding((ConstraintLayout) rootView, btnAuto,
          btnToPayment, btnVideoContentViewAll, layoutTop, llButtons, tvTrySeeTip,
          tvVideoContentCollect, tvVideoContentIntroduction, tvVideoContentLike,
          tvVideoContentShare, tvVideoContentTitle);
    }
    // getResourceName turns the integer id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
