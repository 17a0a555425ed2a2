/*
 * Wraps the setting_young_fragment layout in an object holding its RelativeLayout root and nine
 * typed child views, among them a CheckBox and a plain View. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up each id in turn and throws a NullPointerException
 * naming the first one it cannot find; otherwise it passes all the views to the private
 * constructor. All fields are final, so a binding stays tied to the tree it was built from.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class SettingYoungFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be one or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingYoungBack;

  @NonNull
  public final LinearLayout llMgYoundModelContent;

  @NonNull
  public final LinearLayout llMgYoungSure;

  /**
   * Typed as CheckBox, so the element with this id must be a CheckBox or subclass; otherwise the
   * assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbCheckSureYoungModel;

  @NonNull
  public final RelativeLayout rlMgShortSettingYoungTitle;

  @NonNull
  public final TextView tvMgYoungModelA;

  @NonNull
  public final TextView tvMgYoungModelB;

  @NonNull
  public final TextView tvYoungTitle;

  /**
   * Held only as a plain View, so bind accepts any view type for this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewSystemtSpace;

  /**
   * Private so that construction goes through bind, which has already rejected every missing view.
   */
  private SettingYoungFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingYoungBack, @NonNull LinearLayout llMgYoundModelContent,
      @NonNull LinearLayout llMgYoungSure, @NonNull CheckBox rbCheckSureYoungModel,
      @NonNull RelativeLayout rlMgShortSettingYoungTitle, @NonNull TextView tvMgYoungModelA,
      @NonNull TextView tvMgYoungModelB, @NonNull TextView tvYoungTitle,
      @NonNull View viewSystemtSpace) {
    this.rootView = rootView;
    this.ivSettingYoungBack = ivSettingYoungBack;
    this.llMgYoundModelContent = llMgYoundModelContent;
    this.llMgYoungSure = llMgYoungSure;
    this.rbCheckSureYoungModel = rbCheckSureYoungModel;
    this.rlMgShortSettingYoungTitle = rlMgShortSettingYoungTitle;
    this.tvMgYoungModelA = tvMgYoungModelA;
    this.tvMgYoungModelB = tvMgYoungModelB;
    this.tvYoungTitle = tvYoungTitle;
    this.viewSystemtSpace = viewSystemtSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingYoungFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * inflated root; otherwise parent is used only to give the root its LayoutParams.
   */
  @NonNull
  public static SettingYoungFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own top view; attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.setting_young_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingYoungFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside it is reached only
    // if all nine views were found.
    missingId: {
      id = R.id.iv_setting_young_back;
      ImageView ivSettingYoungBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingYoungBack == null) {
        break missingId;
      }

      id = R.id.ll_mg_yound_model_content;
      LinearLayout llMgYoundModelContent = ViewBindings.findChildViewById(rootView, id);
      if (llMgYoundModelContent == null) {
        break missingId;
      }

      id = R.id.ll_mg_young_sure;
      LinearLayout llMgYoungSure = ViewBindings.findChildViewById(rootView, id);
      if (llMgYoungSure == null) {
        break missingId;
      }

      id = R.id.rb_check_sure_young_model;
      CheckBox rbCheckSureYoungModel = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckSureYoungModel == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_setting_young_title;
      RelativeLayout rlMgShortSettingYoungTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortSettingYoungTitle == null) {
        break missingId;
      }

      id = R.id.tv_mg_young_model_a;
      TextView tvMgYoungModelA = ViewBindings.findChildViewById(rootView, id);
      if (tvMgYoungModelA == null) {
        break missingId;
      }

      id = R.id.tv_mg_young_model_b;
      TextView tvMgYoungModelB = ViewBindings.findChildViewById(rootView, id);
      if (tvMgYoungModelB == null) {
        break missingId;
      }

      id = R.id.tv_young_title;
      TextView tvYoungTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungTitle == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds R.id.view_systemt_space, so that name is what
      // gets reported.
      id = R.id.view_systemt_space;
      View viewSystemtSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemtSpace == null) {
        break missingId;
      }

      // The argument order must match the constructor: there are two LinearLayouts and three
      // TextViews, so a swapped pair would compile and silently bind the wrong views.
      return new SettingYoungFragmentBinding((RelativeLayout) rootView, ivSettingYoungBack,
          llMgYoundModelContent, llMgYoungSure, rbCheckSureYoungModel, rlMgShortSettingYoungTitle,
          tvMgYoungModelA, tvMgYoungModelB, tvYoungTitle, viewSystemtSpace);
    }
    // Converts the failing id to a name such as
    // com.pelmebex.shortplay:id/rb_check_sure_young_model for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
