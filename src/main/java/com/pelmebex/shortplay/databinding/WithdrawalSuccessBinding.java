/*
 * Wraps the root of the withdrawal_success layout and binds no child views, so callers get only
 * the typed RelativeLayout root through getRoot.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.shortplay.R;

public final class WithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WithdrawalSuccessBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so that bind receives the new root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalSuccessBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the RelativeLayout cast below, which throws
    // ClassCastException for any other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WithdrawalSuccessBinding((RelativeLayout) rootView);
  }
}
