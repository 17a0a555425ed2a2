/*
 * Binds the evs_activity_tv_detail_list layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a ToolBarEx toolbar, a header ImageView and a nested recycler binding.
 * inflate creates the tree and calls bind, which resolves every child before constructing the
 * binding. Any absent child aborts with a NullPointerException naming it, so a returned binding
 * always has all five fields set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.ToolBarEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EvsActivityTvDetailListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarTvDetail;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding baseRecTvDetail;

  @NonNull
  public final CollapsingToolbarLayout tblTvDetail;

  @NonNull
  public final ToolBarEx toolbarTvDetail;

  @NonNull
  public final ImageView tvTvDetailHead;

  private EvsActivityTvDetailListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarTvDetail,
      @NonNull EvsLayoutBaseRecyclerviewBinding baseRecTvDetail,
      @NonNull CollapsingToolbarLayout tblTvDetail, @NonNull ToolBarEx toolbarTvDetail,
      @NonNull ImageView tvTvDetailHead) {
    this.rootView = rootView;
    this.appBarTvDetail = appBarTvDetail;
    this.baseRecTvDetail = baseRecTvDetail;
    this.tblTvDetail = tblTvDetail;
    this.toolbarTvDetail = toolbarTvDetail;
    this.tvTvDetailHead = tvTvDetailHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout params only. The explicit addView
    // below attaches it, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.evs_activity_tv_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labeled block. Each lookup stores its id first, and a null result
    // breaks out so the code after the block can report exactly that id. Lookups run in this
    // order: app bar, recycler, collapsing toolbar, toolbar, image. So if both appBarTvDetail and
    // tblTvDetail are absent, only appBarTvDetail is reported.
    missingId: {
      id = R.id.appBarTvDetail;
      AppBarLayout appBarTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarTvDetail == null) {
        break missingId;
      }

      id = R.id.baseRecTvDetail;
      View baseRecTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (baseRecTvDetail == null) {
        break missingId;
      }
      // The recycler child is only checked for presence as a plain View. It is then wrapped by
      // EvsLayoutBaseRecyclerviewBinding.bind, so the field holds that binding, not the view.
      EvsLayoutBaseRecyclerviewBinding binding_baseRecTvDetail = EvsLayoutBaseRecyclerviewBinding.bind(baseRecTvDetail);

      id = R.id.tblTvDetail;
      CollapsingToolbarLayout tblTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tblTvDetail == null) {
        break missingId;
      }

      id = R.id.toolbarTvDetail;
      ToolBarEx toolbarTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvDetail == null) {
        break missingId;
      }

      id = R.id.tvTvDetailHead;
      ImageView tvTvDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTvDetailHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. A different root type throws
      // ClassCastException here, after all children were found.
      return new EvsActivityTvDetailListBinding((CoordinatorLayout) rootView, appBarTvDetail,
          binding_baseRecTvDetail, tblTvDetail, toolbarTvDetail, tvTvDetailHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
