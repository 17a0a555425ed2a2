/*
 * Binds the mg_tp_loading_no_net layout, a LinearLayout root that is itself the no-network
 * container and must contain a TTextView tv_nonet_retry. inflate builds the tree and passes the
 * root to bind. bind throws naming that id if it is missing and otherwise stores the root twice
 * alongside the found view.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.alib.ui.widget.twidget.TTextView;
import com.pelmebex.shortplay.R;

public final class MgTpLoadingNoNetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView; no separate lookup produces it.
     */
    @NonNull
    public final LinearLayout layoutLoadingNoNet;

    @NonNull
    public final TTextView tvNonetRetry;

    private MgTpLoadingNoNetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutLoadingNoNet, @NonNull TTextView tvNonetRetry) {
        this.rootView = rootView;
        this.layoutLoadingNoNet = layoutLoadingNoNet;
        this.tvNonetRetry = tvNonetRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgTpLoadingNoNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgTpLoadingNoNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; when attachToParent is true, parent must be
        // non-null for the manual addView.
        View root = inflater.inflate(R.layout.mg_tp_loading_no_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgTpLoadingNoNetBinding bind(@NonNull View rootView) {
        // The root view itself is the no-network layout.
        LinearLayout layoutLoadingNoNet = (LinearLayout) rootView;

        // findChildViewById looks only below the root and returns null when nothing matches, which
        // triggers the exception.
        int id = R.id.tv_nonet_retry;
        TTextView tvNonetRetry = ViewBindings.findChildViewById(rootView, id);
        if (tvNonetRetry == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root was already cast to LinearLayout above, so a wrong root type fails before the
        // lookup rather than here.
        return new MgTpLoadingNoNetBinding((LinearLayout) rootView, layoutLoadingNoNet,
                tvNonetRetry);
    }
}
