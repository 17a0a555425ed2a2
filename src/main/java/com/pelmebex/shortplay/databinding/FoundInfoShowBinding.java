/*
 * Binds the found_info_show layout to typed view references. Both inflate overloads build the view
 * tree from that layout resource and pass it to bind. bind looks up each of the twenty required
 * child views by id, then calls the private constructor, which stores them with the RelativeLayout
 * root in final fields. If any child id cannot be found, bind throws instead of returning a partly
 * filled binding, so every field of a returned instance is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelmebex.shortplay.R;

/**
 * Holds references found once by bind; since every field is final, a binding keeps pointing at the
 * same view objects for its whole life, even if the tree is changed later.
 */
public final class FoundInfoShowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null, so callers can use these views without null checks.
   */
  @NonNull
  public final ImageView ivJinbiLogo;

  @NonNull
  public final ImageView ivJinbiLogoC;

  @NonNull
  public final ImageView ivMgShortSearchView;

  @NonNull
  public final ImageView ivMgShortSearchViewA;

  @NonNull
  public final RelativeLayout rlByhb;

  @NonNull
  public final RelativeLayout rlMgShortSearch;

  @NonNull
  public final RelativeLayout rlMyJinbi;

  @NonNull
  public final RelativeLayout rlSignA;

  @NonNull
  public final RelativeLayout rlSignByhb;

  @NonNull
  public final RelativeLayout rlSignChoushouji;

  @NonNull
  public final RelativeLayout rlSignShouyeTitle;

  @NonNull
  public final RelativeLayout rlSignShouyeTitleA;

  @NonNull
  public final RelativeLayout rlSignShowTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvGoldToMoney;

  @NonNull
  public final TextView tvMyGlod;

  @NonNull
  public final TextView tvMyGlodExport;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerSearchKeyWord;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores
   * references and does no checking of its own.
   */
  private FoundInfoShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJinbiLogo,
      @NonNull ImageView ivJinbiLogoC, @NonNull ImageView ivMgShortSearchView,
      @NonNull ImageView ivMgShortSearchViewA, @NonNull RelativeLayout rlByhb,
      @NonNull RelativeLayout rlMgShortSearch, @NonNull RelativeLayout rlMyJinbi,
      @NonNull RelativeLayout rlSignA, @NonNull RelativeLayout rlSignByhb,
      @NonNull RelativeLayout rlSignChoushouji, @NonNull RelativeLayout rlSignShouyeTitle,
      @NonNull RelativeLayout rlSignShouyeTitleA, @NonNull RelativeLayout rlSignShowTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvGoldCount, @NonNull TextView tvGoldToMoney,
      @NonNull TextView tvMyGlod, @NonNull TextView tvMyGlodExport, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerSearchKeyWord) {
    this.rootView = rootView;
    this.ivJinbiLogo = ivJinbiLogo;
    this.ivJinbiLogoC = ivJinbiLogoC;
    this.ivMgShortSearchView = ivMgShortSearchView;
    this.ivMgShortSearchViewA = ivMgShortSearchViewA;
    this.rlByhb = rlByhb;
    this.rlMgShortSearch = rlMgShortSearch;
    this.rlMyJinbi = rlMyJinbi;
    this.rlSignA = rlSignA;
    this.rlSignByhb = rlSignByhb;
    this.rlSignChoushouji = rlSignChoushouji;
    this.rlSignShouyeTitle = rlSignShouyeTitle;
    this.rlSignShouyeTitleA = rlSignShouyeTitleA;
    this.rlSignShowTitle = rlSignShowTitle;
    this.tabLayout = tabLayout;
    this.tvGoldCount = tvGoldCount;
    this.tvGoldToMoney = tvGoldToMoney;
    this.tvMyGlod = tvMyGlod;
    this.tvMyGlodExport = tvMyGlodExport;
    this.viewPager = viewPager;
    this.viewPagerSearchKeyWord = viewPagerSearchKeyWord;
  }

  /**
   * Returns the same root that bind received, with the narrower RelativeLayout type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot build
   * LayoutParams, so the root element's layout_ attributes are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static FoundInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static FoundInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build the
    // root's LayoutParams and returns the layout root itself rather than parent; bind needs that
    // root for its cast.
    View root = inflater.inflate(R.layout.found_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated tree that lacks a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, but rootView must be a RelativeLayout, otherwise the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FoundInfoShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run in field order and each sets id before searching, so when several views are
    // missing only the first in this order is reported; if rl_sign_a and tv_gold_count are both
    // absent, the block is left at rl_sign_a and tv_gold_count is never searched.
    missingId: {
      id = R.id.iv_jinbi_logo;
      // A view that has the right id but a class other than the declared one is not caught by the
      // null check; the generic result fails with ClassCastException on this assignment.
      ImageView ivJinbiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJinbiLogo == null) {
        break missingId;
      }

      id = R.id.iv_jinbi_logo_c;
      ImageView ivJinbiLogoC = ViewBindings.findChildViewById(rootView, id);
      if (ivJinbiLogoC == null) {
        break missingId;
      }

      id = R.id.iv_mg_short_search_view;
      ImageView ivMgShortSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortSearchView == null) {
        break missingId;
      }

      id = R.id.iv_mg_short_search_view_a;
      ImageView ivMgShortSearchViewA = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortSearchViewA == null) {
        break missingId;
      }

      id = R.id.rl_byhb;
      RelativeLayout rlByhb = ViewBindings.findChildViewById(rootView, id);
      if (rlByhb == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_search;
      RelativeLayout rlMgShortSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortSearch == null) {
        break missingId;
      }

      id = R.id.rl_my_jinbi;
      RelativeLayout rlMyJinbi = ViewBindings.findChildViewById(rootView, id);
      if (rlMyJinbi == null) {
        break missingId;
      }

      id = R.id.rl_sign_a;
      RelativeLayout rlSignA = ViewBindings.findChildViewById(rootView, id);
      if (rlSignA == null) {
        break missingId;
      }

      id = R.id.rl_sign_byhb;
      RelativeLayout rlSignByhb = ViewBindings.findChildViewById(rootView, id);
      if (rlSignByhb == null) {
        break missingId;
      }

      id = R.id.rl_sign_choushouji;
      RelativeLayout rlSignChoushouji = ViewBindings.findChildViewById(rootView, id);
      if (rlSignChoushouji == null) {
        break missingId;
      }

      id = R.id.rl_sign_shouye_title;
      RelativeLayout rlSignShouyeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSignShouyeTitle == null) {
        break missingId;
      }

      id = R.id.rl_sign_shouye_title_a;
      RelativeLayout rlSignShouyeTitleA = ViewBindings.findChildViewById(rootView, id);
      if (rlSignShouyeTitleA == null) {
        break missingId;
      }

      id = R.id.rl_sign_show_title;
      RelativeLayout rlSignShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSignShowTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_gold_to_money;
      TextView tvGoldToMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldToMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_glod;
      TextView tvMyGlod = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGlod == null) {
        break missingId;
      }

      id = R.id.tv_my_glod_export;
      TextView tvMyGlodExport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGlodExport == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_search_key_word;
      ViewPager2 viewPagerSearchKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearchKeyWord == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FoundInfoShowBinding((RelativeLayout) rootView, ivJinbiLogo, ivJinbiLogoC,
          ivMgShortSearchView, ivMgShortSearchViewA, rlByhb, rlMgShortSearch, rlMyJinbi, rlSignA,
          rlSignByhb, rlSignChoushouji, rlSignShouyeTitle, rlSignShouyeTitleA, rlSignShowTitle,
          tabLayout, tvGoldCount, tvGoldToMoney, tvMyGlod, tvMyGlodExport, viewPager,
          viewPagerSearchKeyWord);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, so a missing tab layout gives a message ending in :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never get a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
