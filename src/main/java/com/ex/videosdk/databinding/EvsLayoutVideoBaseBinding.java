/*
 * Binds the evs_layout_video_base layout, a ConstraintLayout holding a pause icon, a progress-time
 * label, a TXCloudVideoView and three FrameLayout containers, to typed public fields. inflate
 * builds the view tree and bind resolves all six children by id before any instance exists.
 * Because the constructor is private and bind throws on the first absent id, every field of an
 * instance refers to a real view in the tree. Callers own the returned root and must attach it
 * themselves unless they request attachment.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class EvsLayoutVideoBaseBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so the layout root
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final FrameLayout layoutVideoBaseBottom;

  @NonNull
  public final FrameLayout layoutVideoBaseContent;

  @NonNull
  public final FrameLayout layoutVideoBaseTop;

  @NonNull
  public final TextView tvProgressTime;

  /**
   * The only child bound as a library type rather than a platform widget, so the layout must
   * declare a TXCloudVideoView or a subclass under this id.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  private EvsLayoutVideoBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPause, @NonNull FrameLayout layoutVideoBaseBottom,
      @NonNull FrameLayout layoutVideoBaseContent, @NonNull FrameLayout layoutVideoBaseTop,
      @NonNull TextView tvProgressTime, @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.layoutVideoBaseBottom = layoutVideoBaseBottom;
    this.layoutVideoBaseContent = layoutVideoBaseContent;
    this.layoutVideoBaseTop = layoutVideoBaseTop;
    this.tvProgressTime = tvProgressTime;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. When requested, the view is added to parent
    // afterwards, and parent still provides layout params even when it is not attached.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.evs_layout_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    // Six lookups run in a fixed order, and id always holds the one being tried. For example, if
    // ivPause exists but layoutVideoBaseBottom does not, the second lookup breaks and the
    // exception names layoutVideoBaseBottom by its full resource name, such as
    // package:id/layoutVideoBaseBottom.
    missingId: {
      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseBottom;
      FrameLayout layoutVideoBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseBottom == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseContent;
      FrameLayout layoutVideoBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoBaseTop;
      FrameLayout layoutVideoBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBaseTop == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.txCloudView;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // id throws ClassCastException here rather than reaching the null check.
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // Reached only after all six lookups found views.
      return new EvsLayoutVideoBaseBinding((ConstraintLayout) rootView, ivPause,
          layoutVideoBaseBottom, layoutVideoBaseContent, layoutVideoBaseTop, tvProgressTime,
          txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
