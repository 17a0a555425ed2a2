/*
 * Binds the evs_brvah_leading_load_more layout, a FrameLayout root holding one ProgressBar.
 * inflate produces the tree and bind looks up the progress bar, throwing if it is absent. Holders
 * of the binding can therefore rely on both views existing.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsBrvahLeadingLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  private EvsBrvahLeadingLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsBrvahLeadingLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsBrvahLeadingLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. Attaching is done below, and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.evs_brvah_leading_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsBrvahLeadingLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is named loading_progress, while the field is the camel-cased
      // loadingProgress. Renaming the id in the layout means this line must change with it.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new EvsBrvahLeadingLoadMoreBinding((FrameLayout) rootView, loadingProgress);
    }
    // This line runs only after the break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
