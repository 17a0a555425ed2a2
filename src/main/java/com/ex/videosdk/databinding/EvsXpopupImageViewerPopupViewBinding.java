/*
 * Binds the image-viewer popup layout: a FrameLayout root that also serves as the container field,
 * a HackyViewPager, a PhotoViewContainer, a BlankView placeholder, and two text views for the
 * pager indicator and a save action. Both inflate overloads end in bind. bind resolves the five
 * children by id in a fixed order and aborts with an exception naming the first missing one, so a
 * returned binding has every field set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.BlankView;
import com.ex.videosdk.veiw.xpop.widget.HackyViewPager;
import com.ex.videosdk.veiw.xpop.widget.PhotoViewContainer;

public final class EvsXpopupImageViewerPopupViewBinding implements ViewBinding {
    /**
     * Refers to the same FrameLayout object as rootView.
     */
    public final FrameLayout container;
    public final HackyViewPager pager;
    public final PhotoViewContainer photoViewContainer;
    public final BlankView placeholderView;
    private final FrameLayout rootView;
    public final TextView tvPagerIndicator;
    public final TextView tvSave;

    private EvsXpopupImageViewerPopupViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2, HackyViewPager hackyViewPager, PhotoViewContainer photoViewContainer, BlankView blankView, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.pager = hackyViewPager;
        this.photoViewContainer = photoViewContainer;
        this.placeholderView = blankView;
        this.tvPagerIndicator = textView;
        this.tvSave = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static EvsXpopupImageViewerPopupViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root, not viewGroup,
     * then adds it manually when attachToParent is true; viewGroup must be non-null then.
     */
    public static EvsXpopupImageViewerPopupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_image_viewer_popup_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupImageViewerPopupViewBinding bind(View view) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException before missing children are checked.
        FrameLayout frameLayout = (FrameLayout) view;
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.pager;
        HackyViewPager hackyViewPager = (HackyViewPager) ViewBindings.findChildViewById(view, id);
        if (hackyViewPager != null) {
            id = R.id.photoViewContainer;
            PhotoViewContainer photoViewContainer = (PhotoViewContainer) ViewBindings.findChildViewById(view, id);
            if (photoViewContainer != null) {
                id = R.id.placeholderView;
                BlankView blankView = (BlankView) ViewBindings.findChildViewById(view, id);
                if (blankView != null) {
                    id = R.id.tv_pager_indicator;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_save;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The root FrameLayout is passed twice, filling both rootView and
                            // container.
                            return new EvsXpopupImageViewerPopupViewBinding(frameLayout, frameLayout, hackyViewPager, photoViewContainer, blankView, textView, textView2);
                        }
                    }
                }
            }
        }
        // id holds the first lookup that returned null: for example, if pager and
        // photoViewContainer are found but placeholderView is not, the message names
        // placeholderView and the two text views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
