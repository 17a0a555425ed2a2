/*
 * Wraps the part-shadow popup layout, whose root PartShadowContainer doubles as
 * attachPopupContainer. bind performs no child lookups and rejects only a null view or a root of
 * another type.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.PartShadowContainer;

public final class EvsXpopupPartshadowPopupViewBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    public final PartShadowContainer attachPopupContainer;
    private final PartShadowContainer rootView;

    private EvsXpopupPartshadowPopupViewBinding(PartShadowContainer partShadowContainer, PartShadowContainer partShadowContainer2) {
        this.rootView = partShadowContainer;
        this.attachPopupContainer = partShadowContainer2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PartShadowContainer getRoot() {
        return this.rootView;
    }

    public static EvsXpopupPartshadowPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is inflated detached and added by hand only when attachToParent is true, which
     * requires a non-null viewGroup; the binding always wraps the layout root.
     */
    public static EvsXpopupPartshadowPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_partshadow_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupPartshadowPopupViewBinding bind(View view) {
        // Null fails with the message rootView, and a root that is not a PartShadowContainer fails
        // the cast.
        if (view != null) {
            PartShadowContainer partShadowContainer = (PartShadowContainer) view;
            return new EvsXpopupPartshadowPopupViewBinding(partShadowContainer, partShadowContainer);
        }
        throw new NullPointerException("rootView");
    }
}
