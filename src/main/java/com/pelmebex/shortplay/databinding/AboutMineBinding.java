/*
 * Binds the about_mine layout to typed, non-null view references. inflate builds the view tree and
 * hands its root to bind, which looks up 29 child views by id and passes them with the root to the
 * private constructor. If a lookup fails, bind stops at the first missing id in its fixed order
 * and throws a NullPointerException naming that id, so it never returns a half-filled binding.
 * Callers reach views through the public final fields and get the top-level RelativeLayout from
 * getRoot.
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

public final class AboutMineBinding implements ViewBinding {
  /**
   * The layout root that was inflated or given to bind; bind casts it to RelativeLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 11 ImageView references run from here to ivAboutMineUserAgreement; each is set once in the
   * constructor and cannot be reassigned.
   */
  @NonNull
  public final ImageView ivAboutMineBack;

  @NonNull
  public final ImageView ivAboutMineChildrenInformation;

  @NonNull
  public final ImageView ivAboutMineCivilizationConvention;

  @NonNull
  public final ImageView ivAboutMineCollect;

  @NonNull
  public final ImageView ivAboutMineCollectShare;

  @NonNull
  public final ImageView ivAboutMineFilingInformation;

  @NonNull
  public final ImageView ivAboutMineLogo;

  @NonNull
  public final ImageView ivAboutMinePrivacy;

  @NonNull
  public final ImageView ivAboutMineQuestionnaireInvestigation;

  @NonNull
  public final ImageView ivAboutMineReport;

  @NonNull
  public final ImageView ivAboutMineUserAgreement;

  /**
   * The 13 RelativeLayout references run from here through rlMgShortSystemTitle; bind never
   * returns with any of them null.
   */
  @NonNull
  public final RelativeLayout rlAboutMineChildrenInformation;

  @NonNull
  public final RelativeLayout rlAboutMineCivilizationConvention;

  @NonNull
  public final RelativeLayout rlAboutMineCollect;

  @NonNull
  public final RelativeLayout rlAboutMineCollectShare;

  @NonNull
  public final RelativeLayout rlAboutMineCustomerService;

  @NonNull
  public final RelativeLayout rlAboutMineFilingInformation;

  @NonNull
  public final RelativeLayout rlAboutMineLogo;

  @NonNull
  public final RelativeLayout rlAboutMinePrivacy;

  @NonNull
  public final RelativeLayout rlAboutMineQuestionnaireInvestigation;

  @NonNull
  public final RelativeLayout rlAboutMineReport;

  @NonNull
  public final RelativeLayout rlAboutMineUserAgreement;

  @NonNull
  public final RelativeLayout rlAboutMineUserId;

  @NonNull
  public final RelativeLayout rlMgShortSystemTitle;

  /**
   * Four TextView references; the first two keep the tc prefix of their layout ids,
   * tc_about_mine_customer_service and tc_about_mine_user_id.
   */
  @NonNull
  public final TextView tcAboutMineCustomerService;

  @NonNull
  public final TextView tcAboutMineUserId;

  @NonNull
  public final TextView tvAboutMineAppName;

  @NonNull
  public final TextView tvAboutMineAppVersion;

  /**
   * Typed only as View, so bind accepts any view class under the view_systemt_space id.
   */
  @NonNull
  public final View viewSystemtSpace;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private AboutMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAboutMineBack,
      @NonNull ImageView ivAboutMineChildrenInformation,
      @NonNull ImageView ivAboutMineCivilizationConvention, @NonNull ImageView ivAboutMineCollect,
      @NonNull ImageView ivAboutMineCollectShare,
      @NonNull ImageView ivAboutMineFilingInformation, @NonNull ImageView ivAboutMineLogo,
      @NonNull ImageView ivAboutMinePrivacy,
      @NonNull ImageView ivAboutMineQuestionnaireInvestigation,
      @NonNull ImageView ivAboutMineReport, @NonNull ImageView ivAboutMineUserAgreement,
      @NonNull RelativeLayout rlAboutMineChildrenInformation,
      @NonNull RelativeLayout rlAboutMineCivilizationConvention,
      @NonNull RelativeLayout rlAboutMineCollect, @NonNull RelativeLayout rlAboutMineCollectShare,
      @NonNull RelativeLayout rlAboutMineCustomerService,
      @NonNull RelativeLayout rlAboutMineFilingInformation, @NonNull RelativeLayout rlAboutMineLogo,
      @NonNull RelativeLayout rlAboutMinePrivacy,
      @NonNull RelativeLayout rlAboutMineQuestionnaireInvestigation,
      @NonNull RelativeLayout rlAboutMineReport, @NonNull RelativeLayout rlAboutMineUserAgreement,
      @NonNull RelativeLayout rlAboutMineUserId, @NonNull RelativeLayout rlMgShortSystemTitle,
      @NonNull TextView tcAboutMineCustomerService, @NonNull TextView tcAboutMineUserId,
      @NonNull TextView tvAboutMineAppName, @NonNull TextView tvAboutMineAppVersion,
      @NonNull View viewSystemtSpace) {
    // Plain field assignment; no view is touched, moved or configured here.
    this.rootView = rootView;
    this.ivAboutMineBack = ivAboutMineBack;
    this.ivAboutMineChildrenInformation = ivAboutMineChildrenInformation;
    this.ivAboutMineCivilizationConvention = ivAboutMineCivilizationConvention;
    this.ivAboutMineCollect = ivAboutMineCollect;
    this.ivAboutMineCollectShare = ivAboutMineCollectShare;
    this.ivAboutMineFilingInformation = ivAboutMineFilingInformation;
    this.ivAboutMineLogo = ivAboutMineLogo;
    this.ivAboutMinePrivacy = ivAboutMinePrivacy;
    this.ivAboutMineQuestionnaireInvestigation = ivAboutMineQuestionnaireInvestigation;
    this.ivAboutMineReport = ivAboutMineReport;
    this.ivAboutMineUserAgreement = ivAboutMineUserAgreement;
    this.rlAboutMineChildrenInformation = rlAboutMineChildrenInformation;
    this.rlAboutMineCivilizationConvention = rlAboutMineCivilizationConvention;
    this.rlAboutMineCollect = rlAboutMineCollect;
    this.rlAboutMineCollectShare = rlAboutMineCollectShare;
    this.rlAboutMineCustomerService = rlAboutMineCustomerService;
    this.rlAboutMineFilingInformation = rlAboutMineFilingInformation;
    this.rlAboutMineLogo = rlAboutMineLogo;
    this.rlAboutMinePrivacy = rlAboutMinePrivacy;
    this.rlAboutMineQuestionnaireInvestigation = rlAboutMineQuestionnaireInvestigation;
    this.rlAboutMineReport = rlAboutMineReport;
    this.rlAboutMineUserAgreement = rlAboutMineUserAgreement;
    this.rlAboutMineUserId = rlAboutMineUserId;
    this.rlMgShortSystemTitle = rlMgShortSystemTitle;
    this.tcAboutMineCustomerService = tcAboutMineCustomerService;
    this.tcAboutMineUserId = tcAboutMineUserId;
    this.tvAboutMineAppName = tvAboutMineAppName;
    this.tvAboutMineAppVersion = tvAboutMineAppVersion;
    this.viewSystemtSpace = viewSystemtSpace;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes are not turned into
   * layout params until it is added to some parent.
   */
  @NonNull
  public static AboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then used for
   * addView.
   */
  @NonNull
  public static AboutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the root stays
    // detached. Attaching is done separately below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.about_mine, parent, false);
    // With attachToParent true, the root is added as the parent's last child before the lookups
    // run, so a missing view throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next one. Any break skips the constructor call
    // and lands on the exception code after the block.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches.
      id = R.id.iv_about_mine_back;
      ImageView ivAboutMineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineBack == null) {
        // Leaves id set to the lookup that just failed, which is the id the error message reports.
        break missingId;
      }

      id = R.id.iv_about_mine_children_information;
      ImageView ivAboutMineChildrenInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineChildrenInformation == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_civilization_convention;
      ImageView ivAboutMineCivilizationConvention = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineCivilizationConvention == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_collect;
      ImageView ivAboutMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineCollect == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_collect_share;
      ImageView ivAboutMineCollectShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineCollectShare == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_filing_information;
      ImageView ivAboutMineFilingInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineFilingInformation == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_logo;
      ImageView ivAboutMineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineLogo == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_privacy;
      ImageView ivAboutMinePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMinePrivacy == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_questionnaire_investigation;
      ImageView ivAboutMineQuestionnaireInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineQuestionnaireInvestigation == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_report;
      ImageView ivAboutMineReport = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineReport == null) {
        break missingId;
      }

      id = R.id.iv_about_mine_user_agreement;
      ImageView ivAboutMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMineUserAgreement == null) {
        break missingId;
      }

      // Lookups run in a fixed order: image views first, then layouts, then text views. Only the
      // first missing id is reported; if rl_about_mine_logo and tv_about_mine_app_name were both
      // absent, the message would name only rl_about_mine_logo.
      id = R.id.rl_about_mine_children_information;
      RelativeLayout rlAboutMineChildrenInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineChildrenInformation == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_civilization_convention;
      RelativeLayout rlAboutMineCivilizationConvention = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineCivilizationConvention == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_collect;
      RelativeLayout rlAboutMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineCollect == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_collect_share;
      RelativeLayout rlAboutMineCollectShare = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineCollectShare == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_customer_service;
      RelativeLayout rlAboutMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_filing_information;
      RelativeLayout rlAboutMineFilingInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineFilingInformation == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_logo;
      RelativeLayout rlAboutMineLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineLogo == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_privacy;
      RelativeLayout rlAboutMinePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMinePrivacy == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_questionnaire_investigation;
      RelativeLayout rlAboutMineQuestionnaireInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineQuestionnaireInvestigation == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_report;
      RelativeLayout rlAboutMineReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineReport == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_user_agreement;
      RelativeLayout rlAboutMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_about_mine_user_id;
      RelativeLayout rlAboutMineUserId = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMineUserId == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_system_title;
      RelativeLayout rlMgShortSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortSystemTitle == null) {
        break missingId;
      }

      id = R.id.tc_about_mine_customer_service;
      TextView tcAboutMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tcAboutMineCustomerService == null) {
        break missingId;
      }

      id = R.id.tc_about_mine_user_id;
      TextView tcAboutMineUserId = ViewBindings.findChildViewById(rootView, id);
      if (tcAboutMineUserId == null) {
        break missingId;
      }

      // The name and version text views are only located here and no text is set, so their content
      // comes from the layout or from callers.
      id = R.id.tv_about_mine_app_name;
      TextView tvAboutMineAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMineAppName == null) {
        break missingId;
      }

      id = R.id.tv_about_mine_app_version;
      TextView tvAboutMineAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMineAppVersion == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all 29 children are non-null and the constructor can run.
      id = R.id.view_systemt_space;
      View viewSystemtSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemtSpace == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast here, and the argument order must match
      // the constructor's parameter order exactly, since many neighbours share a type and a swap
      // would still compile.
      return new AboutMineBinding((RelativeLayout) rootView, ivAboutMineBack,
          ivAboutMineChildrenInformation, ivAboutMineCivilizationConvention, ivAboutMineCollect,
          ivAboutMineCollectShare, ivAboutMineFilingInformation, ivAboutMineLogo,
          ivAboutMinePrivacy, ivAboutMineQuestionnaireInvestigation, ivAboutMineReport,
          ivAboutMineUserAgreement, rlAboutMineChildrenInformation,
          rlAboutMineCivilizationConvention, rlAboutMineCollect, rlAboutMineCollectShare,
          rlAboutMineCustomerService, rlAboutMineFilingInformation, rlAboutMineLogo,
          rlAboutMinePrivacy, rlAboutMineQuestionnaireInvestigation, rlAboutMineReport,
          rlAboutMineUserAgreement, rlAboutMineUserId, rlMgShortSystemTitle,
          tcAboutMineCustomerService, tcAboutMineUserId, tvAboutMineAppName, tvAboutMineAppVersion,
          viewSystemtSpace);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry, for example
    // one ending in id/iv_about_mine_back when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers can treat the binding
    // and all its fields as always present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
