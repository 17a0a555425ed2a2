/*
 * Binds the mg_short_login_insert_code layout to one holder of final fields: an ImageView, a
 * LinearLayout, four EditText fields numbered 1 to 4 and three TextViews. inflate builds the tree
 * and hands the root to bind. bind resolves the nine ids in declaration order and stops at the
 * first missing one, throwing with that id's resource name. Success needs every lookup to succeed
 * and the root to be a RelativeLayout; there is no partial binding.
 */
package com.pelmebex.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.shortplay.R;

/**
 * Instances exist only after a full, successful bind; the private constructor just stores the
 * references it receives.
 */
public final class MgShortLoginInsertCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMgLoginCodeBack;

    @NonNull
    public final LinearLayout llMgShortCodeInfo;

    /**
     * The four otp fields map to otp_edit_text_1 through otp_edit_text_4, looked up consecutively
     * in bind. If the first three exist and otp_edit_text_4 does not, id holds
     * R.id.otp_edit_text_4 at the break and the error names that entry.
     */
    @NonNull
    public final EditText otpEditText1;

    @NonNull
    public final EditText otpEditText2;

    @NonNull
    public final EditText otpEditText3;

    @NonNull
    public final EditText otpEditText4;

    @NonNull
    public final TextView tvMgShortCodeText;

    @NonNull
    public final TextView tvMgShortCodeTextA;

    @NonNull
    public final TextView tvReqCodeTime;

    private MgShortLoginInsertCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivMgLoginCodeBack, @NonNull LinearLayout llMgShortCodeInfo,
            @NonNull EditText otpEditText1, @NonNull EditText otpEditText2,
            @NonNull EditText otpEditText3, @NonNull EditText otpEditText4,
            @NonNull TextView tvMgShortCodeText, @NonNull TextView tvMgShortCodeTextA,
            @NonNull TextView tvReqCodeTime) {
        this.rootView = rootView;
        this.ivMgLoginCodeBack = ivMgLoginCodeBack;
        this.llMgShortCodeInfo = llMgShortCodeInfo;
        this.otpEditText1 = otpEditText1;
        this.otpEditText2 = otpEditText2;
        this.otpEditText3 = otpEditText3;
        this.otpEditText4 = otpEditText4;
        this.tvMgShortCodeText = tvMgShortCodeText;
        this.tvMgShortCodeTextA = tvMgShortCodeTextA;
        this.tvReqCodeTime = tvReqCodeTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MgShortLoginInsertCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MgShortLoginInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false. Attaching, when requested, goes through parent.addView,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mg_short_login_insert_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MgShortLoginInsertCodeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Because the block ends in a return, the code after it runs only through a break. id then
        // holds the lookup that failed.
        missingId: {
            id = R.id.iv_mg_login__code_back;
            // Each findChildViewById call searches below the root only, so the root's own id
            // cannot satisfy any of these lookups.
            ImageView ivMgLoginCodeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMgLoginCodeBack == null) {
                break missingId;
            }

            id = R.id.ll_mg_short_code_info;
            LinearLayout llMgShortCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMgShortCodeInfo == null) {
                break missingId;
            }

            id = R.id.otp_edit_text_1;
            EditText otpEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText1 == null) {
                break missingId;
            }

            id = R.id.otp_edit_text_2;
            EditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText2 == null) {
                break missingId;
            }

            id = R.id.otp_edit_text_3;
            EditText otpEditText3 = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText3 == null) {
                break missingId;
            }

            id = R.id.otp_edit_text_4;
            EditText otpEditText4 = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText4 == null) {
                break missingId;
            }

            id = R.id.tv_mg_short_code_text;
            TextView tvMgShortCodeText = ViewBindings.findChildViewById(rootView, id);
            if (tvMgShortCodeText == null) {
                break missingId;
            }

            id = R.id.tv_mg_short_code_text_a;
            TextView tvMgShortCodeTextA = ViewBindings.findChildViewById(rootView, id);
            if (tvMgShortCodeTextA == null) {
                break missingId;
            }

            id = R.id.tv_req_code_time;
            TextView tvReqCodeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReqCodeTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all nine lookups. A wrong root type therefore
            // surfaces as ClassCastException, not as the missing-view error.
            return new MgShortLoginInsertCodeBinding((RelativeLayout) rootView, ivMgLoginCodeBack,
                    llMgShortCodeInfo, otpEditText1, otpEditText2, otpEditText3, otpEditText4,
                    tvMgShortCodeText, tvMgShortCodeTextA, tvReqCodeTime);
        }
        // Converts the failing numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
