/*
 * Binds the video_dialog layout, whose RelativeLayout root holds eighteen bound views: five
 * ImageViews, five RelativeLayouts, seven TextViews and one ProgressBar. inflate builds the tree
 * and passes it to bind. bind resolves all eighteen ids in field order and throws on the first
 * missing one, so a returned binding never has a null field. The fields are final and set once, so
 * they keep pointing at these view objects even if the tree is later changed.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class VideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five ImageView fields are filled in bind in the order they are declared. Each id must
   * resolve to an ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView ivExportCardLogo;

  @NonNull
  public final ImageView ivVideoAdClose;

  @NonNull
  public final ImageView ivVideoGoldLogo;

  @NonNull
  public final ImageView ivVideoRewardLogo;

  @NonNull
  public final ImageView ivVideoWxLogo;

  /**
   * These RelativeLayouts are found by id below the root, so each is a separate object from
   * rootView. Views inside them are bound only if they appear in this field list.
   */
  @NonNull
  public final RelativeLayout rlExportCardInfo;

  @NonNull
  public final RelativeLayout rlVideoGoldCardInfo;

  @NonNull
  public final RelativeLayout rlVideoGoldInfo;

  @NonNull
  public final RelativeLayout rlVideoInfoTitle;

  @NonNull
  public final RelativeLayout rlVideoOpenAd;

  /**
   * Seven TextView fields, each with its own lookup in bind, so a missing one is reported by its
   * own id.
   */
  @NonNull
  public final TextView tvVideoExportCount;

  @NonNull
  public final TextView tvVideoExportDescA;

  @NonNull
  public final TextView tvVideoExportDescB;

  @NonNull
  public final TextView tvVideoExportDescC;

  @NonNull
  public final TextView tvVideoExportMoney;

  @NonNull
  public final TextView tvVideoVxCount;

  @NonNull
  public final TextView tvVideoVxDesc;

  /**
   * Typed as ProgressBar, so the lookup fails with ClassCastException if the layout puts a
   * different widget type at this id.
   */
  @NonNull
  public final ProgressBar viewVideoHongbaoProgress;

  /**
   * Private, so bind is the only way to build an instance. Parameter order matches field order and
   * must stay aligned with the call at the end of bind, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private VideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExportCardLogo, @NonNull ImageView ivVideoAdClose,
      @NonNull ImageView ivVideoGoldLogo, @NonNull ImageView ivVideoRewardLogo,
      @NonNull ImageView ivVideoWxLogo, @NonNull RelativeLayout rlExportCardInfo,
      @NonNull RelativeLayout rlVideoGoldCardInfo, @NonNull RelativeLayout rlVideoGoldInfo,
      @NonNull RelativeLayout rlVideoInfoTitle, @NonNull RelativeLayout rlVideoOpenAd,
      @NonNull TextView tvVideoExportCount, @NonNull TextView tvVideoExportDescA,
      @NonNull TextView tvVideoExportDescB, @NonNull TextView tvVideoExportDescC,
      @NonNull TextView tvVideoExportMoney, @NonNull TextView tvVideoVxCount,
      @NonNull TextView tvVideoVxDesc, @NonNull ProgressBar viewVideoHongbaoProgress) {
    this.rootView = rootView;
    this.ivExportCardLogo = ivExportCardLogo;
    this.ivVideoAdClose = ivVideoAdClose;
    this.ivVideoGoldLogo = ivVideoGoldLogo;
    this.ivVideoRewardLogo = ivVideoRewardLogo;
    this.ivVideoWxLogo = ivVideoWxLogo;
    this.rlExportCardInfo = rlExportCardInfo;
    this.rlVideoGoldCardInfo = rlVideoGoldCardInfo;
    this.rlVideoGoldInfo = rlVideoGoldInfo;
    this.rlVideoInfoTitle = rlVideoInfoTitle;
    this.rlVideoOpenAd = rlVideoOpenAd;
    this.tvVideoExportCount = tvVideoExportCount;
    this.tvVideoExportDescA = tvVideoExportDescA;
    this.tvVideoExportDescB = tvVideoExportDescB;
    this.tvVideoExportDescC = tvVideoExportDescC;
    this.tvVideoExportMoney = tvVideoExportMoney;
    this.tvVideoVxCount = tvVideoVxCount;
    this.tvVideoVxDesc = tvVideoVxDesc;
    this.viewVideoHongbaoProgress = viewVideoHongbaoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; with true,
    // inflate would return the parent. The optional attach follows on the next lines, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id decides the message. For example, if both iv_video_wx_logo and
    // tv_video_vx_desc are absent, the break at the fifth lookup fires first, so the message names
    // iv_video_wx_logo and the other thirteen lookups are skipped.
    missingId: {
      id = R.id.iv_export_card_logo;
      ImageView ivExportCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExportCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_ad_close;
      ImageView ivVideoAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdClose == null) {
        break missingId;
      }

      id = R.id.iv_video_gold_logo;
      ImageView ivVideoGoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGoldLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_reward_logo;
      ImageView ivVideoRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRewardLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_wx_logo;
      ImageView ivVideoWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoWxLogo == null) {
        break missingId;
      }

      id = R.id.rl_export_card_info;
      RelativeLayout rlExportCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExportCardInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_gold_card_info;
      RelativeLayout rlVideoGoldCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoGoldCardInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_gold_info;
      RelativeLayout rlVideoGoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoGoldInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_info_title;
      RelativeLayout rlVideoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoInfoTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_open_ad;
      RelativeLayout rlVideoOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoOpenAd == null) {
        break missingId;
      }

      id = R.id.tv_video_export_count;
      TextView tvVideoExportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExportCount == null) {
        break missingId;
      }

      id = R.id.tv_video_export_desc_a;
      TextView tvVideoExportDescA = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExportDescA == null) {
        break missingId;
      }

      id = R.id.tv_video_export_desc_b;
      TextView tvVideoExportDescB = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExportDescB == null) {
        break missingId;
      }

      id = R.id.tv_video_export_desc_c;
      TextView tvVideoExportDescC = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExportDescC == null) {
        break missingId;
      }

      id = R.id.tv_video_export_money;
      TextView tvVideoExportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExportMoney == null) {
        break missingId;
      }

      id = R.id.tv_video_vx_count;
      TextView tvVideoVxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVxCount == null) {
        break missingId;
      }

      id = R.id.tv_video_vx_desc;
      TextView tvVideoVxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVxDesc == null) {
        break missingId;
      }

      id = R.id.view_video_hongbao_progress;
      ProgressBar viewVideoHongbaoProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoHongbaoProgress == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. A root that is not a
      // RelativeLayout therefore runs the full search before failing with ClassCastException.
      return new VideoDialogBinding((RelativeLayout) rootView, ivExportCardLogo, ivVideoAdClose,
          ivVideoGoldLogo, ivVideoRewardLogo, ivVideoWxLogo, rlExportCardInfo, rlVideoGoldCardInfo,
          rlVideoGoldInfo, rlVideoInfoTitle, rlVideoOpenAd, tvVideoExportCount, tvVideoExportDescA,
          tvVideoExportDescB, tvVideoExportDescC, tvVideoExportMoney, tvVideoVxCount, tvVideoVxDesc,
          viewVideoHongbaoProgress);
    }
    // id here is whichever lookup returned null, turned into its full resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
