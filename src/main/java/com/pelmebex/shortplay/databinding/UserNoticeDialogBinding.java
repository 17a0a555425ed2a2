/*
 * Binds user_notice_dialog, a RelativeLayout root with four TextViews found by id. inflate builds
 * the tree and passes it to bind. bind checks the four ids in order and stops at the first one
 * missing, so the private constructor only ever receives non-null views.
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

public final class UserNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view at iv_user_notice_dialog_know must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivUserNoticeDialogKnow;

  @NonNull
  public final TextView tvUserNoticeDescA;

  @NonNull
  public final TextView tvUserNoticeTitle;

  @NonNull
  public final TextView tvUserNoticeTitleA;

  private UserNoticeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivUserNoticeDialogKnow, @NonNull TextView tvUserNoticeDescA,
      @NonNull TextView tvUserNoticeTitle, @NonNull TextView tvUserNoticeTitleA) {
    this.rootView = rootView;
    this.ivUserNoticeDialogKnow = ivUserNoticeDialogKnow;
    this.tvUserNoticeDescA = tvUserNoticeDescA;
    this.tvUserNoticeTitle = tvUserNoticeTitle;
    this.tvUserNoticeTitleA = tvUserNoticeTitleA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params. The view comes back unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNoticeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup's id. Control cannot fall out of the block normally because it ends
    // in a return.
    missingId: {
      id = R.id.iv_user_notice_dialog_know;
      TextView ivUserNoticeDialogKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNoticeDialogKnow == null) {
        break missingId;
      }

      id = R.id.tv_user_notice_desc_a;
      TextView tvUserNoticeDescA = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNoticeDescA == null) {
        break missingId;
      }

      id = R.id.tv_user_notice_title;
      TextView tvUserNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_notice_title_a;
      TextView tvUserNoticeTitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNoticeTitleA == null) {
        break missingId;
      }

      return new UserNoticeDialogBinding((RelativeLayout) rootView, ivUserNoticeDialogKnow,
          tvUserNoticeDescA, tvUserNoticeTitle, tvUserNoticeTitleA);
    }
    // Turns the numeric id into its full resource name so the exception names the view. For
    // example, if the first three lookups succeed and the fourth fails, the message ends in
    // tv_user_notice_title_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
