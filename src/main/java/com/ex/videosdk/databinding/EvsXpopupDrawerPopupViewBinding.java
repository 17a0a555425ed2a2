/*
 * Binds the drawer-popup layout. Its root PopupDrawerLayout is exposed twice, through getRoot and
 * through drawerLayout, and one FrameLayout child holds the drawer content. bind requires the
 * child with id drawerContentContainer and throws, naming that id, when it is absent.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.PopupDrawerLayout;

public final class EvsXpopupDrawerPopupViewBinding implements ViewBinding {
    public final FrameLayout drawerContentContainer;
    public final PopupDrawerLayout drawerLayout;
    private final PopupDrawerLayout rootView;

    private EvsXpopupDrawerPopupViewBinding(PopupDrawerLayout popupDrawerLayout, FrameLayout frameLayout, PopupDrawerLayout popupDrawerLayout2) {
        this.rootView = popupDrawerLayout;
        this.drawerContentContainer = frameLayout;
        this.drawerLayout = popupDrawerLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PopupDrawerLayout getRoot() {
        return this.rootView;
    }

    public static EvsXpopupDrawerPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the layout root is returned, then attaches it to viewGroup only on
     * request; viewGroup must be non-null in that case.
     */
    public static EvsXpopupDrawerPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_drawer_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupDrawerPopupViewBinding bind(View view) {
        int id = R.id.drawerContentContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root is cast only after the child lookup succeeds, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            PopupDrawerLayout popupDrawerLayout = (PopupDrawerLayout) view;
            return new EvsXpopupDrawerPopupViewBinding(popupDrawerLayout, frameLayout, popupDrawerLayout);
        }
        // With a single lookup, the message always names drawerContentContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
