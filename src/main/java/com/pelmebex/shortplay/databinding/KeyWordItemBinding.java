/*
 * Binds the key_word_item layout, a RelativeLayout root with one TextView, which bind requires
 * before it builds the holder; both inflate overloads end in bind.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class KeyWordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to RelativeLayout, the root given to bind must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKeyWordItem;

  /**
   * Private; bind calls it only after tvKeyWordItem is found, so the field is never null.
   */
  private KeyWordItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKeyWordItem) {
    this.rootView = rootView;
    this.tvKeyWordItem = tvKeyWordItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.key_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyWordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup, a break always reports tv_key_word_item, and the message ends with
    // id/tv_key_word_item.
    missingId: {
      id = R.id.tv_key_word_item;
      TextView tvKeyWordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordItem == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new KeyWordItemBinding((RelativeLayout) rootView, tvKeyWordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
