/*
 * Holds typed references to a RecyclerView and a TextView inside the task_gold_info layout, whose
 * root must be a RelativeLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each view by id and stops at the first one that is absent, so the private
 * constructor runs only when both views were found and no field of an instance is null.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class TaskGoldInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cycTaskGold;

  @NonNull
  public final TextView taskGoldTitle;

  private TaskGoldInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cycTaskGold, @NonNull TextView taskGoldTitle) {
    this.rootView = rootView;
    this.cycTaskGold = cycTaskGold;
    this.taskGoldTitle = taskGoldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given lets the parent supply layout params without
    // adding the view. Adding happens on the next lines, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.task_gold_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGoldInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the last lookup, so after a break the thrown message names the
    // first missing view. For example, if cyc_task_gold is absent, task_gold_title is never
    // searched for.
    missingId: {
      id = R.id.cyc_task_gold;
      RecyclerView cycTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (cycTaskGold == null) {
        break missingId;
      }

      id = R.id.task_gold_title;
      TextView taskGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskGoldTitle == null) {
        break missingId;
      }

      return new TaskGoldInfoBinding((RelativeLayout) rootView, cycTaskGold, taskGoldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
