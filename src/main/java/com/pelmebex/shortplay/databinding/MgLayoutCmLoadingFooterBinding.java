/*
 * Binds the mg_layout_cm_loading_footer layout, whose root is a LoadingFooter, to fields for its
 * progressbar and text children. inflate inflates the layout and passes the root to bind. bind
 * looks up both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.LoadingFooter;

public final class MgLayoutCmLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LoadingFooter rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  private MgLayoutCmLoadingFooterBinding(@NonNull LoadingFooter rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public LoadingFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutCmLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutCmLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LoadingFooter rather than parent. Attachment, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mg_layout_cm_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LoadingFooter happens only after both children are found. rootView must therefore
   * be an instance of that class, or a ClassCastException follows instead of the missing-view
   * error.
   */
  @NonNull
  public static MgLayoutCmLoadingFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MgLayoutCmLoadingFooterBinding((LoadingFooter) rootView, progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
