/*
 * Binds the mg_tp_loading_error layout, whose LinearLayout root serves as the error container and
 * must contain a TTextView tv_retry. inflate builds the tree and calls bind. bind throws naming
 * tv_retry when it is absent and otherwise returns a holder whose root field and error-layout
 * field are the same view.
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

public final class MgTpLoadingErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same instance as rootView, kept under the layout's own name.
     */
    @NonNull
    public final LinearLayout layoutLoadingError;

    @NonNull
    public final TTextView tvRetry;

    private MgTpLoadingErrorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutLoadingError, @NonNull TTextView tvRetry) {
        this.rootView = rootView;
        this.layoutLoadingError = layoutLoadingError;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgTpLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgTpLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching happens through parent.addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mg_tp_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgTpLoadingErrorBinding bind(@NonNull View rootView) {
        // The root view itself is the error layout.
        LinearLayout layoutLoadingError = (LinearLayout) rootView;

        // With a single lookup the error is thrown inline. Only descendants are searched, so
        // tv_retry cannot be the root.
        int id = R.id.tv_retry;
        TTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
        if (tvRetry == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // By this point the root has already passed the LinearLayout cast, so this second cast
        // cannot fail.
        return new MgTpLoadingErrorBinding((LinearLayout) rootView, layoutLoadingError, tvRetry);
    }
}
