/*
 * Binds the search_main_top_three layout, a RelativeLayout root with fifteen named descendants:
 * three CustomRoundAngleImageViews, six RelativeLayouts and six TextViews. The views fall into
 * three numbered groups (One, Two, Three), each with an image, a RelativeLayout, a status text and
 * a name text. The One group also has three further RelativeLayouts suffixed A, B and C. inflate
 * creates the tree and passes its root to bind, and bind can also be called on its own with a root
 * inflated elsewhere. bind builds the holder only once all fifteen lookups succeed, so no public
 * field is ever null; otherwise it throws naming the first view it could not find.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.utils.CustomRoundAngleImageView;

public final class SearchMainTopThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivMgShortRecommendOne;

  @NonNull
  public final CustomRoundAngleImageView ivMgShortRecommendThree;

  @NonNull
  public final CustomRoundAngleImageView ivMgShortRecommendTwo;

  @NonNull
  public final RelativeLayout rlMgShortRecommendOne;

  @NonNull
  public final RelativeLayout rlMgShortRecommendOneA;

  @NonNull
  public final RelativeLayout rlMgShortRecommendOneB;

  @NonNull
  public final RelativeLayout rlMgShortRecommendOneC;

  @NonNull
  public final RelativeLayout rlMgShortRecommendThree;

  @NonNull
  public final RelativeLayout rlMgShortRecommendTwo;

  @NonNull
  public final TextView tvMgShortKewordSearchOneStatus;

  @NonNull
  public final TextView tvMgShortKewordSearchThreeStatus;

  @NonNull
  public final TextView tvMgShortKewordSearchTwoStatus;

  @NonNull
  public final TextView tvShortShortRecomendNameOne;

  @NonNull
  public final TextView tvShortShortRecomendNameThree;

  @NonNull
  public final TextView tvShortShortRecomendNameTwo;

  /**
   * Private: bind is the only caller and passes each view only after its null check. Parameters
   * run in the same alphabetical order as the fields (One, Three, Two), not in numeric order, so
   * any change to this list must keep it in step with the call at the end of bind.
   */
  private SearchMainTopThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivMgShortRecommendOne,
      @NonNull CustomRoundAngleImageView ivMgShortRecommendThree,
      @NonNull CustomRoundAngleImageView ivMgShortRecommendTwo,
      @NonNull RelativeLayout rlMgShortRecommendOne, @NonNull RelativeLayout rlMgShortRecommendOneA,
      @NonNull RelativeLayout rlMgShortRecommendOneB,
      @NonNull RelativeLayout rlMgShortRecommendOneC,
      @NonNull RelativeLayout rlMgShortRecommendThree,
      @NonNull RelativeLayout rlMgShortRecommendTwo,
      @NonNull TextView tvMgShortKewordSearchOneStatus,
      @NonNull TextView tvMgShortKewordSearchThreeStatus,
      @NonNull TextView tvMgShortKewordSearchTwoStatus,
      @NonNull TextView tvShortShortRecomendNameOne,
      @NonNull TextView tvShortShortRecomendNameThree,
      @NonNull TextView tvShortShortRecomendNameTwo) {
    this.rootView = rootView;
    this.ivMgShortRecommendOne = ivMgShortRecommendOne;
    this.ivMgShortRecommendThree = ivMgShortRecommendThree;
    this.ivMgShortRecommendTwo = ivMgShortRecommendTwo;
    this.rlMgShortRecommendOne = rlMgShortRecommendOne;
    this.rlMgShortRecommendOneA = rlMgShortRecommendOneA;
    this.rlMgShortRecommendOneB = rlMgShortRecommendOneB;
    this.rlMgShortRecommendOneC = rlMgShortRecommendOneC;
    this.rlMgShortRecommendThree = rlMgShortRecommendThree;
    this.rlMgShortRecommendTwo = rlMgShortRecommendTwo;
    this.tvMgShortKewordSearchOneStatus = tvMgShortKewordSearchOneStatus;
    this.tvMgShortKewordSearchThreeStatus = tvMgShortKewordSearchThreeStatus;
    this.tvMgShortKewordSearchTwoStatus = tvMgShortKewordSearchTwoStatus;
    this.tvShortShortRecomendNameOne = tvShortShortRecomendNameOne;
    this.tvShortShortRecomendNameThree = tvShortShortRecomendNameThree;
    this.tvShortShortRecomendNameTwo = tvShortShortRecomendNameTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root returned here is the view given to bind, typed as RelativeLayout because bind cast
    // it.
    return rootView;
  }

  @NonNull
  public static SearchMainTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so that inflate returns the layout root instead of parent.
    // A non-null parent still shapes the root's layout params. Attaching happens on the next
    // lines, which need a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.search_main_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainTopThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every null check breaks out of this labelled block to the throw at its end; the block only
    // finishes through the return, once all fifteen views are found.
    missingId: {
      // Lookups follow alphabetical id order rather than One, Two, Three. If both
      // iv_mg_short_recommend_two and iv_mg_short_recommend_three are absent, the Three image is
      // checked second and is the one reported, so the Two image is never reached.
      id = R.id.iv_mg_short_recommend_one;
      CustomRoundAngleImageView ivMgShortRecommendOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortRecommendOne == null) {
        break missingId;
      }

      id = R.id.iv_mg_short_recommend_three;
      CustomRoundAngleImageView ivMgShortRecommendThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortRecommendThree == null) {
        break missingId;
      }

      id = R.id.iv_mg_short_recommend_two;
      CustomRoundAngleImageView ivMgShortRecommendTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortRecommendTwo == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_one;
      RelativeLayout rlMgShortRecommendOne = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendOne == null) {
        break missingId;
      }

      // The A, B and C RelativeLayouts exist only under the One name and are required just like
      // the rest; a layout without any of them fails the whole bind.
      id = R.id.rl_mg_short_recommend_one_a;
      RelativeLayout rlMgShortRecommendOneA = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendOneA == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_one_b;
      RelativeLayout rlMgShortRecommendOneB = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendOneB == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_one_c;
      RelativeLayout rlMgShortRecommendOneC = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendOneC == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_three;
      RelativeLayout rlMgShortRecommendThree = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendThree == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_recommend_two;
      RelativeLayout rlMgShortRecommendTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortRecommendTwo == null) {
        break missingId;
      }

      // Status TextViews use the keword spelling and name TextViews use recomend; each id must
      // match the layout's spelling exactly or its lookup returns null.
      id = R.id.tv_mg_short_keword_search_one_status;
      TextView tvMgShortKewordSearchOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortKewordSearchOneStatus == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_keword_search_three_status;
      TextView tvMgShortKewordSearchThreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortKewordSearchThreeStatus == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_keword_search_two_status;
      TextView tvMgShortKewordSearchTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortKewordSearchTwoStatus == null) {
        break missingId;
      }

      id = R.id.tv_short_short_recomend_name_one;
      TextView tvShortShortRecomendNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShortShortRecomendNameOne == null) {
        break missingId;
      }

      id = R.id.tv_short_short_recomend_name_three;
      TextView tvShortShortRecomendNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvShortShortRecomendNameThree == null) {
        break missingId;
      }

      id = R.id.tv_short_short_recomend_name_two;
      TextView tvShortShortRecomendNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShortShortRecomendNameTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or it throws
      // ClassCastException. The argument order must match the constructor, where neighbouring
      // parameters share a type, so a swap would still compile.
      return new SearchMainTopThreeBinding((RelativeLayout) rootView, ivMgShortRecommendOne,
          ivMgShortRecommendThree, ivMgShortRecommendTwo, rlMgShortRecommendOne,
          rlMgShortRecommendOneA, rlMgShortRecommendOneB, rlMgShortRecommendOneC,
          rlMgShortRecommendThree, rlMgShortRecommendTwo, tvMgShortKewordSearchOneStatus,
          tvMgShortKewordSearchThreeStatus, tvMgShortKewordSearchTwoStatus,
          tvShortShortRecomendNameOne, tvShortShortRecomendNameThree, tvShortShortRecomendNameTwo);
    }
    // id still holds the lookup that failed. getResourceName maps it back to its full resource
    // name so the message names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
