/*
 * Wraps the fullscreen-popup layout, whose root FrameLayout is also the fullPopupContainer. bind
 * does no child lookup and passes the same view into both fields.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupFullscreenPopupViewBinding implements ViewBinding {
    public final FrameLayout fullPopupContainer;
    private final FrameLayout rootView;

    private EvsXpopupFullscreenPopupViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.fullPopupContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EvsXpopupFullscreenPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the root itself is bound, and it is added
     * to viewGroup only when attachToParent is true; viewGroup must then be non-null.
     */
    public static EvsXpopupFullscreenPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_fullscreen_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupFullscreenPopupViewBinding bind(View view) {
        // A null view fails with the message rootView, and a root that is not a FrameLayout fails
        // the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new EvsXpopupFullscreenPopupViewBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
