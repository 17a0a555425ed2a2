/*
 * Binds the task_info_item layout, in which the root RelativeLayout also serves as the rlTaskInfoA
 * field and two more views are found by id below it. inflate builds the tree and passes it to
 * bind. bind resolves the views in a fixed order, throws on the first one missing, and only then
 * runs the private constructor, so no field of a returned instance is null.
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

public final class TaskInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it, so
   * it has no id check of its own.
   */
  @NonNull
  public final RelativeLayout rlTaskInfoA;

  @NonNull
  public final RelativeLayout rlTaskWallTwoActionTaobaojingxuanDy;

  @NonNull
  public final TextView tvTaskInfoName;

  private TaskInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTaskInfoA,
      @NonNull RelativeLayout rlTaskWallTwoActionTaobaojingxuanDy,
      @NonNull TextView tvTaskInfoName) {
    this.rootView = rootView;
    this.rlTaskInfoA = rlTaskInfoA;
    this.rlTaskWallTwoActionTaobaojingxuanDy = rlTaskWallTwoActionTaobaojingxuanDy;
    this.tvTaskInfoName = tvTaskInfoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and addView below does the attaching. With
    // attachToParent true and a null parent, the call fails with NullPointerException.
    View root = inflater.inflate(R.layout.task_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error. id stays unassigned until the next step,
      // which is fine because no break can happen before then.
      RelativeLayout rlTaskInfoA = (RelativeLayout) rootView;

      id = R.id.rl_task_wall_two_action_taobaojingxuan_dy;
      RelativeLayout rlTaskWallTwoActionTaobaojingxuanDy = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskWallTwoActionTaobaojingxuanDy == null) {
        break missingId;
      }

      id = R.id.tv_task_info_name;
      TextView tvTaskInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoName == null) {
        break missingId;
      }

      // rootView and rlTaskInfoA are the same view, passed twice so that getRoot and the public
      // field refer to one object.
      return new TaskInfoItemBinding((RelativeLayout) rootView, rlTaskInfoA,
          rlTaskWallTwoActionTaobaojingxuanDy, tvTaskInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
