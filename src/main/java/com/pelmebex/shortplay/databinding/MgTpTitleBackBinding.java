/*
 * Wraps the mg_tp_title_back layout, whose root is itself a BackImageView, so no child lookups
 * happen. inflate builds the tree and calls bind, which casts the root and stores it in both
 * fields.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.widget.BackImageView;

public final class MgTpTitleBackBinding implements ViewBinding {
    @NonNull
    private final BackImageView rootView;

    /**
     * Points to the same BackImageView as rootView.
     */
    @NonNull
    public final BackImageView ivTitleBack;

    private MgTpTitleBackBinding(@NonNull BackImageView rootView, @NonNull BackImageView ivTitleBack) {
        this.rootView = rootView;
        this.ivTitleBack = ivTitleBack;
    }

    @Override
    @NonNull
    public BackImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MgTpTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgTpTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; a true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.mg_tp_title_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgTpTitleBackBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // the holder would carry null in fields marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout root is not a BackImageView.
        BackImageView ivTitleBack = (BackImageView) rootView;

        return new MgTpTitleBackBinding((BackImageView) rootView, ivTitleBack);
    }
}
