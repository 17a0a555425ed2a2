/*
 * Binds mg_lvi_short_video, a FrameLayout root with twelve required children, to typed fields:
 * three ImageViews, two FrameLayouts, a LinearLayout, a VideoProgressBar and five TextViews.
 * inflate creates the tree and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up the twelve ids in a fixed order and constructs the binding only when
 * none is missing, so every public field of a returned instance is non-null. The first absent id
 * ends the search with a NullPointerException that names it.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.VideoProgressBar;

public final class MgLviShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShortDianzan;

  @NonNull
  public final ImageView ivShortShare;

  @NonNull
  public final ImageView ivShortSoucang;

  /**
   * A FrameLayout child, distinct from the FrameLayout root held in rootView; layoutContent below
   * is a second such child.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final VideoProgressBar layoutProgress;

  @NonNull
  public final TextView tvDianzanUserCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSoucangUserCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixinShareText;

  /**
   * Private, and called only from bind with the twelve views it has already found, in the same
   * order as the fields.
   */
  private MgLviShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShortDianzan,
      @NonNull ImageView ivShortShare, @NonNull ImageView ivShortSoucang,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContent, @NonNull VideoProgressBar layoutProgress,
      @NonNull TextView tvDianzanUserCount, @NonNull TextView tvInfo,
      @NonNull TextView tvSoucangUserCount, @NonNull TextView tvTitle,
      @NonNull TextView tvWeixinShareText) {
    this.rootView = rootView;
    this.ivShortDianzan = ivShortDianzan;
    this.ivShortShare = ivShortShare;
    this.ivShortSoucang = ivShortSoucang;
    this.layoutAd = layoutAd;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutProgress = layoutProgress;
    this.tvDianzanUserCount = tvDianzanUserCount;
    this.tvInfo = tvInfo;
    this.tvSoucangUserCount = tvSoucangUserCount;
    this.tvTitle = tvTitle;
    this.tvWeixinShareText = tvWeixinShareText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLviShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters apply, and the new
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLviShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, when not null, only supplies
    // layout parameters, and attaching happens through addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mg_lvi_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLviShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_short_dianzan;
      ImageView ivShortDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivShortDianzan == null) {
        break missingId;
      }

      id = R.id.iv_short_share;
      ImageView ivShortShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShortShare == null) {
        break missingId;
      }

      id = R.id.iv_short_soucang;
      ImageView ivShortSoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivShortSoucang == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // layout_progress must be a VideoProgressBar or a subclass of it; a view of another class
      // under this id throws ClassCastException at this assignment.
      VideoProgressBar layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_user_count;
      TextView tvDianzanUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanUserCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_soucang_user_count;
      TextView tvSoucangUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoucangUserCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin_share_text;
      TextView tvWeixinShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinShareText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. With any other root, all twelve
      // lookups can succeed and this line still throws ClassCastException.
      return new MgLviShortVideoBinding((FrameLayout) rootView, ivShortDianzan, ivShortShare,
          ivShortSoucang, layoutAd, layoutBottom, layoutContent, layoutProgress, tvDianzanUserCount,
          tvInfo, tvSoucangUserCount, tvTitle, tvWeixinShareText);
    }
    // Example: if the first six views exist but layout_progress does not, id holds
    // R.id.layout_progress here, and the five TextViews after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
