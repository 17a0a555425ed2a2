/*
 * Binds the mg_tp_loading_empty layout: a NestedScrollView root that must hold a LinearLayout
 * layout_empty and a TTextView tv_empty_retry. inflate builds the tree and hands its root to bind.
 * bind resolves the two ids in order, throws naming the first missing one, and otherwise returns a
 * holder of final references.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.alib.ui.widget.twidget.TTextView;
import com.pelmebex.shortplay.R;

/**
 * Unlike the loading, error and no-network bindings, the root here is a NestedScrollView, and the
 * container layoutEmpty is a separate descendant found by id rather than the root itself.
 */
public final class MgTpLoadingEmptyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final TTextView tvEmptyRetry;

    private MgTpLoadingEmptyBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout layoutEmpty, @NonNull TTextView tvEmptyRetry) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.tvEmptyRetry = tvEmptyRetry;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MgTpLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgTpLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.mg_tp_loading_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgTpLoadingEmptyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // layout_empty is checked first, so if both views are missing the error names
        // layout_empty. If only tv_empty_retry is absent, id holds R.id.tv_empty_retry at the
        // break.
        missingId: {
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_retry;
            TTextView tvEmptyRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRetry == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a NestedScrollView.
            return new MgTpLoadingEmptyBinding((NestedScrollView) rootView, layoutEmpty,
                    tvEmptyRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
