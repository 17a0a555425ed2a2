/*
 * Binds mg_lvi_task, a LinearLayout root with one required TTextView, btn_submit, so callers get
 * it as a typed field after inflate or bind.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.alib.ui.widget.twidget.TTextView;
import com.pelmebex.shortplay.R;

public final class MgLviTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView btnSubmit;

  /**
   * Called only from bind once btn_submit has been found, so btnSubmit is non-null on any returned
   * binding.
   */
  private MgLviTaskBinding(@NonNull LinearLayout rootView, @NonNull TTextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLviTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLviTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent only as a source of layout parameters. When attachToParent is
    // true, the root is added by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mg_lvi_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLviTaskBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new MgLviTaskBinding((LinearLayout) rootView, btnSubmit);
    }
    // With a single required view, reaching this line means btn_submit was absent, so id always
    // holds R.id.btn_submit here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
