/*
 * Holds typed references to the views of the open_big_jiangli_dialog layout, so callers reach them
 * through fields instead of id lookups. Callers either inflate the layout, which hands the new
 * root to bind, or call bind on a root that is already inflated. bind looks up all thirteen
 * required child views by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. Every field is final and is set once
 * by the private constructor, so an instance never changes which views it points to.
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

public final class OpenBigJiangliDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to RelativeLayout, so a
   * layout whose root is another type fails with a ClassCastException once the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDajiangCloseRedDialog;

  @NonNull
  public final ImageView ivOpenDajiangDialogA;

  @NonNull
  public final RelativeLayout rlDajiangDialogBtn;

  @NonNull
  public final RelativeLayout rlDajiangDialogCloseAnniuInfo;

  @NonNull
  public final RelativeLayout rlDajiangDialogDesc;

  @NonNull
  public final RelativeLayout rlDajiangFafangBg;

  @NonNull
  public final RelativeLayout rlDajiangOpenRedFeed;

  @NonNull
  public final RelativeLayout rlDajiangRedCloseDjs;

  @NonNull
  public final RelativeLayout rlRedHongbaoAction;

  @NonNull
  public final TextView tvDajiangDialogCurrentCount;

  @NonNull
  public final TextView tvDajiangDialogTextA;

  @NonNull
  public final TextView tvDajiangRedDialogDjs;

  @NonNull
  public final TextView tvOpenRedDialogCount;

  /**
   * Private, so bind is the only way to get an instance, either directly or through inflate, and
   * bind passes only non-null views.
   */
  private OpenBigJiangliDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDajiangCloseRedDialog, @NonNull ImageView ivOpenDajiangDialogA,
      @NonNull RelativeLayout rlDajiangDialogBtn,
      @NonNull RelativeLayout rlDajiangDialogCloseAnniuInfo,
      @NonNull RelativeLayout rlDajiangDialogDesc, @NonNull RelativeLayout rlDajiangFafangBg,
      @NonNull RelativeLayout rlDajiangOpenRedFeed, @NonNull RelativeLayout rlDajiangRedCloseDjs,
      @NonNull RelativeLayout rlRedHongbaoAction, @NonNull TextView tvDajiangDialogCurrentCount,
      @NonNull TextView tvDajiangDialogTextA, @NonNull TextView tvDajiangRedDialogDjs,
      @NonNull TextView tvOpenRedDialogCount) {
    this.rootView = rootView;
    this.ivDajiangCloseRedDialog = ivDajiangCloseRedDialog;
    this.ivOpenDajiangDialogA = ivOpenDajiangDialogA;
    this.rlDajiangDialogBtn = rlDajiangDialogBtn;
    this.rlDajiangDialogCloseAnniuInfo = rlDajiangDialogCloseAnniuInfo;
    this.rlDajiangDialogDesc = rlDajiangDialogDesc;
    this.rlDajiangFafangBg = rlDajiangFafangBg;
    this.rlDajiangOpenRedFeed = rlDajiangOpenRedFeed;
    this.rlDajiangRedCloseDjs = rlDajiangRedCloseDjs;
    this.rlRedHongbaoAction = rlRedHongbaoAction;
    this.tvDajiangDialogCurrentCount = tvDajiangDialogCurrentCount;
    this.tvDajiangDialogTextA = tvDajiangDialogTextA;
    this.tvDajiangRedDialogDjs = tvDajiangRedDialogDjs;
    this.tvOpenRedDialogCount = tvOpenRedDialogCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static OpenBigJiangliDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout params for the root, then adds the
   * root itself when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static OpenBigJiangliDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_big_jiangli_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; throws NullPointerException if any required id is
   * absent under rootView.
   */
  @NonNull
  public static OpenBigJiangliDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id that failed, which the
    // code after the block reports.
    int id;
    // Any lookup that returns null jumps out of this labeled block to the throw below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_dajiang_close_red_dialog;
      ImageView ivDajiangCloseRedDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDajiangCloseRedDialog == null) {
        break missingId;
      }

      id = R.id.iv_open_dajiang_dialog_a;
      ImageView ivOpenDajiangDialogA = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDajiangDialogA == null) {
        break missingId;
      }

      // If the first two views are found but this one is not, the break leaves id equal to
      // R.id.rl_dajiang_dialog_btn and the exception names that entry.
      id = R.id.rl_dajiang_dialog_btn;
      RelativeLayout rlDajiangDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangDialogBtn == null) {
        break missingId;
      }

      id = R.id.rl_dajiang_dialog_close_anniu_info;
      RelativeLayout rlDajiangDialogCloseAnniuInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangDialogCloseAnniuInfo == null) {
        break missingId;
      }

      id = R.id.rl_dajiang_dialog_desc;
      RelativeLayout rlDajiangDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangDialogDesc == null) {
        break missingId;
      }

      id = R.id.rl_dajiang_fafang_bg;
      RelativeLayout rlDajiangFafangBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangFafangBg == null) {
        break missingId;
      }

      id = R.id.rl_dajiang_open_red_feed;
      RelativeLayout rlDajiangOpenRedFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangOpenRedFeed == null) {
        break missingId;
      }

      id = R.id.rl_dajiang_red_close_djs;
      RelativeLayout rlDajiangRedCloseDjs = ViewBindings.findChildViewById(rootView, id);
      if (rlDajiangRedCloseDjs == null) {
        break missingId;
      }

      id = R.id.rl_red_hongbao_action;
      RelativeLayout rlRedHongbaoAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRedHongbaoAction == null) {
        break missingId;
      }

      id = R.id.tv_dajiang_dialog_current_count;
      TextView tvDajiangDialogCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDajiangDialogCurrentCount == null) {
        break missingId;
      }

      id = R.id.tv_dajiang_dialog_text_a;
      TextView tvDajiangDialogTextA = ViewBindings.findChildViewById(rootView, id);
      if (tvDajiangDialogTextA == null) {
        break missingId;
      }

      id = R.id.tv_dajiang_red_dialog_djs;
      TextView tvDajiangRedDialogDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDajiangRedDialogDjs == null) {
        break missingId;
      }

      id = R.id.tv_open_red_dialog_count;
      TextView tvOpenRedDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRedDialogCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new OpenBigJiangliDialogBinding((RelativeLayout) rootView, ivDajiangCloseRedDialog,
          ivOpenDajiangDialogA, rlDajiangDialogBtn, rlDajiangDialogCloseAnniuInfo,
          rlDajiangDialogDesc, rlDajiangFafangBg, rlDajiangOpenRedFeed, rlDajiangRedCloseDjs,
          rlRedHongbaoAction, tvDajiangDialogCurrentCount, tvDajiangDialogTextA, tvDajiangRedDialogDjs,
          tvOpenRedDialogCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
