/*
 * Wraps the center-popup layout, whose root FrameLayout is itself the popup container. bind does
 * no child lookup and stores the same view as both rootView and centerPopupContainer. Inflation
 * routes through bind like the other bindings.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupCenterPopupViewBinding implements ViewBinding {
    public final FrameLayout centerPopupContainer;
    private final FrameLayout rootView;

    private EvsXpopupCenterPopupViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.centerPopupContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EvsXpopupCenterPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned binding holds the layout root, not the
     * parent; addView is called only when attachToParent is true, which needs a non-null
     * viewGroup.
     */
    public static EvsXpopupCenterPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_center_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupCenterPopupViewBinding bind(View view) {
        // Only a null view is rejected with the message rootView; a non-null root of another type
        // fails the cast with ClassCastException.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new EvsXpopupCenterPopupViewBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
