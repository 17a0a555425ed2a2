/*
 * Centred popup frame. The constructor inflates the centre layout, keeps its FrameLayout as the
 * container that subclasses fill in addInnerContent, and centres the layout's root at its wrapped
 * size. Taps outside that container's bounds count as outside in BasePopupView.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ex.videosdk.databinding.EvsXpopupCenterPopupViewBinding;

/** A popup whose content sits in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        // Inflated with this as parent but not attached, so the root can be added next with centre
        // gravity.
        EvsXpopupCenterPopupViewBinding binding = EvsXpopupCenterPopupViewBinding.inflate(LayoutInflater.from(context), this, false);
        centerPopupContainer = binding.centerPopupContainer;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(binding.getRoot(), lp);
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }
}
