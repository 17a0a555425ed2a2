/*
 * Wraps the mg_short_detial_info layout, whose only required child is a RecyclerView. inflate
 * builds the tree and passes its root to bind, which finds that child by id and either returns a
 * final holder or throws naming the missing id.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

public final class MgShortDetialInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcyMgIntiveDetialInfo;

    private MgShortDetialInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcyMgIntiveDetialInfo) {
        this.rootView = rootView;
        this.rcyMgIntiveDetialInfo = rcyMgIntiveDetialInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgShortDetialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgShortDetialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only lends layout params; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.mg_short_detial_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgShortDetialInfoBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed and the failing id is reported
        // straight from the if branch.
        int id = R.id.rcy_mg_intive_detial_info;
        RecyclerView rcyMgIntiveDetialInfo = ViewBindings.findChildViewById(rootView, id);
        if (rcyMgIntiveDetialInfo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new MgShortDetialInfoBinding((RelativeLayout) rootView, rcyMgIntiveDetialInfo);
    }
}
