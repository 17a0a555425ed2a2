/*
 * A CardView that builds a TViewHelper from its layout attributes in the constructor and forwards
 * drawing and drawable-state refreshes to it. Because of the call order, the attached extensions
 * draw beneath the card's own content in onDraw and above its children in dispatchDraw.
 */
package com.pelmebex.alib.ui.widget.twidget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class TCardView extends CardView {
    private final TViewHelper mHelper;

    public TCardView(final Context context) {
        this(context, null);
    }

    public TCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The helper is created and inflated only after super returns, and defStyle reaches the helper
     * as its default style attribute.
     */
    public TCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        mHelper = new TViewHelper(this);
        mHelper.inflate(context, attrs, defStyle, 0);
    }

    /**
     * Gives callers access to the extensions, for example getBgExt() to change the fill or border
     * at runtime.
     */
    public TViewHelper getViewHelper() {
        return mHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mHelper.onDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        mHelper.dispatchDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // super runs first so extensions read the view's updated drawable state.
        // The parent constructor may call this before mHelper is assigned.
        if (mHelper != null) mHelper.refreshDrawableState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
