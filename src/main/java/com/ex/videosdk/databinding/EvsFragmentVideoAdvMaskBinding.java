/*
 * Collects the twenty-one child views of layout evs_fragment_video_adv_mask: four ImageViews, four
 * AppCompatButtons, seven TextViews, four ConstraintLayouts and two LinearLayouts, all under a
 * FrameLayout root. inflate creates the view tree and hands its root to bind. bind resolves every
 * id in the same order as the fields are declared, stops at the first one missing and throws a
 * NullPointerException with that id's resource name. Instances exist only through bind, so every
 * public field is non-null once a binding is returned, and the binding keeps no other state.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentVideoAdvMaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout rather than
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnAuto;

  @NonNull
  public final AppCompatButton btnToPayment;

  @NonNull
  public final AppCompatButton btnVideoAdvOutFailContinueButton;

  /**
   * Typed as TextView, although the other btn fields are AppCompatButton. The lookup for this id
   * succeeds for any TextView, and AppCompatButton extends TextView, so either widget in the
   * layout satisfies it.
   */
  @NonNull
  public final TextView btnVideoAdvOutFailOutButton;

  @NonNull
  public final AppCompatButton btnVideoAdvTipButton;

  @NonNull
  public final ImageView ivFragmentMask;

  @NonNull
  public final ImageView ivVideoAdvOutFailTipClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutVideoAdvOutFailTip;

  @NonNull
  public final ConstraintLayout layoutVideoAdvTip;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Its type is ConstraintLayout, not LinearLayout like llButtons and llVideoAdvTipBox, so
   * LinearLayout settings such as orientation don't apply to it.
   */
  @NonNull
  public final ConstraintLayout llVideoAdvOutFailTip;

  @NonNull
  public final LinearLayout llVideoAdvTipBox;

  @NonNull
  public final ImageView llVideoAdvTipIvClose;

  @NonNull
  public final TextView tvVideoAdvOutFailTitle;

  @NonNull
  public final TextView tvVideoAdvTipCountDown;

  @NonNull
  public final TextView tvVideoAdvTipDesc;

  @NonNull
  public final TextView tvVideoAdvTipTitle;

  @NonNull
  public final TextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so it stores its arguments without
   * checks. Parameter order matches both the field order and the lookup order.
   */
  private EvsFragmentVideoAdvMaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnAuto, @NonNull AppCompatButton btnToPayment,
      @NonNull AppCompatButton btnVideoAdvOutFailContinueButton,
      @NonNull TextView btnVideoAdvOutFailOutButton,
      @NonNull AppCompatButton btnVideoAdvTipButton, @NonNull ImageView ivFragmentMask,
      @NonNull ImageView ivVideoAdvOutFailTipClose, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutVideoAdvOutFailTip,
      @NonNull ConstraintLayout layoutVideoAdvTip, @NonNull LinearLayout llButtons,
      @NonNull ConstraintLayout llVideoAdvOutFailTip, @NonNull LinearLayout llVideoAdvTipBox,
      @NonNull ImageView llVideoAdvTipIvClose, @NonNull TextView tvVideoAdvOutFailTitle,
      @NonNull TextView tvVideoAdvTipCountDown, @NonNull TextView tvVideoAdvTipDesc,
      @NonNull TextView tvVideoAdvTipTitle, @NonNull TextView tvVideoContentIntroduction,
      @NonNull TextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoAdvOutFailContinueButton = btnVideoAdvOutFailContinueButton;
    this.btnVideoAdvOutFailOutButton = btnVideoAdvOutFailOutButton;
    this.btnVideoAdvTipButton = btnVideoAdvTipButton;
    this.ivFragmentMask = ivFragmentMask;
    this.ivVideoAdvOutFailTipClose = ivVideoAdvOutFailTipClose;
    this.layoutContent = layoutContent;
    this.layoutVideoAdvOutFailTip = layoutVideoAdvOutFailTip;
    this.layoutVideoAdvTip = layoutVideoAdvTip;
    this.llButtons = llButtons;
    this.llVideoAdvOutFailTip = llVideoAdvOutFailTip;
    this.llVideoAdvTipBox = llVideoAdvTipBox;
    this.llVideoAdvTipIvClose = llVideoAdvTipIvClose;
    this.tvVideoAdvOutFailTitle = tvVideoAdvOutFailTitle;
    this.tvVideoAdvTipCountDown = tvVideoAdvTipCountDown;
    this.tvVideoAdvTipDesc = tvVideoAdvTipDesc;
    this.tvVideoAdvTipTitle = tvVideoAdvTipTitle;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, and attach false avoids dereferencing
    // that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evs_fragment_video_adv_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are missing the error names the earliest:
      // if back and tvVideoContentTitle are both absent, the message reports back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAuto;
      // findChildViewById is generic, so the view is cast to AppCompatButton on assignment. A
      // plain Button under btnAuto would throw ClassCastException here instead of taking the
      // missing-view path.
      AppCompatButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      AppCompatButton btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvOutFailContinueButton;
      AppCompatButton btnVideoAdvOutFailContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailContinueButton == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvOutFailOutButton;
      TextView btnVideoAdvOutFailOutButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailOutButton == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvTipButton;
      // btnVideoAdvTipButton must also be an AppCompatButton; each of the four button-typed
      // lookups carries the same cast on assignment.
      AppCompatButton btnVideoAdvTipButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvTipButton == null) {
        break missingId;
      }

      id = R.id.ivFragmentMask;
      ImageView ivFragmentMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMask == null) {
        break missingId;
      }

      id = R.id.ivVideoAdvOutFailTipClose;
      ImageView ivVideoAdvOutFailTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdvOutFailTipClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Each lookup searches the whole subtree under rootView, so a view nested inside
      // layoutContent or another container is found the same way as a direct child.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvOutFailTip;
      ConstraintLayout layoutVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvOutFailTip == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvTip;
      ConstraintLayout layoutVideoAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvTip == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout; a LinearLayout under this id would throw ClassCastException
      // on assignment rather than break to the error path.
      id = R.id.llVideoAdvOutFailTip;
      ConstraintLayout llVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvOutFailTip == null) {
        break missingId;
      }

      id = R.id.llVideoAdvTipBox;
      LinearLayout llVideoAdvTipBox = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvTipBox == null) {
        break missingId;
      }

      id = R.id.llVideoAdvTipIvClose;
      ImageView llVideoAdvTipIvClose = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvTipIvClose == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvOutFailTitle;
      TextView tvVideoAdvOutFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvOutFailTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipCountDown;
      TextView tvVideoAdvTipCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipCountDown == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipDesc;
      TextView tvVideoAdvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipTitle;
      TextView tvVideoAdvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      TextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      // Last lookup; reaching its null check means the twenty earlier ids were all found.
      id = R.id.tvVideoContentTitle;
      TextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException even after every lookup has passed.
      return new EvsFragmentVideoAdvMaskBinding((FrameLayout) rootView, back, btnAuto, btnToPayment,
          btnVideoAdvOutFailContinueButton, btnVideoAdvOutFailOutButton, btnVideoAdvTipButton,
          ivFragmentMask, ivVideoAdvOutFailTipClose, layoutContent, layoutVideoAdvOutFailTip,
          layoutVideoAdvTip, llButtons, llVideoAdvOutFailTip, llVideoAdvTipBox,
          llVideoAdvTipIvClose, tvVideoAdvOutFailTitle, tvVideoAdvTipCountDown, tvVideoAdvTipDesc,
          tvVideoAdvTipTitle, tvVideoContentIntroduction, tvVideoContentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
