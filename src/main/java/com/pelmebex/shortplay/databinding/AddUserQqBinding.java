/*
 * Wraps the add_user_qq layout in a binding that keeps typed references to its RelativeLayout root
 * and seven descendants, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. bind fetches each required ID
 * in turn and throws a NullPointerException naming the first one that is absent, so a returned
 * binding never holds a null view.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class AddUserQqBinding implements ViewBinding {
  /**
   * The same object bind received, kept here for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseAddUserQq;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final RelativeLayout rlAddUserQqInfo;

  @NonNull
  public final RelativeLayout rlExitTitle;

  @NonNull
  public final RelativeLayout rlSaveAddUserImage;

  @NonNull
  public final TextView tvExitTitle;

  @NonNull
  public final TextView tvExitTitleB;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AddUserQqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseAddUserQq,
      @NonNull ImageView ivImageView, @NonNull RelativeLayout rlAddUserQqInfo,
      @NonNull RelativeLayout rlExitTitle, @NonNull RelativeLayout rlSaveAddUserImage,
      @NonNull TextView tvExitTitle, @NonNull TextView tvExitTitleB) {
    this.rootView = rootView;
    this.ivCloseAddUserQq = ivCloseAddUserQq;
    this.ivImageView = ivImageView;
    this.rlAddUserQqInfo = rlAddUserQqInfo;
    this.rlExitTitle = rlExitTitle;
    this.rlSaveAddUserImage = rlSaveAddUserImage;
    this.tvExitTitle = tvExitTitle;
    this.tvExitTitleB = tvExitTitleB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand afterwards, so parent still
   * supplies layout params. When attachToParent is false, the caller must add getRoot() itself.
   */
  @NonNull
  public static AddUserQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_user_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserQqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block breaks, id
    // still names that view. For example, if iv_image_view is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.iv_close_add_user_qq;
      ImageView ivCloseAddUserQq = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddUserQq == null) {
        break missingId;
      }

      id = R.id.iv_image_view;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.rl_add_user_qq_info;
      RelativeLayout rlAddUserQqInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserQqInfo == null) {
        break missingId;
      }

      id = R.id.rl_exit_title;
      RelativeLayout rlExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlExitTitle == null) {
        break missingId;
      }

      id = R.id.rl_save_add_user_image;
      RelativeLayout rlSaveAddUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveAddUserImage == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      id = R.id.tv_exit_title_b;
      TextView tvExitTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitleB == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AddUserQqBinding((RelativeLayout) rootView, ivCloseAddUserQq, ivImageView,
          rlAddUserQqInfo, rlExitTitle, rlSaveAddUserImage, tvExitTitle, tvExitTitleB);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
