/*
 * Wraps a layout made of a single divider view. bind stores the given view as both the root and
 * xpopupDivider. getRoot returns a plain View because no narrower type is assumed.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

public final class EvsXpopupDividerBinding implements ViewBinding {
    private final View rootView;
    public final View xpopupDivider;

    private EvsXpopupDividerBinding(View view, View view2) {
        this.rootView = view;
        this.xpopupDivider = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static EvsXpopupDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout root is inflated detached and added to viewGroup only when attachToParent is
     * true, which requires viewGroup to be non-null.
     */
    public static EvsXpopupDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupDividerBinding bind(View view) {
        // No cast is applied, so a null view is the only input that makes bind fail.
        if (view != null) {
            return new EvsXpopupDividerBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }
}
