/*
 * Binds the invite_info_new_user_item layout, a RelativeLayout root with three required TextViews.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up the three
 * TextViews in a fixed order. The holder is built only when all three are found; otherwise a
 * NullPointerException names the first missing id.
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
public final class InviteInfoNewUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so it must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInviteNewUserDesc;

  @NonNull
  public final TextView tvInviteNewUserMoneyCount;

  @NonNull
  public final TextView tvInviteNewUserTitle;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private InviteInfoNewUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInviteNewUserDesc, @NonNull TextView tvInviteNewUserMoneyCount,
      @NonNull TextView tvInviteNewUserTitle) {
    this.rootView = rootView;
    this.tvInviteNewUserDesc = tvInviteNewUserDesc;
    this.tvInviteNewUserMoneyCount = tvInviteNewUserMoneyCount;
    this.tvInviteNewUserTitle = tvInviteNewUserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteInfoNewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteInfoNewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_info_new_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteInfoNewUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run desc, money count, then title; the first null breaks out with id holding
    // that lookup's id. So a missing money count with a missing title reports only
    // tv_invite_new_user_money_count.
    missingId: {
      id = R.id.tv_invite_new_user_desc;
      TextView tvInviteNewUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_new_user_money_count;
      TextView tvInviteNewUserMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewUserMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_new_user_title;
      TextView tvInviteNewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewUserTitle == null) {
        break missingId;
      }

      return new InviteInfoNewUserItemBinding((RelativeLayout) rootView, tvInviteNewUserDesc,
          tvInviteNewUserMoneyCount, tvInviteNewUserTitle);
    }
    // getResourceName turns the id into a package:type/entry name, so the message ends with
    // something like id/tv_invite_new_user_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
