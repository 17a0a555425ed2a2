/*
 * Wraps the mg_invite_photo layout, exposing its root RelativeLayout and nineteen child views as
 * final fields so callers do not repeat findViewById lookups. inflate(inflater) delegates to
 * inflate(inflater, parent, attachToParent), which inflates the layout and hands its root to bind.
 * bind can also be called directly on a tree already inflated from this layout. bind looks up
 * every child by id in a fixed order. It either builds the binding or throws on the first id it
 * cannot find, so an instance never holds a null field.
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

public final class MgInvitePhotoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is always a RelativeLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * throws before construction if any of these ids is absent.
   */
  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final ImageView ivShareCopyLinkLogo;

  @NonNull
  public final ImageView ivShareInfoLogo;

  @NonNull
  public final ImageView ivShareSaveLogo;

  @NonNull
  public final ImageView ivShareWxFriendsLogo;

  @NonNull
  public final ImageView ivShareWxLogo;

  @NonNull
  public final LinearLayout llShareType;

  @NonNull
  public final RelativeLayout rlCppyShareInfo;

  @NonNull
  public final RelativeLayout rlSaveLoginLogo;

  @NonNull
  public final RelativeLayout rlSavePhoto;

  @NonNull
  public final RelativeLayout rlSaveSaoyisao;

  @NonNull
  public final RelativeLayout rlSharePhotoBanner;

  @NonNull
  public final RelativeLayout rlSharePhotoClose;

  @NonNull
  public final RelativeLayout rlSharePhotoInfo;

  @NonNull
  public final RelativeLayout rlShareUserInfo;

  @NonNull
  public final RelativeLayout rlWxFriendsShareInfo;

  @NonNull
  public final RelativeLayout rlWxSaveShareInfo;

  @NonNull
  public final RelativeLayout rlWxShareInfo;

  @NonNull
  public final TextView tvShareInfoId;

  /**
   * Private, so bind is the only way to build an instance. It only stores the views, so bind must
   * pass them in the parameter order, which matches the field order.
   */
  private MgInvitePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivErweima,
      @NonNull ImageView ivShareCopyLinkLogo, @NonNull ImageView ivShareInfoLogo,
      @NonNull ImageView ivShareSaveLogo, @NonNull ImageView ivShareWxFriendsLogo,
      @NonNull ImageView ivShareWxLogo, @NonNull LinearLayout llShareType,
      @NonNull RelativeLayout rlCppyShareInfo, @NonNull RelativeLayout rlSaveLoginLogo,
      @NonNull RelativeLayout rlSavePhoto, @NonNull RelativeLayout rlSaveSaoyisao,
      @NonNull RelativeLayout rlSharePhotoBanner, @NonNull RelativeLayout rlSharePhotoClose,
      @NonNull RelativeLayout rlSharePhotoInfo, @NonNull RelativeLayout rlShareUserInfo,
      @NonNull RelativeLayout rlWxFriendsShareInfo, @NonNull RelativeLayout rlWxSaveShareInfo,
      @NonNull RelativeLayout rlWxShareInfo, @NonNull TextView tvShareInfoId) {
    this.rootView = rootView;
    this.ivErweima = ivErweima;
    this.ivShareCopyLinkLogo = ivShareCopyLinkLogo;
    this.ivShareInfoLogo = ivShareInfoLogo;
    this.ivShareSaveLogo = ivShareSaveLogo;
    this.ivShareWxFriendsLogo = ivShareWxFriendsLogo;
    this.ivShareWxLogo = ivShareWxLogo;
    this.llShareType = llShareType;
    this.rlCppyShareInfo = rlCppyShareInfo;
    this.rlSaveLoginLogo = rlSaveLoginLogo;
    this.rlSavePhoto = rlSavePhoto;
    this.rlSaveSaoyisao = rlSaveSaoyisao;
    this.rlSharePhotoBanner = rlSharePhotoBanner;
    this.rlSharePhotoClose = rlSharePhotoClose;
    this.rlSharePhotoInfo = rlSharePhotoInfo;
    this.rlShareUserInfo = rlShareUserInfo;
    this.rlWxFriendsShareInfo = rlWxFriendsShareInfo;
    this.rlWxSaveShareInfo = rlWxSaveShareInfo;
    this.rlWxShareInfo = rlWxShareInfo;
    this.tvShareInfoId = tvShareInfoId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static MgInvitePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgInvitePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still gives the root LayoutParams
    // generated for that parent.
    View root = inflater.inflate(R.layout.mg_invite_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of an mg_invite_photo tree. It is cast to RelativeLayout only
   * after every child is found, so a wrong root type surfaces as a ClassCastException, not as the
   * missing-view error.
   */
  @NonNull
  public static MgInvitePhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // falls through to the error path with id still naming the view that failed.
    missingId: {
      // Lookups run in field order and the first absent view is the one reported. For example, if
      // iv_erweima is found but iv_share_copy_link_logo is not, id holds
      // R.id.iv_share_copy_link_logo at the break, and only that name is reported even if later
      // views are missing too.
      id = R.id.iv_erweima;
      ImageView ivErweima = ViewBindings.findChildViewById(rootView, id);
      if (ivErweima == null) {
        break missingId;
      }

      id = R.id.iv_share_copy_link_logo;
      ImageView ivShareCopyLinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCopyLinkLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_info_logo;
      ImageView ivShareInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_save_logo;
      ImageView ivShareSaveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSaveLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_wx_friends_logo;
      ImageView ivShareWxFriendsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxFriendsLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_wx_logo;
      ImageView ivShareWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxLogo == null) {
        break missingId;
      }

      id = R.id.ll_share_type;
      // The declared local type fixes what findChildViewById returns. If the view under this id is
      // not a LinearLayout, the assignment throws ClassCastException before the null check is
      // reached.
      LinearLayout llShareType = ViewBindings.findChildViewById(rootView, id);
      if (llShareType == null) {
        break missingId;
      }

      id = R.id.rl_cppy_share_info;
      RelativeLayout rlCppyShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCppyShareInfo == null) {
        break missingId;
      }

      id = R.id.rl_save_login_logo;
      RelativeLayout rlSaveLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveLoginLogo == null) {
        break missingId;
      }

      id = R.id.rl_save_photo;
      RelativeLayout rlSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePhoto == null) {
        break missingId;
      }

      id = R.id.rl_save_saoyisao;
      RelativeLayout rlSaveSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveSaoyisao == null) {
        break missingId;
      }

      id = R.id.rl_share_photo_banner;
      RelativeLayout rlSharePhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePhotoBanner == null) {
        break missingId;
      }

      id = R.id.rl_share_photo_close;
      RelativeLayout rlSharePhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePhotoClose == null) {
        break missingId;
      }

      id = R.id.rl_share_photo_info;
      RelativeLayout rlSharePhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePhotoInfo == null) {
        break missingId;
      }

      id = R.id.rl_share_user_info;
      RelativeLayout rlShareUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShareUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_wx_friends_share_info;
      RelativeLayout rlWxFriendsShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWxFriendsShareInfo == null) {
        break missingId;
      }

      id = R.id.rl_wx_save_share_info;
      RelativeLayout rlWxSaveShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWxSaveShareInfo == null) {
        break missingId;
      }

      id = R.id.rl_wx_share_info;
      RelativeLayout rlWxShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWxShareInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_info_id;
      TextView tvShareInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfoId == null) {
        break missingId;
      }

      return new MgInvitePhotoBinding((RelativeLayout) rootView, ivErweima, ivShareCopyLinkLogo,
          ivShareInfoLogo, ivShareSaveLogo, ivShareWxFriendsLogo, ivShareWxLogo, llShareType,
          rlCppyShareInfo, rlSaveLoginLogo, rlSavePhoto, rlSaveSaoyisao, rlSharePhotoBanner,
          rlSharePhotoClose, rlSharePhotoInfo, rlShareUserInfo, rlWxFriendsShareInfo,
          rlWxSaveShareInfo, rlWxShareInfo, tvShareInfoId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
