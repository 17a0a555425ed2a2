/*
 * Binds the views of a confirm-dialog layout so callers reach each child through a final field
 * instead of repeated lookups. The root is a LinearLayout holding an input field, four text views
 * and two divider views. Both inflate overloads create the layout and pass it to bind. bind
 * resolves every child by id in a fixed order and builds the holder only when all seven are found,
 * so a returned binding never has a null field. Callers that already hold an inflated view can
 * call bind directly.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsXpopupCenterImplConfirmBinding implements ViewBinding {
    public final EditText etInput;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View xpopupDivider1;
    public final View xpopupDivider2;

    private EvsXpopupCenterImplConfirmBinding(LinearLayout linearLayout, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, View view2) {
        this.rootView = linearLayout;
        this.etInput = editText;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvContent = textView3;
        this.tvTitle = textView4;
        this.xpopupDivider1 = view;
        this.xpopupDivider2 = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static EvsXpopupCenterImplConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand afterwards, so the
     * inflater returns the layout root rather than the parent. Passing viewGroup still lets the
     * root take that parent's layout params. When attachToParent is true, viewGroup must be
     * non-null.
     */
    public static EvsXpopupCenterImplConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout._evs_xpopup_center_impl_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EvsXpopupCenterImplConfirmBinding bind(View view) {
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.et_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_content;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tv_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.xpopup_divider1;
                            View divider1 = ViewBindings.findChildViewById(view, id);
                            if (divider1 != null) {
                                id = R.id.xpopup_divider2;
                                View divider2 = ViewBindings.findChildViewById(view, id);
                                if (divider2 != null) {
                                    // The root is cast to LinearLayout here, so a layout whose top
                                    // element has another type fails with ClassCastException
                                    // rather than the missing-view error.
                                    return new EvsXpopupCenterImplConfirmBinding((LinearLayout) view, editText, textView, textView2, textView3, textView4, divider1, divider2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null, and later lookups are skipped. id still holds
        // the failed lookup's id: for example, a layout that lacks only the second divider reports
        // the resource name of xpopup_divider2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
