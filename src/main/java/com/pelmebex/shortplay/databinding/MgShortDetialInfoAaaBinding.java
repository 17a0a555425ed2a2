/*
 * Turns the mg_short_detial_info_aaa layout into an object with one typed, final field per
 * required child view. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind resolves six children by id in a fixed order. It either returns a holder
 * wrapping them or throws at the first id it cannot find, so no partially bound instance is ever
 * produced.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded;
 * all fields are final and set once.
 */
public final class MgShortDetialInfoAaaBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcyMgDailyBillInfo;

    @NonNull
    public final RelativeLayout rlDailyBillDate;

    @NonNull
    public final TextView tvAaaa;

    @NonNull
    public final TextView tvBbbb;

    @NonNull
    public final TextView tvCccc;

    @NonNull
    public final TextView tvStartEndTimeText;

    private MgShortDetialInfoAaaBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcyMgDailyBillInfo, @NonNull RelativeLayout rlDailyBillDate,
            @NonNull TextView tvAaaa, @NonNull TextView tvBbbb, @NonNull TextView tvCccc,
            @NonNull TextView tvStartEndTimeText) {
        this.rootView = rootView;
        this.rcyMgDailyBillInfo = rcyMgDailyBillInfo;
        this.rlDailyBillDate = rlDailyBillDate;
        this.tvAaaa = tvAaaa;
        this.tvBbbb = tvBbbb;
        this.tvCccc = tvCccc;
        this.tvStartEndTimeText = tvStartEndTimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgShortDetialInfoAaaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to build
        // layout params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgShortDetialInfoAaaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies layout params, and
        // attaching happens by hand below. When attachToParent is true, parent must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.mg_short_detial_info_aaa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgShortDetialInfoAaaBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // break leaves the block past the return and reaches the shared error code with id still
        // set to the lookup that failed. For example, if rcy_mg_daily_bill_info is found but
        // rl_daily_bill_date is not, id equals R.id.rl_daily_bill_date at the break and the
        // message names that entry.
        missingId: {
            id = R.id.rcy_mg_daily_bill_info;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no match exists.
            RecyclerView rcyMgDailyBillInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcyMgDailyBillInfo == null) {
                break missingId;
            }

            id = R.id.rl_daily_bill_date;
            RelativeLayout rlDailyBillDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDailyBillDate == null) {
                break missingId;
            }

            id = R.id.tv_aaaa;
            TextView tvAaaa = ViewBindings.findChildViewById(rootView, id);
            if (tvAaaa == null) {
                break missingId;
            }

            id = R.id.tv_bbbb;
            TextView tvBbbb = ViewBindings.findChildViewById(rootView, id);
            if (tvBbbb == null) {
                break missingId;
            }

            id = R.id.tv_cccc;
            TextView tvCccc = ViewBindings.findChildViewById(rootView, id);
            if (tvCccc == null) {
                break missingId;
            }

            id = R.id.tv_start_end_time_text;
            TextView tvStartEndTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEndTimeText == null) {
                break missingId;
            }

            // The cast runs only after all six lookups pass; a root that is not a RelativeLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new MgShortDetialInfoAaaBinding((RelativeLayout) rootView, rcyMgDailyBillInfo,
                    rlDailyBillDate, tvAaaa, tvBbbb, tvCccc, tvStartEndTimeText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
