/*
 * Binds the mg_tp_loading layout, whose LinearLayout root doubles as the loading container and
 * must contain a LoadingView with id view_loading. inflate builds the tree and passes the root to
 * bind. bind throws naming that id when the child is missing and otherwise returns a holder of
 * final references.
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

import com.pelmebex.alib.ui.widget.graph.LoadingView;
import com.pelmebex.shortplay.R;

public final class MgTpLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, exposed under the layout's own name.
     */
    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final LoadingView viewLoading;

    private MgTpLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading,
            @NonNull LoadingView viewLoading) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgTpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgTpLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.mg_tp_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgTpLoadingBinding bind(@NonNull View rootView) {
        // The root view itself is the loading layout.
        LinearLayout layoutLoading = (LinearLayout) rootView;

        // findChildViewById checks descendants only, so the LoadingView can never be the root
        // itself.
        int id = R.id.view_loading;
        LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
        if (viewLoading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both fields receive the root. The earlier cast already throws ClassCastException for a
        // non-LinearLayout root, before the lookup runs.
        return new MgTpLoadingBinding((LinearLayout) rootView, layoutLoading, viewLoading);
    }
}
