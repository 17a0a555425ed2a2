/*
 * Wraps the search_view_layout_b layout in an object that holds typed references to its
 * LinearLayout root and nineteen named child views, one of which is a nested
 * SearchMainTopThreeBinding rather than a raw view. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind, so every entry point ends in the same
 * lookup. bind resolves the ids one at a time and stops at the first that is absent, throwing a
 * NullPointerException that names it. Only when all lookups succeed does it call the private
 * constructor, after which callers reach views through the public final fields and the tree
 * through getRoot.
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

public final class SearchViewLayoutBBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included sub-layout instead of the raw view: bind finds the include's
   * root by id and passes it to SearchMainTopThreeBinding.bind, so the inner views are reached
   * through this object.
   */
  @NonNull
  public final SearchMainTopThreeBinding iclMgShortTopThree;

  @NonNull
  public final ImageView ivMgSearchKeyEx;

  @NonNull
  public final RelativeLayout rlHardSearchA;

  @NonNull
  public final RelativeLayout rlHardSearchB;

  @NonNull
  public final RelativeLayout rlMgShortRecommendTopThree;

  @NonNull
  public final RelativeLayout rlSearchKeyFour;

  @NonNull
  public final RelativeLayout rlSearchKeyOne;

  @NonNull
  public final RelativeLayout rlSearchKeyThree;

  @NonNull
  public final RelativeLayout rlSearchKeyTwo;

  @NonNull
  public final RelativeLayout rlSearchKeyWordEx;

  @NonNull
  public final TextView tvMgShortSearchTypeA;

  @NonNull
  public final TextView tvSearchKeyTextA;

  @NonNull
  public final TextView tvSearchKeyTextB;

  @NonNull
  public final TextView tvSearchKeyTextC;

  @NonNull
  public final TextView tvSearchKeyTextD;

  @NonNull
  public final TextView tvSearchKeyTypeA;

  @NonNull
  public final TextView tvSearchKeyTypeB;

  @NonNull
  public final TextView tvSearchKeyTypeC;

  @NonNull
  public final TextView tvSearchKeyTypeD;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private SearchViewLayoutBBinding(@NonNull LinearLayout rootView,
      @NonNull SearchMainTopThreeBinding iclMgShortTopThree, @NonNull ImageView ivMgSearchKeyEx,
      @NonNull RelativeLayout rlHardSearchA, @NonNull RelativeLayout rlHardSearchB,
      @NonNull RelativeLayout rlMgShortRecommendTopThree, @NonNull RelativeLayout rlSearchKeyFour,
      @NonNull RelativeLayout rlSearchKeyOne, @NonNull RelativeLayout rlSearchKeyThree,
      @NonNull RelativeLayout rlSearchKeyTwo, @NonNull RelativeLayout rlSearchKeyWordEx,
      @NonNull TextView tvMgShortSearchTypeA, @NonNull TextView tvSearchKeyTextA,
      @NonNull TextView tvSearchKeyTextB, @NonNull TextView tvSearchKeyTextC,
      @NonNull TextView tvSearchKeyTextD, @NonNull TextView tvSearchKeyTypeA,
      @NonNull TextView tvSearchKeyTypeB, @NonNull TextView tvSearchKeyTypeC,
      @NonNull TextView tvSearchKeyTypeD) {
    this.rootView = rootView;
    this.iclMgShortTopThree = iclMgShortTopThree;
    this.ivMgSearchKeyEx = ivMgSearchKeyEx;
    this.rlHardSearchA = rlHardSearchA;
    this.rlHardSearchB = rlHardSearchB;
    this.rlMgShortRecommendTopThree = rlMgShortRecommendTopThree;
    this.rlSearchKeyFour = rlSearchKeyFour;
    this.rlSearchKeyOne = rlSearchKeyOne;
    this.rlSearchKeyThree = rlSearchKeyThree;
    this.rlSearchKeyTwo = rlSearchKeyTwo;
    this.rlSearchKeyWordEx = rlSearchKeyWordEx;
    this.tvMgShortSearchTypeA = tvMgShortSearchTypeA;
    this.tvSearchKeyTextA = tvSearchKeyTextA;
    this.tvSearchKeyTextB = tvSearchKeyTextB;
    this.tvSearchKeyTextC = tvSearchKeyTextC;
    this.tvSearchKeyTextD = tvSearchKeyTextD;
    this.tvSearchKeyTypeA = tvSearchKeyTypeA;
    this.tvSearchKeyTypeB = tvSearchKeyTypeB;
    this.tvSearchKeyTypeC = tvSearchKeyTypeC;
    this.tvSearchKeyTypeD = tvSearchKeyTypeD;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller adds to a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from and the tree is left detached.
   */
  @NonNull
  public static SearchViewLayoutBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when attachToParent is false; when
   * attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static SearchViewLayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so the returned view is the
    // layout's own root and not the parent that LayoutInflater returns when it attaches; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.search_view_layout_b, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check applies to freshly inflated
    // layouts as well as to views a caller hands to bind directly.
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutBBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and the only normal exit is
    // the return at the end of the block.
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still names the view that
      // was just found missing.
      id = R.id.icl_mg_short_top_three;
      // findChildViewById searches beneath rootView and skips rootView itself, so every id here
      // must belong to a view inside the root.
      View iclMgShortTopThree = ViewBindings.findChildViewById(rootView, id);
      if (iclMgShortTopThree == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of the checks on this layout's later ids.
      SearchMainTopThreeBinding binding_iclMgShortTopThree = SearchMainTopThreeBinding.bind(iclMgShortTopThree);

      id = R.id.iv_mg_search_key_ex;
      ImageView ivMgSearchKeyEx = ViewBindings.findChildViewById(rootView, id);
      if (ivMgSearchKeyEx == null) {
        break missingId;
      }

      id = R.id.rl_hard_search_a;
      RelativeLayout rlHardSearchA = ViewBindings.findChildViewById(rootView, id);
      if (rlHardSearchA == null) {
        break missingId;
      }

      id = R.id.rl_hard_search_b;
      RelativeLayout rlHardSearchB = ViewBindings.findChildViewById(rootView, id);
      if (rlHardSearchB == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_top_three;
      RelativeLayout rlMgShortRecommendTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendTopThree == null) {
        break missingId;
      }

      id = R.id.rl_search_key_four;
      RelativeLayout rlSearchKeyFour = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchKeyFour == null) {
        break missingId;
      }

      id = R.id.rl_search_key_one;
      RelativeLayout rlSearchKeyOne = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchKeyOne == null) {
        break missingId;
      }

      id = R.id.rl_search_key_three;
      RelativeLayout rlSearchKeyThree = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchKeyThree == null) {
        break missingId;
      }

      id = R.id.rl_search_key_two;
      RelativeLayout rlSearchKeyTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchKeyTwo == null) {
        break missingId;
      }

      id = R.id.rl_search_key_word_ex;
      RelativeLayout rlSearchKeyWordEx = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchKeyWordEx == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_search_type_a;
      TextView tvMgShortSearchTypeA = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortSearchTypeA == null) {
        break missingId;
      }

      id = R.id.tv_search_key_text_a;
      TextView tvSearchKeyTextA = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTextA == null) {
        break missingId;
      }

      id = R.id.tv_search_key_text_b;
      TextView tvSearchKeyTextB = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTextB == null) {
        break missingId;
      }

      id = R.id.tv_search_key_text_c;
      TextView tvSearchKeyTextC = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTextC == null) {
        break missingId;
      }

      id = R.id.tv_search_key_text_d;
      TextView tvSearchKeyTextD = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTextD == null) {
        break missingId;
      }

      id = R.id.tv_search_key_type_a;
      TextView tvSearchKeyTypeA = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTypeA == null) {
        break missingId;
      }

      id = R.id.tv_search_key_type_b;
      TextView tvSearchKeyTypeB = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTypeB == null) {
        break missingId;
      }

      id = R.id.tv_search_key_type_c;
      TextView tvSearchKeyTypeC = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTypeC == null) {
        break missingId;
      }

      id = R.id.tv_search_key_type_d;
      TextView tvSearchKeyTypeD = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyTypeD == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The argument order must match the
      // constructor's parameters, because most arguments share a type and a swap would still
      // compile but wire fields to the wrong views.
      return new SearchViewLayoutBBinding((LinearLayout) rootView, binding_iclMgShortTopThree,
          ivMgSearchKeyEx, rlHardSearchA, rlHardSearchB, rlMgShortRecommendTopThree,
          rlSearchKeyFour, rlSearchKeyOne, rlSearchKeyThree, rlSearchKeyTwo, rlSearchKeyWordEx,
          tvMgShortSearchTypeA, tvSearchKeyTextA, tvSearchKeyTextB, tvSearchKeyTextC,
          tvSearchKeyTextD, tvSearchKeyTypeA, tvSearchKeyTypeB, tvSearchKeyTypeC, tvSearchKeyTypeD);
    }
    // Turns the failing id into its full resource name, for example
    // com.pelmebex.shortplay:id/rl_hard_search_a. Lookups run in field order, so when several
    // views are absent, only the first in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true on every return
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
