/*
 * Lifecycle of a popup layer that fills the window. show adds the view to the activity's decor
 * view and dismiss removes it; the showing flag makes both safe to call twice. Content is built by
 * the subclass hook on the first show only, so a popup dismissed without being destroyed can be
 * shown again with the same content. Callbacks run in the order onCreated (first show only),
 * beforeShow, onShow, then beforeDismiss and onDismiss.
 */
package com.ex.videosdk.veiw.xpop.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback;

/**
 * A popup drawn over its activity's window: show() lays it over the content (with a dim background when
 * hasShadowBg), dismiss() takes it off; a tap outside the content dismisses it when dismissOnTouchOutside.
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean destroyOnDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public XPopupCallback popupCallback;
    /**
     * Set after the first addInnerContent so that showing again does not add the content twice.
     */
    private boolean contentAdded;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content (0 when it is given as a view). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into the popup, once, before it is first shown. */
    protected abstract void addInnerContent();

    /** The view holding the content; taps outside it count as outside. */
    protected abstract View getPopupContentView();

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        // With no Activity anywhere in the context chain there is no window to attach to, so show
        // does nothing and returns the popup.
        if (activity == null) return this;
        if (!contentAdded) {
            addInnerContent();
            contentAdded = true;
            if (popupCallback != null) popupCallback.onCreated(this);
        }
        if (popupCallback != null) popupCallback.beforeShow(this);
        // Half-transparent black (alpha 0x80) when hasShadowBg; otherwise the layer is clear but
        // still covers the whole window.
        setBackgroundColor(hasShadowBg ? Color.argb(0x80, 0, 0, 0) : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (popupCallback != null) popupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        if (popupCallback != null) popupCallback.beforeDismiss(this);
        // The flag drops before the view is removed; onDismiss runs only after removal.
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupCallback != null) popupCallback.onDismiss(this);
        // destroy drops popupCallback, so a destroyed popup that is shown again reports to no one.
        if (destroyOnDismiss) destroy();
    }

    public void destroy() {
        if (showing) {
            showing = false;
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        }
        // The view and its content stay in place; only the callback is released.
        popupCallback = null;
    }

    /** Ends the popup with its screen. */
    public void onDestroy() {
        destroy();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            View content = getPopupContentView();
            // A tap counts as outside when its point falls off the content's bounds in this view's
            // coordinates, e.g. y 50 above a content top of 400. With no content view, every tap
            // counts as outside.
            if (content == null || event.getY() < content.getTop() || event.getY() > content.getBottom()
                    || event.getX() < content.getLeft() || event.getX() > content.getRight()) {
                if (popupCallback != null) popupCallback.onClickOutside(this);
                dismiss();
            }
        }
        // Always returns true, so touches on the dim layer never reach the screen beneath it.
        return true;
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers, such as themed wrappers, until an Activity turns up; an
        // Application or another base context ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
