/*
 * Wraps the position-popup layout, whose root PositionPopupContainer is also exposed as
 * positionPopupContainer. bind checks only for null and casts the root, with no child lookups.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.PositionPopupContainer;

public final class EvsXpopupPositionPopupViewBinding implements ViewBinding {
    public final PositionPopupContainer positionPopupContainer;
    private final PositionPopupContainer rootView;

    /**
     * bind passes the same container for both arguments, so the two fields always refer to one
     * view.
     */
    private EvsXpopupPositionPopupViewBinding(PositionPopupContainer rootView, PositionPopupContainer positionPopupContainer) {
        this.rootView = rootView;
        this.positionPopupContainer = positionPopupContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PositionPopupContainer getRoot() {
        return this.rootView;
    }

    public static EvsXpopupPositionPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout root is returned and bound, then adds it to
     * viewGroup only when attachToParent is true; viewGroup must be non-null in that case.
     */
    public static EvsXpopupPositionPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_position_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupPositionPopupViewBinding bind(View view) {
        // A null view throws with the message rootView, and a root of any other type fails the
        // cast with ClassCastException.
        if (view != null) {
            PositionPopupContainer container = (PositionPopupContainer) view;
            return new EvsXpopupPositionPopupViewBinding(container, container);
        }
        throw new NullPointerException("rootView");
    }
}
