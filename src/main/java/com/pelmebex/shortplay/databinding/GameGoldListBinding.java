/*
 * Binds the game_gold_list layout. inflate builds the tree from that resource and always hands it
 * to bind. bind looks up nine required child views by id under the root and stores them, together
 * with the RelativeLayout root, in final fields through the private constructor. A binding is
 * either fully populated or never created, because the first id that cannot be found makes bind
 * throw.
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

public final class GameGoldListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGameGoldItemA;

  @NonNull
  public final ImageView ivGameGoldItemB;

  @NonNull
  public final ImageView ivGameGoldItemC;

  @NonNull
  public final ImageView ivGameGoldItemD;

  @NonNull
  public final ImageView ivGameGoldLogo;

  @NonNull
  public final LinearLayout llMgGameGoldInfo;

  @NonNull
  public final RelativeLayout rlGameInfoTitle;

  @NonNull
  public final TextView tvGameGoldMax;

  @NonNull
  public final TextView tvGameInfoTitleName;

  private GameGoldListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGameGoldItemA,
      @NonNull ImageView ivGameGoldItemB, @NonNull ImageView ivGameGoldItemC,
      @NonNull ImageView ivGameGoldItemD, @NonNull ImageView ivGameGoldLogo,
      @NonNull LinearLayout llMgGameGoldInfo, @NonNull RelativeLayout rlGameInfoTitle,
      @NonNull TextView tvGameGoldMax, @NonNull TextView tvGameInfoTitleName) {
    this.rootView = rootView;
    this.ivGameGoldItemA = ivGameGoldItemA;
    this.ivGameGoldItemB = ivGameGoldItemB;
    this.ivGameGoldItemC = ivGameGoldItemC;
    this.ivGameGoldItemD = ivGameGoldItemD;
    this.ivGameGoldLogo = ivGameGoldLogo;
    this.llMgGameGoldInfo = llMgGameGoldInfo;
    this.rlGameInfoTitle = rlGameInfoTitle;
    this.tvGameGoldMax = tvGameGoldMax;
    this.tvGameInfoTitleName = tvGameInfoTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams until the view
   * is added to a container.
   */
  @NonNull
  public static GameGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is the view bind expects; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.game_gold_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameGoldListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The nine lookups run top to bottom and stop at the first miss. ll_mg_game_gold_info is typed
    // as a LinearLayout, so a view with that id of another class fails on assignment with
    // ClassCastException rather than reaching the message below.
    missingId: {
      id = R.id.iv_game_gold_item_a;
      ImageView ivGameGoldItemA = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGoldItemA == null) {
        break missingId;
      }

      id = R.id.iv_game_gold_item_b;
      ImageView ivGameGoldItemB = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGoldItemB == null) {
        break missingId;
      }

      id = R.id.iv_game_gold_item_c;
      ImageView ivGameGoldItemC = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGoldItemC == null) {
        break missingId;
      }

      id = R.id.iv_game_gold_item_d;
      ImageView ivGameGoldItemD = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGoldItemD == null) {
        break missingId;
      }

      id = R.id.iv_game_gold_logo;
      ImageView ivGameGoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameGoldLogo == null) {
        break missingId;
      }

      id = R.id.ll_mg_game_gold_info;
      LinearLayout llMgGameGoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMgGameGoldInfo == null) {
        break missingId;
      }

      id = R.id.rl_game_info_title;
      RelativeLayout rlGameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGameInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_gold_max;
      TextView tvGameGoldMax = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGoldMax == null) {
        break missingId;
      }

      id = R.id.tv_game_info_title_name;
      TextView tvGameInfoTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfoTitleName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new GameGoldListBinding((RelativeLayout) rootView, ivGameGoldItemA, ivGameGoldItemB,
          ivGameGoldItemC, ivGameGoldItemD, ivGameGoldLogo, llMgGameGoldInfo, rlGameInfoTitle,
          tvGameGoldMax, tvGameInfoTitleName);
    }
    // Converts the id of the first missing view into its resource name, for example one ending in
    // :id/tv_game_gold_max, so the exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
