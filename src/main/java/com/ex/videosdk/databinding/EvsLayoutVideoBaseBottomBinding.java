/*
 * Binds the evs_layout_video_base_bottom layout: a LinearLayout root containing a SeekBar and a
 * text label. inflate creates the tree and bind resolves the two children by id before
 * constructing the instance. The root is also bound as layoutBottom, so that field and getRoot
 * return the same object. An absent child id makes bind throw a NullPointerException naming it, so
 * instances never hold null views.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutVideoBaseBottomBinding implements ViewBinding {
  /**
   * Both getRoot and layoutBottom hand out this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar bottomProgress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvWxRegistrationNumber;

  private EvsLayoutVideoBaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar bottomProgress, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvWxRegistrationNumber) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.layoutBottom = layoutBottom;
    this.tvWxRegistrationNumber = tvWxRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the add to parent happens afterwards only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.evs_layout_video_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    // id tracks the lookup in progress, so a break reports the missing view. For example, without
    // bottomProgress the message is "Missing required view with ID: " plus a resource name such as
    // package:id/bottomProgress.
    missingId: {
      id = R.id.bottomProgress;
      SeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // layoutBottom is the root itself, so it needs no lookup and its id can never be the one
      // reported as missing.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      id = R.id.tvWxRegistrationNumber;
      TextView tvWxRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRegistrationNumber == null) {
        break missingId;
      }

      return new EvsLayoutVideoBaseBottomBinding((LinearLayout) rootView, bottomProgress,
          layoutBottom, tvWxRegistrationNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
