/*
 * Binds video_history: a RelativeLayout root containing a RecyclerView, an inner RelativeLayout, a
 * SmartRefreshLayout from the scwang refresh library, and a plain View. inflate creates the tree
 * and passes it to bind. bind resolves the four ids in order and throws on the first missing one
 * before the private constructor runs, so all four fields are non-null.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclVideoHistory;

  /**
   * A separate RelativeLayout found by id below the root, not the root itself, so it differs from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVideoHistory;

  @NonNull
  public final SmartRefreshLayout shortInfoHistoryRefreshLayout;

  /**
   * Typed as plain View, so any widget at view_systemt_space passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSystemtSpace;

  private VideoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclVideoHistory, @NonNull RelativeLayout rlVideoHistory,
      @NonNull SmartRefreshLayout shortInfoHistoryRefreshLayout, @NonNull View viewSystemtSpace) {
    this.rootView = rootView;
    this.rclVideoHistory = rclVideoHistory;
    this.rlVideoHistory = rlVideoHistory;
    this.shortInfoHistoryRefreshLayout = shortInfoHistoryRefreshLayout;
    this.viewSystemtSpace = viewSystemtSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcl_video_history;
      RecyclerView rclVideoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclVideoHistory == null) {
        break missingId;
      }

      id = R.id.rl_video_history;
      RelativeLayout rlVideoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHistory == null) {
        break missingId;
      }

      // Found like the other views. The layout must put a SmartRefreshLayout at this id, or the
      // assignment throws ClassCastException, not the missing-view error.
      id = R.id.short_info_history_refreshLayout;
      SmartRefreshLayout shortInfoHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoHistoryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_systemt_space;
      View viewSystemtSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemtSpace == null) {
        break missingId;
      }

      return new VideoHistoryBinding((RelativeLayout) rootView, rclVideoHistory, rlVideoHistory,
          shortInfoHistoryRefreshLayout, viewSystemtSpace);
    }
    // Only a break reaches this line. For example, if rcl_video_history is missing, the message
    // ends in its resource name and none of the other three lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
