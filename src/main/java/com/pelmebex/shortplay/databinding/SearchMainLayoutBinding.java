/*
 * Binds the search_main_layout tree to typed references: a RelativeLayout root and ten
 * descendants, namely an EditText, an ImageView, two AppCompatImageViews, three RecyclerViews, two
 * RelativeLayouts and a TextView. Both inflate overloads end in bind, which is also the entry
 * point for a root that was inflated elsewhere. bind resolves the ten ids one after another and
 * constructs the holder only after every one has resolved. That makes each public field non-null
 * for the life of the instance, and a layout lacking any of them throws before a holder exists.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class SearchMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText eitMgShortKeyward;

  @NonNull
  public final ImageView ivMgShortSearchBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchDeleteKeyword;

  @NonNull
  public final RecyclerView rcySearchKeyword;

  @NonNull
  public final RecyclerView rcySearchKeywordInfo;

  @NonNull
  public final RelativeLayout rlMgShortSearchKeywords;

  @NonNull
  public final RelativeLayout rlMgShortSearchTitle;

  @NonNull
  public final RecyclerView rylMgShortList;

  @NonNull
  public final TextView tvMgShortKeywords;

  /**
   * Called only from bind, after each of the ten views has been checked for null; the root is kept
   * private and exposed only through getRoot.
   */
  private SearchMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText eitMgShortKeyward, @NonNull ImageView ivMgShortSearchBack,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSearchDeleteKeyword,
      @NonNull RecyclerView rcySearchKeyword, @NonNull RecyclerView rcySearchKeywordInfo,
      @NonNull RelativeLayout rlMgShortSearchKeywords,
      @NonNull RelativeLayout rlMgShortSearchTitle, @NonNull RecyclerView rylMgShortList,
      @NonNull TextView tvMgShortKeywords) {
    this.rootView = rootView;
    this.eitMgShortKeyward = eitMgShortKeyward;
    this.ivMgShortSearchBack = ivMgShortSearchBack;
    this.ivSearch = ivSearch;
    this.ivSearchDeleteKeyword = ivSearchDeleteKeyword;
    this.rcySearchKeyword = rcySearchKeyword;
    this.rcySearchKeywordInfo = rcySearchKeywordInfo;
    this.rlMgShortSearchKeywords = rlMgShortSearchKeywords;
    this.rlMgShortSearchTitle = rlMgShortSearchTitle;
    this.rylMgShortList = rylMgShortList;
    this.tvMgShortKeywords = tvMgShortKeywords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, so repeated calls give one view instance.
    return rootView;
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no container: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, not parent,
    // while a non-null parent still supplies layout params. The manual addView then attaches it,
    // so a true flag with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.search_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check jumps past the return to the throw below, leaving id set to the view that
    // was not found; a complete layout never leaves this block normally.
    missingId: {
      id = R.id.eit_mg_short_keyward;
      EditText eitMgShortKeyward = ViewBindings.findChildViewById(rootView, id);
      if (eitMgShortKeyward == null) {
        break missingId;
      }

      id = R.id.iv_mg_short_search_back;
      ImageView ivMgShortSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete_keyword;
      AppCompatImageView ivSearchDeleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDeleteKeyword == null) {
        break missingId;
      }

      id = R.id.rcy_search_keyword;
      RecyclerView rcySearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchKeyword == null) {
        break missingId;
      }

      id = R.id.rcy_search_keyword_info;
      RecyclerView rcySearchKeywordInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchKeywordInfo == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_search_keywords;
      RelativeLayout rlMgShortSearchKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortSearchKeywords == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_search_title;
      RelativeLayout rlMgShortSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortSearchTitle == null) {
        break missingId;
      }

      id = R.id.ryl_mg_short_list;
      RecyclerView rylMgShortList = ViewBindings.findChildViewById(rootView, id);
      if (rylMgShortList == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_keywords;
      TextView tvMgShortKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortKeywords == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; another root type throws
      // ClassCastException at this cast.
      return new SearchMainLayoutBinding((RelativeLayout) rootView, eitMgShortKeyward,
          ivMgShortSearchBack, ivSearch, ivSearchDeleteKeyword, rcySearchKeyword,
          rcySearchKeywordInfo, rlMgShortSearchKeywords, rlMgShortSearchTitle, rylMgShortList,
          tvMgShortKeywords);
    }
    // Only the first missing id is reported, because the checks stop at the first null. If, say,
    // both RecyclerViews rcy_search_keyword_info and ryl_mg_short_list were absent, only
    // rcy_search_keyword_info would be named, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
