/*
 * Binds the loading-dialog layout: a LinearLayout root with a ProgressBar, a LoadingView and a
 * title TextView. Inflation always ends in bind. bind looks the three children up by id in that
 * order and throws, naming the first one not found, so a binding it returns has all fields set.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.veiw.xpop.widget.LoadingView;

public final class EvsXpopupCenterImplLoadingBinding implements ViewBinding {
    public final ProgressBar loadProgress;
    public final LoadingView loadview;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private EvsXpopupCenterImplLoadingBinding(LinearLayout linearLayout, ProgressBar progressBar, LoadingView loadingView, TextView textView) {
        this.rootView = linearLayout;
        this.loadProgress = progressBar;
        this.loadview = loadingView;
        this.tvTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with no parent; the caller is responsible for adding getRoot to a
     * hierarchy.
     */
    public static EvsXpopupCenterImplLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root, then adds it
     * manually when asked. viewGroup must be non-null if attachToParent is true.
     */
    public static EvsXpopupCenterImplLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_center_impl_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupCenterImplLoadingBinding bind(View view) {
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.loadProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.loadview;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
            if (loadingView != null) {
                id = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The LinearLayout cast runs only after all three children are found.
                    return new EvsXpopupCenterImplLoadingBinding((LinearLayout) view, progressBar, loadingView, textView);
                }
            }
        }
        // id names the first missing child: if the ProgressBar is present but loadview is absent,
        // the message carries the resource name of loadview and tv_title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
