/*
 * Base for view extensions: it holds the target view, gives the no-op callbacks that TViewHelper
 * forwards, and has a helper that tests whether any of several attributes is set.
 */
package com.pelmebex.alib.ui.widget.twidget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.view.View;

public abstract class BaseExt {
    /**
     * 每个扩展类所要附加的View
     */
    protected View mView;

    public BaseExt(View view) {
        mView = view;
    }

    /**
     * inflate runs inside this constructor, before any subclass field initializers, so an
     * initializer would overwrite values that inflate had set.
     */
    public BaseExt(View view, TypedArray a) {
        mView = view;
        inflate(view.getContext(), a);
    }

    /**
     * Returns true at the first key present; with no keys it returns false.
     */
    public boolean hasKeys(TypedArray a, int... keys) {
        for (int i = 0; i < keys.length; i++) {
            if (a.hasValue(keys[i])) {
                return true;
            }
        }
        return false;
    }

    public void dispatchDraw(Canvas canvas) {
    }

    public void onDraw(Canvas canvas) {
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public void refreshDrawableState() {
    }

    public void inflate(Context context, TypedArray a) {
    }

    public void setEnabled(boolean enabled) {
    }
}
