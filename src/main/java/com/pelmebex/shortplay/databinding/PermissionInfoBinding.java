/*
 * Wraps the permission_info layout, whose only required child is a TextView; inflate creates the
 * layout and passes it to bind, and bind throws if that view is absent.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class PermissionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPermissionInfo;

  /**
   * Private, so only bind creates instances, after confirming the TextView exists.
   */
  private PermissionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPermissionInfo) {
    this.rootView = rootView;
    this.tvPermissionInfo = tvPermissionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so parent only supplies layout params; attachToParent true then adds the
   * root and needs a non-null parent.
   */
  @NonNull
  public static PermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionInfoBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup fails, control leaves this block and the exception names
    // R.id.tv_permission_info by its resource name.
    missingId: {
      id = R.id.tv_permission_info;
      TextView tvPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PermissionInfoBinding((RelativeLayout) rootView, tvPermissionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
