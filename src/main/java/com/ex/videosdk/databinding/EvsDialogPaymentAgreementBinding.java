/*
 * Holds typed references to the evs_dialog_payment_agreement layout: a title, content text inside
 * a ScrollView, and a close image under a ConstraintLayout root. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on an existing view. bind checks each
 * child id in a fixed order and throws on the first missing one, so every public field of a
 * returned instance is non-null.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsDialogPaymentAgreementBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot(), which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final ScrollView tvAgreementContentScrollBox;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final ImageView tvPaymentAgreementClose;

  private EvsDialogPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgreementContent, @NonNull ScrollView tvAgreementContentScrollBox,
      @NonNull TextView tvAgreementTitle, @NonNull ImageView tvPaymentAgreementClose) {
    this.rootView = rootView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementContentScrollBox = tvAgreementContentScrollBox;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvPaymentAgreementClose = tvPaymentAgreementClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view; attachment happens only through
    // addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.evs_dialog_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content, scroll box, title, close. id always holds the id of
    // the last lookup tried, so the exception reports the first of these that is missing.
    missingId: {
      id = R.id.tvAgreementContent;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementContentScrollBox;
      ScrollView tvAgreementContentScrollBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContentScrollBox == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreementClose;
      ImageView tvPaymentAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreementClose == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new EvsDialogPaymentAgreementBinding((ConstraintLayout) rootView, tvAgreementContent,
          tvAgreementContentScrollBox, tvAgreementTitle, tvPaymentAgreementClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
