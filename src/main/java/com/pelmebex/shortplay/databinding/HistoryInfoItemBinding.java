/*
 * Binds the history_info_item layout, a RelativeLayout root with a cover ImageView, an inner
 * RelativeLayout and two TextViews. inflate inflates the layout and hands its root to bind; bind
 * can also wrap a view inflated elsewhere, such as a list item. bind finds the four children in a
 * fixed order and creates the holder only when all are present; otherwise it throws with the name
 * of the first missing id.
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

/**
 * Use the {@link #inflate} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods to create an instance of this class.
 * </p>
 */
@SuppressWarnings("unchecked")
public final class HistoryInfoItemBinding implements ViewBinding {
  /**
   * Set to the view given to bind and returned unchanged by getRoot; the cast in bind means it
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHistoryItemCover;

  @NonNull
  public final RelativeLayout rlMgShortHistoryInfoView;

  @NonNull
  public final TextView tvHistoryShortName;

  @NonNull
  public final TextView tvMgShortHistoryCount;

  /**
   * Private, so every instance comes from bind, which has already found all four views; the final
   * fields never change afterwards.
   */
  private HistoryInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHistoryItemCover, @NonNull RelativeLayout rlMgShortHistoryInfoView,
      @NonNull TextView tvHistoryShortName, @NonNull TextView tvMgShortHistoryCount) {
    this.rootView = rootView;
    this.ivHistoryItemCover = ivHistoryItemCover;
    this.rlMgShortHistoryInfoView = rlMgShortHistoryInfoView;
    this.tvHistoryShortName = tvHistoryShortName;
    this.tvMgShortHistoryCount = tvMgShortHistoryCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes give it no LayoutParams
    // until a container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor call and falls through to the throw, with id holding the
    // failed lookup; for example, if the cover image and the count text are both absent, only
    // iv_history_item_cover is reported because it is checked first.
    missingId: {
      id = R.id.iv_history_item_cover;
      ImageView ivHistoryItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryItemCover == null) {
        break missingId;
      }

      id = R.id.rl_mg_short_history_info_view;
      RelativeLayout rlMgShortHistoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rlMgShortHistoryInfoView == null) {
        break missingId;
      }

      id = R.id.tv_history_short_name;
      TextView tvHistoryShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryShortName == null) {
        break missingId;
      }

      id = R.id.tv_mg_short_history_count;
      TextView tvMgShortHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMgShortHistoryCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast here, so a root of another
      // type throws ClassCastException.
      return new HistoryInfoItemBinding((RelativeLayout) rootView, ivHistoryItemCover,
          rlMgShortHistoryInfoView, tvHistoryShortName, tvMgShortHistoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
