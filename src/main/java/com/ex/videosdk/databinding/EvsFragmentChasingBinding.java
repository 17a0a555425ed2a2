/*
 * Binds the evs_fragment_chasing layout, a FrameLayout root with a single included child. The
 * child is exposed as a nested EvsLayoutBaseRecyclerviewBinding, not as a raw view. bind finds the
 * child by id, then hands it to that class's own bind, so a returned instance carries a fully
 * bound nested binding.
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

public final class EvsFragmentChasingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds a nested binding object, so callers reach the included layout's views through
   * it, not through this class.
   */
  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding recBaseChasing;

  private EvsFragmentChasingBinding(@NonNull FrameLayout rootView,
      @NonNull EvsLayoutBaseRecyclerviewBinding recBaseChasing) {
    this.rootView = rootView;
    this.recBaseChasing = recBaseChasing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_chasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentChasingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recBaseChasing;
      // The child is fetched as plain View because it is only passed on to the nested bind, which
      // resolves its own children.
      View recBaseChasing = ViewBindings.findChildViewById(rootView, id);
      if (recBaseChasing == null) {
        break missingId;
      }
      // The nested bind is called only after the lookup above succeeds. Any exception it throws is
      // not caught here and propagates out of this method.
      EvsLayoutBaseRecyclerviewBinding binding_recBaseChasing = EvsLayoutBaseRecyclerviewBinding.bind(recBaseChasing);

      // The cast to FrameLayout happens last. A root of another type throws ClassCastException
      // after the nested bind has already run.
      return new EvsFragmentChasingBinding((FrameLayout) rootView, binding_recBaseChasing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
