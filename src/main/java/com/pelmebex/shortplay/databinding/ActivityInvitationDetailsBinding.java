/*
 * Gives typed, non-null references to the views of the invitation-details layout: header rows, the
 * count and text views for several invitation figures, a share row, and a pager with its tab
 * strip. Callers obtain an instance through inflate, which inflates the layout and delegates to
 * bind, or by calling bind on a tree they already have. bind looks each view up by id in a fixed
 * sequence, aborting with a NullPointerException naming the first absent id, and only then calls
 * the private constructor. The binding does not link the pager to the tab strip or fill any text;
 * it only holds the references.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.shortplay.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityInvitationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind obtains both by casting the
   * root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once from bind's lookups and was null-checked there, so none is
   * null on a constructed binding.
   */
  @NonNull
  public final ImageView ivKefuLogo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlInvatationDauInfo;

  @NonNull
  public final RelativeLayout rlInvatationTitle;

  @NonNull
  public final RelativeLayout rlInvitationDetailKefu;

  @NonNull
  public final RelativeLayout rlInvitationInfoBack;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout rows around it; bind assigns the looked-up
   * view to this type, so the view under that id must be a LinearLayout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlInvitationInfoCountInfo;

  @NonNull
  public final RelativeLayout rlInvitationInfoDesc;

  @NonNull
  public final RelativeLayout rlInvitationShare;

  @NonNull
  public final TextView tvInvatationDauCount;

  @NonNull
  public final TextView tvInvatationDauText;

  @NonNull
  public final TextView tvListInvitationInfoCount;

  @NonNull
  public final TextView tvListInvitationInfoText;

  @NonNull
  public final TextView tvTeamInvitationInfoCount;

  @NonNull
  public final TextView tvTeamInvitationInfoText;

  @NonNull
  public final TextView tvTodayInvitationInfoCount;

  @NonNull
  public final TextView tvTodayInvitationInfoText;

  /**
   * viewPagerInfo and viewPagerTab are held side by side; connecting the tab strip to the pager is
   * left to the code using the binding.
   */
  @NonNull
  public final ViewPager viewPagerInfo;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * Private, so instances exist only after bind has resolved all eighteen views; each argument is
   * stored without change.
   */
  private ActivityInvitationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKefuLogo, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlInvatationDauInfo, @NonNull RelativeLayout rlInvatationTitle,
      @NonNull RelativeLayout rlInvitationDetailKefu,
      @NonNull RelativeLayout rlInvitationInfoBack,
      @NonNull LinearLayout rlInvitationInfoCountInfo,
      @NonNull RelativeLayout rlInvitationInfoDesc,
      @NonNull RelativeLayout rlInvitationShare, @NonNull TextView tvInvatationDauCount,
      @NonNull TextView tvInvatationDauText, @NonNull TextView tvListInvitationInfoCount,
      @NonNull TextView tvListInvitationInfoText, @NonNull TextView tvTeamInvitationInfoCount,
      @NonNull TextView tvTeamInvitationInfoText,
      @NonNull TextView tvTodayInvitationInfoCount,
      @NonNull TextView tvTodayInvitationInfoText, @NonNull ViewPager viewPagerInfo,
      @NonNull SmartTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.ivKefuLogo = ivKefuLogo;
    this.main = main;
    this.rlInvatationDauInfo = rlInvatationDauInfo;
    this.rlInvatationTitle = rlInvatationTitle;
    this.rlInvitationDetailKefu = rlInvitationDetailKefu;
    this.rlInvitationInfoBack = rlInvitationInfoBack;
    this.rlInvitationInfoCountInfo = rlInvitationInfoCountInfo;
    this.rlInvitationInfoDesc = rlInvitationInfoDesc;
    this.rlInvitationShare = rlInvitationShare;
    this.tvInvatationDauCount = tvInvatationDauCount;
    this.tvInvatationDauText = tvInvatationDauText;
    this.tvListInvitationInfoCount = tvListInvitationInfoCount;
    this.tvListInvitationInfoText = tvListInvitationInfoText;
    this.tvTeamInvitationInfoCount = tvTeamInvitationInfoCount;
    this.tvTeamInvitationInfoText = tvTeamInvitationInfoText;
    this.tvTodayInvitationInfoCount = tvTodayInvitationInfoCount;
    this.tvTodayInvitationInfoText = tvTodayInvitationInfoText;
    this.viewPagerInfo = viewPagerInfo;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Returns the root with the RelativeLayout type bind cast it to, rather than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root then has no parent and its
   * layout-file params are not resolved against one.
   */
  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; the root is added to parent afterwards only
    // when asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and search the children of rootView, not rootView itself,
   * which is why main comes from a cast. The id variable always holds the id just searched, so
   * after a break it names exactly the view that was not found.
   */
  @NonNull
  public static ActivityInvitationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_kefu_logo;
      ImageView ivKefuLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuLogo == null) {
        break missingId;
      }

      // This cast follows only the iv_kefu_logo lookup, so a non-RelativeLayout root whose logo
      // view is present fails here with ClassCastException rather than with the missing-view
      // error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_invatation_dau_info;
      RelativeLayout rlInvatationDauInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInvatationDauInfo == null) {
        break missingId;
      }

      id = R.id.rl_invatation_title;
      RelativeLayout rlInvatationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlInvatationTitle == null) {
        break missingId;
      }

      id = R.id.rl_invitation_detail_kefu;
      RelativeLayout rlInvitationDetailKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationDetailKefu == null) {
        break missingId;
      }

      id = R.id.rl_invitation_info_back;
      RelativeLayout rlInvitationInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationInfoBack == null) {
        break missingId;
      }

      id = R.id.rl_invitation_info_count_info;
      // findChildViewById is generic, so the declared local type decides what the found view must
      // be; a view of another class under this id throws at this assignment, not at the null
      // check.
      LinearLayout rlInvitationInfoCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationInfoCountInfo == null) {
        break missingId;
      }

      id = R.id.rl_invitation_info_desc;
      RelativeLayout rlInvitationInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationInfoDesc == null) {
        break missingId;
      }

      id = R.id.rl_invitation_share;
      RelativeLayout rlInvitationShare = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationShare == null) {
        break missingId;
      }

      id = R.id.tv_invatation_dau_count;
      TextView tvInvatationDauCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvatationDauCount == null) {
        break missingId;
      }

      id = R.id.tv_invatation_dau_text;
      TextView tvInvatationDauText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvatationDauText == null) {
        break missingId;
      }

      id = R.id.tv_list_invitation_info_count;
      TextView tvListInvitationInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListInvitationInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_list_invitation_info_text;
      TextView tvListInvitationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvListInvitationInfoText == null) {
        break missingId;
      }

      id = R.id.tv_team_invitation_info_count;
      TextView tvTeamInvitationInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInvitationInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_team_invitation_info_text;
      TextView tvTeamInvitationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInvitationInfoText == null) {
        break missingId;
      }

      id = R.id.tv_today_invitation_info_count;
      TextView tvTodayInvitationInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInvitationInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_today_invitation_info_text;
      TextView tvTodayInvitationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInvitationInfoText == null) {
        break missingId;
      }

      id = R.id.viewPager_info;
      ViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      // Last required view; reaching the constructor call below means all eighteen lookups
      // returned non-null.
      id = R.id.viewPagerTab;
      SmartTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // rootView is cast again for the root field, the same object already passed as main.
      return new ActivityInvitationDetailsBinding((RelativeLayout) rootView, ivKefuLogo, main,
          rlInvatationDauInfo, rlInvatationTitle, rlInvitationDetailKefu, rlInvitationInfoBack,
          rlInvitationInfoCountInfo, rlInvitationInfoDesc, rlInvitationShare, tvInvatationDauCount,
          tvInvatationDauText, tvListInvitationInfoCount, tvListInvitationInfoText,
          tvTeamInvitationInfoCount, tvTeamInvitationInfoText, tvTodayInvitationInfoCount,
          tvTodayInvitationInfoText, viewPagerInfo, viewPagerTab);
    }
    // getResourceName expands the numeric id to its resource name, so a missing viewPagerTab
    // produces a message ending in id/viewPagerTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
