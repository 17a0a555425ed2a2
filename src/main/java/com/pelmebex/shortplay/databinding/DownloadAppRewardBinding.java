/*
 * Gives typed access to the views of the download_app_reward layout, so callers need no repeated
 * lookups. Either inflate method builds the layout and passes its root to bind. bind looks up each
 * required child by ID and then either returns a fully filled instance or throws an exception
 * naming the first view it could not find. The private constructor sets every reference once, so
 * bind is the only way to get an instance.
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

public final class DownloadAppRewardBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable only through getRoot; the other references are public
   * final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExportCardExportCardLogoKankan;

  @NonNull
  public final ImageView ivExportCardJinbiLogoShortKankan;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final RelativeLayout rlDownloadAppReward;

  @NonNull
  public final RelativeLayout rlRewardAppAction;

  /**
   * Only bind calls this, and only after all six lookups have succeeded, so no field is ever null.
   */
  private DownloadAppRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExportCardExportCardLogoKankan,
      @NonNull ImageView ivExportCardJinbiLogoShortKankan, @NonNull TextView rewardDesc,
      @NonNull TextView rewardTitle, @NonNull RelativeLayout rlDownloadAppReward,
      @NonNull RelativeLayout rlRewardAppAction) {
    this.rootView = rootView;
    this.ivExportCardExportCardLogoKankan = ivExportCardExportCardLogoKankan;
    this.ivExportCardJinbiLogoShortKankan = ivExportCardJinbiLogoShortKankan;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.rlDownloadAppReward = rlDownloadAppReward;
    this.rlRewardAppAction = rlRewardAppAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAppRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAppRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for: the parent still
    // supplies layout parameters, the addView below does the attaching, and the returned root is
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.download_app_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAppRewardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the block leaves it pointing at
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both logo images were
      // absent, only this first ID would be reported.
      id = R.id.iv_export_card_export_card_logo_kankan;
      ImageView ivExportCardExportCardLogoKankan = ViewBindings.findChildViewById(rootView, id);
      if (ivExportCardExportCardLogoKankan == null) {
        break missingId;
      }

      id = R.id.iv_export_card_jinbi_logo_short_kankan;
      ImageView ivExportCardJinbiLogoShortKankan = ViewBindings.findChildViewById(rootView, id);
      if (ivExportCardJinbiLogoShortKankan == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.rl_download_app_reward;
      RelativeLayout rlDownloadAppReward = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadAppReward == null) {
        break missingId;
      }

      id = R.id.rl_reward_app_action;
      RelativeLayout rlRewardAppAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardAppAction == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout, or this cast throws ClassCastException
      // even though every child was found.
      return new DownloadAppRewardBinding((RelativeLayout) rootView,
          ivExportCardExportCardLogoKankan, ivExportCardJinbiLogoShortKankan, rewardDesc,
          rewardTitle, rlDownloadAppReward, rlRewardAppAction);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, so a
    // missing reward_desc gives a message ending in the package:id/reward_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
