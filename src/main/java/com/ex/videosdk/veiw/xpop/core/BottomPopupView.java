/*
 * Bottom-anchored popup frame. The constructor inflates the bottom layout, keeps its
 * SmartDragLayout as the container that subclasses fill in addInnerContent, and pins the layout's
 * root to the bottom at full width. That container is also the content view BasePopupView measures
 * outside taps against.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.ex.videosdk.databinding.EvsXpopupBottomPopupViewBinding;
import com.ex.videosdk.veiw.xpop.widget.SmartDragLayout;

/** A popup whose content sits at the bottom of the screen. */
public abstract class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // Inflated with this as parent but not attached, so the root can be added below with its
        // own bottom gravity.
        EvsXpopupBottomPopupViewBinding binding = EvsXpopupBottomPopupViewBinding.inflate(LayoutInflater.from(context), this, false);
        bottomPopupContainer = binding.bottomPopupContainer;
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
