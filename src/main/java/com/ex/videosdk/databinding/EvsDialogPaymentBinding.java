/*
 * Holds typed references to the evs_dialog_payment layout: a goods RecyclerView, title, tip and
 * agreement-tip texts, and a close image under a ConstraintLayout root. inflate inflates the
 * layout and passes the result to bind. bind casts the root, then finds each child by id in turn
 * and throws on the first absent one. The private constructor only stores what bind found, so no
 * field of a returned instance is null.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentBox;

  @NonNull
  public final RecyclerView rvPaymentGoods;

  @NonNull
  public final TextView tvPaymentAgreementTip;

  @NonNull
  public final ImageView tvPaymentIvClose;

  @NonNull
  public final TextView tvPaymentTip;

  @NonNull
  public final TextView tvPaymentTitle;

  private EvsDialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPaymentBox, @NonNull RecyclerView rvPaymentGoods,
      @NonNull TextView tvPaymentAgreementTip, @NonNull ImageView tvPaymentIvClose,
      @NonNull TextView tvPaymentTip, @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.layoutPaymentBox = layoutPaymentBox;
    this.rvPaymentGoods = rvPaymentGoods;
    this.tvPaymentAgreementTip = tvPaymentAgreementTip;
    this.tvPaymentIvClose = tvPaymentIvClose;
    this.tvPaymentTip = tvPaymentTip;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is added to it by the
    // explicit addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.evs_dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block by break is the only way to reach the throw below; finishing all
    // five lookups returns from inside it.
    missingId: {
      // The cast runs before any lookup and does not set id. A root of another type therefore
      // fails with ClassCastException before any missing-id check.
      ConstraintLayout layoutPaymentBox = (ConstraintLayout) rootView;

      // Setting id just before each search is what lets the exception name the right view; if
      // tvPaymentTip alone is absent, id holds R.id.tvPaymentTip when the block is left.
      id = R.id.rvPaymentGoods;
      RecyclerView rvPaymentGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentGoods == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreementTip;
      TextView tvPaymentAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreementTip == null) {
        break missingId;
      }

      id = R.id.tvPaymentIvClose;
      ImageView tvPaymentIvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentIvClose == null) {
        break missingId;
      }

      id = R.id.tvPaymentTip;
      TextView tvPaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTip == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      return new EvsDialogPaymentBinding((ConstraintLayout) rootView, layoutPaymentBox,
          rvPaymentGoods, tvPaymentAgreementTip, tvPaymentIvClose, tvPaymentTip, tvPaymentTitle);
    }
    // getResourceName converts the failing integer id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
