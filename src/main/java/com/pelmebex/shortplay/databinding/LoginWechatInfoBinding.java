/*
 * Binds the login_wechat_info layout to typed references: a RelativeLayout root plus eleven
 * required child views (one CheckBox, three ImageViews, three RelativeLayouts and four TextViews).
 * inflate loads the layout and hands its root to bind. bind looks up every child by id in a fixed
 * order, stops at the first one not found and reports it by resource name. The references are
 * final and set only through the private constructor, so a binding never changes after bind
 * returns.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class LoginWechatInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSureXieyi;

  @NonNull
  public final ImageView ivLoginWxBack;

  @NonNull
  public final ImageView ivLoginWxLogo;

  @NonNull
  public final ImageView ivWxWriteLogo;

  @NonNull
  public final RelativeLayout rlLoginWechatTitle;

  @NonNull
  public final RelativeLayout rlLoginWxAction;

  @NonNull
  public final RelativeLayout rlLoginWxBack;

  @NonNull
  public final TextView tvChDesca;

  @NonNull
  public final TextView tvChDescb;

  @NonNull
  public final TextView tvChDescc;

  @NonNull
  public final TextView tvChDesce;

  private LoginWechatInfoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSureXieyi,
      @NonNull ImageView ivLoginWxBack, @NonNull ImageView ivLoginWxLogo,
      @NonNull ImageView ivWxWriteLogo, @NonNull RelativeLayout rlLoginWechatTitle,
      @NonNull RelativeLayout rlLoginWxAction, @NonNull RelativeLayout rlLoginWxBack,
      @NonNull TextView tvChDesca, @NonNull TextView tvChDescb, @NonNull TextView tvChDescc,
      @NonNull TextView tvChDesce) {
    this.rootView = rootView;
    this.cbSureXieyi = cbSureXieyi;
    this.ivLoginWxBack = ivLoginWxBack;
    this.ivLoginWxLogo = ivLoginWxLogo;
    this.ivWxWriteLogo = ivWxWriteLogo;
    this.rlLoginWechatTitle = rlLoginWechatTitle;
    this.rlLoginWxAction = rlLoginWxAction;
    this.rlLoginWxBack = rlLoginWxBack;
    this.tvChDesca = tvChDesca;
    this.tvChDescb = tvChDescb;
    this.tvChDescc = tvChDescc;
    this.tvChDesce = tvChDesce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.login_wechat_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWechatInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside the block. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.cb_sure_xieyi;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when the id is absent.
      CheckBox cbSureXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbSureXieyi == null) {
        break missingId;
      }

      id = R.id.iv_login_wx_back;
      ImageView ivLoginWxBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWxBack == null) {
        break missingId;
      }

      id = R.id.iv_login_wx_logo;
      ImageView ivLoginWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWxLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_write_logo;
      ImageView ivWxWriteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWxWriteLogo == null) {
        break missingId;
      }

      id = R.id.rl_login_wechat_title;
      RelativeLayout rlLoginWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWechatTitle == null) {
        break missingId;
      }

      id = R.id.rl_login_wx_action;
      RelativeLayout rlLoginWxAction = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWxAction == null) {
        break missingId;
      }

      id = R.id.rl_login_wx_back;
      RelativeLayout rlLoginWxBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWxBack == null) {
        break missingId;
      }

      id = R.id.tv_ch_desca;
      TextView tvChDesca = ViewBindings.findChildViewById(rootView, id);
      if (tvChDesca == null) {
        break missingId;
      }

      id = R.id.tv_ch_descb;
      TextView tvChDescb = ViewBindings.findChildViewById(rootView, id);
      if (tvChDescb == null) {
        break missingId;
      }

      id = R.id.tv_ch_descc;
      TextView tvChDescc = ViewBindings.findChildViewById(rootView, id);
      if (tvChDescc == null) {
        break missingId;
      }

      id = R.id.tv_ch_desce;
      TextView tvChDesce = ViewBindings.findChildViewById(rootView, id);
      if (tvChDesce == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new LoginWechatInfoBinding((RelativeLayout) rootView, cbSureXieyi, ivLoginWxBack,
          ivLoginWxLogo, ivWxWriteLogo, rlLoginWechatTitle, rlLoginWxAction, rlLoginWxBack,
          tvChDesca, tvChDescb, tvChDescc, tvChDesce);
    }
    // id still holds the first id that failed. For example, if iv_login_wx_logo is absent, the two
    // earlier views were found, the later eight are never checked, and this resolves that id to
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
