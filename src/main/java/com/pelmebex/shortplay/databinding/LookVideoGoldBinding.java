/*
 * Binds the look_video_gold layout to a RelativeLayout root and eleven required children: eight
 * ImageViews, one RelativeLayout title and two TextViews. Both inflate overloads load the layout
 * and delegate to bind. bind resolves each child by id in a fixed order and throws, naming the
 * first missing id, if any lookup fails. The fields are final and are filled once by the private
 * constructor, which only bind calls.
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

public final class LookVideoGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLookVideoGold;

  /**
   * The seven ivWallLookVideo fields are separate required views, each with its own id. Nothing
   * groups them, so code that wants all seven must touch each field.
   */
  @NonNull
  public final ImageView ivWallLookVideoFive;

  @NonNull
  public final ImageView ivWallLookVideoFour;

  @NonNull
  public final ImageView ivWallLookVideoOne;

  @NonNull
  public final ImageView ivWallLookVideoSeven;

  @NonNull
  public final ImageView ivWallLookVideoSix;

  @NonNull
  public final ImageView ivWallLookVideoThree;

  @NonNull
  public final ImageView ivWallLookVideoTwo;

  @NonNull
  public final RelativeLayout rlLookVideoGoldTitle;

  @NonNull
  public final TextView tvLookVideoGoldMax;

  @NonNull
  public final TextView tvLookVideoGoldName;

  /**
   * Argument order must match the field order that bind passes. Swapping two ImageView arguments
   * would still compile but would bind the wrong views.
   */
  private LookVideoGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLookVideoGold, @NonNull ImageView ivWallLookVideoFive,
      @NonNull ImageView ivWallLookVideoFour, @NonNull ImageView ivWallLookVideoOne,
      @NonNull ImageView ivWallLookVideoSeven, @NonNull ImageView ivWallLookVideoSix,
      @NonNull ImageView ivWallLookVideoThree, @NonNull ImageView ivWallLookVideoTwo,
      @NonNull RelativeLayout rlLookVideoGoldTitle, @NonNull TextView tvLookVideoGoldMax,
      @NonNull TextView tvLookVideoGoldName) {
    this.rootView = rootView;
    this.ivLookVideoGold = ivLookVideoGold;
    this.ivWallLookVideoFive = ivWallLookVideoFive;
    this.ivWallLookVideoFour = ivWallLookVideoFour;
    this.ivWallLookVideoOne = ivWallLookVideoOne;
    this.ivWallLookVideoSeven = ivWallLookVideoSeven;
    this.ivWallLookVideoSix = ivWallLookVideoSix;
    this.ivWallLookVideoThree = ivWallLookVideoThree;
    this.ivWallLookVideoTwo = ivWallLookVideoTwo;
    this.rlLookVideoGoldTitle = rlLookVideoGoldTitle;
    this.tvLookVideoGoldMax = tvLookVideoGoldMax;
    this.tvLookVideoGoldName = tvLookVideoGoldName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookVideoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookVideoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; only this root's children are searched by
    // bind.
    View root = inflater.inflate(R.layout.look_video_gold, parent, false);
    if (attachToParent) {
      // addView runs before bind, so even when bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookVideoGoldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The block exits normally only through the return. Every break lands on the error path that
    // follows it.
    missingId: {
      id = R.id.iv_look_video_gold;
      // findChildViewById returns null, rather than throwing, when no view beneath rootView has
      // this id.
      ImageView ivLookVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (ivLookVideoGold == null) {
        break missingId;
      }

      // Lookups run in the order gold, five, four, one, seven, six, three, two, not in numeric
      // order. If iv_wall_look_video_one is missing, gold, five and four were found, one is
      // reported, and seven through two are never checked.
      id = R.id.iv_wall_look_video_five;
      ImageView ivWallLookVideoFive = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoFive == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_four;
      ImageView ivWallLookVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoFour == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_one;
      ImageView ivWallLookVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoOne == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_seven;
      ImageView ivWallLookVideoSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoSeven == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_six;
      ImageView ivWallLookVideoSix = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoSix == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_three;
      ImageView ivWallLookVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoThree == null) {
        break missingId;
      }

      id = R.id.iv_wall_look_video_two;
      ImageView ivWallLookVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivWallLookVideoTwo == null) {
        break missingId;
      }

      id = R.id.rl_look_video_gold_title;
      RelativeLayout rlLookVideoGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLookVideoGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_video_gold_max;
      TextView tvLookVideoGoldMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLookVideoGoldMax == null) {
        break missingId;
      }

      id = R.id.tv_look_video_gold_name;
      TextView tvLookVideoGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvLookVideoGoldName == null) {
        break missingId;
      }

      // Runs only after all eleven children were found. The root must be a RelativeLayout or this
      // cast throws a ClassCastException.
      return new LookVideoGoldBinding((RelativeLayout) rootView, ivLookVideoGold,
          ivWallLookVideoFive, ivWallLookVideoFour, ivWallLookVideoOne, ivWallLookVideoSeven,
          ivWallLookVideoSix, ivWallLookVideoThree, ivWallLookVideoTwo, rlLookVideoGoldTitle,
          tvLookVideoGoldMax, tvLookVideoGoldName);
    }
    // getResourceName turns the last id assigned, which is the failed one, into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
