/*
 * Wraps the short_video_info layout, a RelativeLayout root with four typed children: a
 * CircularProgressBar from this app's utils package, a FrameLayout, an ImageView and a TextView.
 * The inflate overloads build the view tree and route its root through bind. bind resolves the
 * four ids in order and throws a NullPointerException naming the first one missing. Otherwise it
 * stores all four in final fields for callers to use.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.utils.CircularProgressBar;

public final class ShortVideoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the app's own CircularProgressBar type, so the element with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * bind checks only that this FrameLayout exists, not what it contains.
   */
  @NonNull
  public final FrameLayout feedLayout;

  @NonNull
  public final ImageView ivVideoHongbaoLogo;

  @NonNull
  public final TextView tvVideoHongbaoCount;

  private ShortVideoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout feedLayout,
      @NonNull ImageView ivVideoHongbaoLogo, @NonNull TextView tvVideoHongbaoCount) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.feedLayout = feedLayout;
    this.ivVideoHongbaoLogo = ivVideoHongbaoLogo;
    this.tvVideoHongbaoCount = tvVideoHongbaoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so root stays the layout's own view; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.short_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here to the throw; id has been set just before, so it names the
    // missing view.
    missingId: {
      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      FrameLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_hongbao_logo;
      ImageView ivVideoHongbaoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHongbaoLogo == null) {
        break missingId;
      }

      id = R.id.tv_video_hongbao_count;
      TextView tvVideoHongbaoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHongbaoCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ShortVideoInfoBinding((RelativeLayout) rootView, circularProgressBar, feedLayout,
          ivVideoHongbaoLogo, tvVideoHongbaoCount);
    }
    // For example, if only the TextView is absent, id is R.id.tv_video_hongbao_count, and the
    // message ends with com.pelmebex.shortplay:id/tv_video_hongbao_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
