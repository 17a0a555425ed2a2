/*
 * Binds the mg_layout_search layout, a LinearLayout root with ten typed child views. These include
 * an EditText, a SimpleGridView, an AppCompatImageView, a FrameLayout, a ViewFlipper, a
 * ChatRecyclerView, a RefreshLoadLayout, two TTextViews and a Stateful2Layout. inflate creates the
 * tree and passes its root to bind, which resolves all ten children by id in a fixed order. The
 * first id that cannot be found ends bind with a NullPointerException carrying that id's resource
 * name; otherwise every field of the new instance is set.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.alib.ui.widget.RefreshLoadLayout;
import com.pelmebex.alib.ui.widget.group.SimpleGridView;
import com.pelmebex.alib.ui.widget.help.ChatRecyclerView;
import com.pelmebex.alib.ui.widget.twidget.TTextView;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.Stateful2Layout;

/**
 * All ten public fields are final and non-null; their only writer is the private constructor,
 * called from bind after every lookup has passed.
 */
public final class MgLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SimpleGridView gdHistory;

  @NonNull
  public final AppCompatImageView ivSearchCancel;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * This field is the android.widget.ViewFlipper; the field named viewflipper holds a
   * Stateful2Layout instead.
   */
  @NonNull
  public final ViewFlipper layoutSearchContent;

  @NonNull
  public final ChatRecyclerView recyclerview;

  @NonNull
  public final RefreshLoadLayout refresh;

  @NonNull
  public final TTextView tvClearHistory;

  @NonNull
  public final TTextView tvSearch;

  @NonNull
  public final Stateful2Layout viewflipper;

  private MgLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull SimpleGridView gdHistory, @NonNull AppCompatImageView ivSearchCancel,
      @NonNull FrameLayout layoutAd, @NonNull ViewFlipper layoutSearchContent,
      @NonNull ChatRecyclerView recyclerview, @NonNull RefreshLoadLayout refresh,
      @NonNull TTextView tvClearHistory, @NonNull TTextView tvSearch,
      @NonNull Stateful2Layout viewflipper) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gdHistory = gdHistory;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutAd = layoutAd;
    this.layoutSearchContent = layoutSearchContent;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // The addView below attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.mg_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the failing one. If the
    // first seven views are found but tv_clear_history is not, the message names tv_clear_history
    // and the remaining two are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gd_history;
      SimpleGridView gdHistory = ViewBindings.findChildViewById(rootView, id);
      if (gdHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      AppCompatImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_search_content;
      ViewFlipper layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      ChatRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLoadLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      Stateful2Layout viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new MgLayoutSearchBinding((LinearLayout) rootView, etSearch, gdHistory, ivSearchCancel,
          layoutAd, layoutSearchContent, recyclerview, refresh, tvClearHistory, tvSearch,
          viewflipper);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
