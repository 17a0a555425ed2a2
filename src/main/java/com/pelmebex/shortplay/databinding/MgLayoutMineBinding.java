/*
 * Holds typed references to the views of the mg_layout_mine layout, whose root is a LinearLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up eight child
 * views by id, and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * builds an instance whose fields never change afterwards.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.SettingItemLayout;

/**
 * Every public field is non-null because bind only calls the constructor after each lookup has
 * succeeded.
 */
public final class MgLayoutMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SettingItemLayout layoutBlockMembers;

  @NonNull
  public final SettingItemLayout layoutHotMembers;

  @NonNull
  public final SettingItemLayout layoutMyFav;

  @NonNull
  public final SettingItemLayout layoutNewMembers;

  @NonNull
  public final SettingItemLayout layoutSetting;

  @NonNull
  public final RelativeLayout rlLoginInfo;

  @NonNull
  public final TextView tvNickName;

  private MgLayoutMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull SettingItemLayout layoutBlockMembers, @NonNull SettingItemLayout layoutHotMembers,
      @NonNull SettingItemLayout layoutMyFav, @NonNull SettingItemLayout layoutNewMembers,
      @NonNull SettingItemLayout layoutSetting, @NonNull RelativeLayout rlLoginInfo,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutBlockMembers = layoutBlockMembers;
    this.layoutHotMembers = layoutHotMembers;
    this.layoutMyFav = layoutMyFav;
    this.layoutNewMembers = layoutNewMembers;
    this.layoutSetting = layoutSetting;
    this.rlLoginInfo = rlLoginInfo;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.mg_layout_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and id is set before each one, so after a break it holds the
    // first id not found; if iv_avatar is found but layout_block_members is not, the error names
    // layout_block_members and the rest are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_block_members;
      SettingItemLayout layoutBlockMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockMembers == null) {
        break missingId;
      }

      id = R.id.layout_hot_members;
      SettingItemLayout layoutHotMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotMembers == null) {
        break missingId;
      }

      id = R.id.layout_my_fav;
      SettingItemLayout layoutMyFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFav == null) {
        break missingId;
      }

      id = R.id.layout_new_members;
      SettingItemLayout layoutNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMembers == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      SettingItemLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.rl_login_info;
      RelativeLayout rlLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given view is not a LinearLayout.
      return new MgLayoutMineBinding((LinearLayout) rootView, ivAvatar, layoutBlockMembers,
          layoutHotMembers, layoutMyFav, layoutNewMembers, layoutSetting, rlLoginInfo, tvNickName);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
