/*
 * Binds the search_view_layout_a tree, whose root is a LinearLayout, to four required descendants:
 * an ImageView, a LinearLayout, a RelativeLayout and a TextView. inflate builds the tree and
 * passes its root to bind, which can also take a root inflated elsewhere. bind looks up the four
 * ids in order and returns a fully populated holder, or throws naming the first view not found.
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

public final class SearchViewLayoutABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMgShortHistorySearchDelete;

  /**
   * Declared and looked up as a LinearLayout; bind returns null for this lookup, and so throws, if
   * the view under this id is not one.
   */
  @NonNull
  public final LinearLayout rlMgShortHistoryInfo;

  @NonNull
  public final RelativeLayout rlMgShortHistorySrarch;

  @NonNull
  public final TextView tvMgShortHistorySearchText;

  private SearchViewLayoutABinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMgShortHistorySearchDelete,
      @NonNull LinearLayout rlMgShortHistoryInfo,
      @NonNull RelativeLayout rlMgShortHistorySrarch,
      @NonNull TextView tvMgShortHistorySearchText) {
    this.rootView = rootView;
    this.ivMgShortHistorySearchDelete = ivMgShortHistorySearchDelete;
    this.rlMgShortHistoryInfo = rlMgShortHistoryInfo;
    this.rlMgShortHistorySrarch = rlMgShortHistorySrarch;
    this.tvMgShortHistorySearchText = tvMgShortHistorySearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewLayoutABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself, not parent, so bind gets the layout root; the
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_layout_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutABinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break here happens only when a lookup returns null, so the code after the block always has
    // id set to the missing view.
    missingId: {
      id = R.id.iv_mg_short_history_search_delete;
      ImageView ivMgShortHistorySearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMgShortHistorySearchDelete == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_history_info;
      LinearLayout rlMgShortHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortHistoryInfo == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_history_srarch;
      RelativeLayout rlMgShortHistorySrarch = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortHistorySrarch == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_history_search_text;
      TextView tvMgShortHistorySearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortHistorySearchText == null) {
        break missingId;
      }

      // Unlike the other holders, this root is a LinearLayout, so a layout whose root is any other
      // type fails this cast with ClassCastException.
      return new SearchViewLayoutABinding((LinearLayout) rootView, ivMgShortHistorySearchDelete,
          rlMgShortHistoryInfo, rlMgShortHistorySrarch, tvMgShortHistorySearchText);
    }
    // With four checks in order, a missing delete icon is reported first even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
