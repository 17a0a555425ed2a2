/*
 * Binds the mg_short_search_item layout, a LinearLayout root holding two required TextViews, to a
 * holder with two final fields. inflate builds the view tree and calls bind. bind looks up
 * tv_search_text_one, then tv_search_text_two, and throws naming whichever is missing first.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class MgShortSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSearchTextOne;

    @NonNull
    public final TextView tvSearchTextTwo;

    private MgShortSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSearchTextOne, @NonNull TextView tvSearchTextTwo) {
        this.rootView = rootView;
        this.tvSearchTextOne = tvSearchTextOne;
        this.tvSearchTextTwo = tvSearchTextTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgShortSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgShortSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a true attachToParent needs a non-null parent because
        // addView is called on it.
        View root = inflater.inflate(R.layout.mg_short_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgShortSearchItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // If tv_search_text_one is present but tv_search_text_two is not, the second break leaves
        // id equal to R.id.tv_search_text_two and the message names the second view. If both are
        // absent, the first break fires and names tv_search_text_one.
        missingId: {
            id = R.id.tv_search_text_one;
            TextView tvSearchTextOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTextOne == null) {
                break missingId;
            }

            id = R.id.tv_search_text_two;
            TextView tvSearchTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTextTwo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new MgShortSearchItemBinding((LinearLayout) rootView, tvSearchTextOne,
                    tvSearchTextTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
