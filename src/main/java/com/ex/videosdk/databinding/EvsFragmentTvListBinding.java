/*
 * Wraps the TV list layout, whose single child recBaseTvList is exposed as a nested
 * EvsLayoutBaseRecyclerviewBinding rather than a raw view. inflate builds evs_fragment_tv_list and
 * passes the root to bind. bind finds the child by id, then binds it with the nested class's own
 * bind method.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentTvListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding recBaseTvList;

  private EvsFragmentTvListBinding(@NonNull FrameLayout rootView,
      @NonNull EvsLayoutBaseRecyclerviewBinding recBaseTvList) {
    this.rootView = rootView;
    this.recBaseTvList = recBaseTvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentTvListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.recBaseTvList;
      // Fetched as a plain View because its subtree is handed to the nested binding; only its
      // presence is checked here.
      View recBaseTvList = ViewBindings.findChildViewById(rootView, id);
      if (recBaseTvList == null) {
        break missingId;
      }
      // Any checks EvsLayoutBaseRecyclerviewBinding.bind makes on its own children run only after
      // this outer id is found. A failure there comes from that call, not from the missing-id path
      // below.
      EvsLayoutBaseRecyclerviewBinding binding_recBaseTvList = EvsLayoutBaseRecyclerviewBinding.bind(recBaseTvList);

      return new EvsFragmentTvListBinding((FrameLayout) rootView, binding_recBaseTvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
