/*
 * Draws a solid horizontal strip along the top edge, the bottom edge or both edges of a host view,
 * styled from TViewHelper attributes. attatch builds an instance and registers it with the helper
 * only when a line attribute is set, and inflate reads the color, side insets, thickness and side.
 * onDraw handles plain views and dispatchDraw handles ViewGroups, and both end in realDraw.
 * realDraw creates its Paint and Rect once and reuses them on later frames.
 */
package com.pelmebex.alib.ui.widget.twidget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.ui.widget.twidget.TViewHelper;
import com.pelmebex.shortplay.R;

public class LineExt extends BaseExt {

    private Paint mPaint;
    private Rect mRect;

    private final boolean mLineVisible = true;
    private int mLineColor;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mLineHeight;
    private LinePosition mPositon;

    public enum LinePosition {
        Top(0), Bottom(1), All(2);

        public int value;

        LinePosition(int value) {
            this.value = value;
        }

        /**
         * Linear search over the three constants. A value with no match returns null, and realDraw
         * then draws nothing because neither of its side tests matches null.
         */
        public static LinePosition fromValue(int value) {
            for (LinePosition position : LinePosition.values()) {
                if (position.value == value) {
                    return position;
                }
            }
            return null;
        }
    }

    public LineExt(View view) {
        super(view);
    }

    public LineExt(View view, TypedArray typedArray) {
        super(view, typedArray);

    }

    /**
     * tLinePosition is not among the checked attributes, so setting only the position attaches no
     * line.
     */
    public static boolean contains(TypedArray arr) {
        return arr.hasValue(R.styleable.TViewHelper_tLineColor)
                || arr.hasValue(R.styleable.TViewHelper_tLinePaddingLeft)
                || arr.hasValue(R.styleable.TViewHelper_tLinePaddingRight)
                || arr.hasValue(R.styleable.TViewHelper_tLineHeight);
    }

    public static void attatch(View view, TViewHelper helper, TypedArray arr) {
        if (contains(arr)) {
            LineExt ext = new LineExt(view, arr);
            helper.addExt(ext);
        }
    }


    @Override
    public void inflate(Context context, TypedArray typedArray) {
        mLineColor = typedArray.getColor(R.styleable.TViewHelper_tLineColor, 0x0);
        mPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tLinePaddingLeft, 0);
        mPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tLinePaddingRight, 0);
        mLineHeight = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tLineHeight, 0);
        // Falls back to Bottom when the attribute is absent.
        mPositon = LinePosition.fromValue(typedArray.getInt(R.styleable.TViewHelper_tLinePosition, LinePosition.Bottom.value));
    }

    public void setColor(int color) {
        this.mLineColor = color;
        mView.invalidate();
    }

    public void setLineHeight(int height) {
        this.mLineHeight = height;
        mView.invalidate();
    }

    public void setPadding(int left, int right) {
        this.mPaddingLeft = left;
        this.mPaddingRight = right;
    }

    public void setPosition(LinePosition pos) {
        this.mPositon = pos;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The two draw hooks test the same condition with opposite results, so for any view at
        // most one of them reaches realDraw.
        if (!(mView instanceof ViewGroup)) {
            realDraw(canvas);

        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (mView instanceof ViewGroup) {
            realDraw(canvas);
        }
    }

    private void realDraw(Canvas canvas) {
        // A zero thickness or a color value of 0, which is fully transparent, turns the whole draw
        // into a no-op.
        if (mLineHeight == 0 || mLineColor == 0) {
            return;
        }
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if (mRect == null) {
            mRect = new Rect();
        }

        mPaint.setColor(mLineColor);
        if (mPositon == LinePosition.Bottom || mPositon == LinePosition.All) {
            // Example: a 200×50 view with thickness 2 and insets of 10 and 10 gives a bottom strip
            // of Rect(10, 48, 190, 50) and a top strip of Rect(10, 0, 190, 2). With All, both
            // blocks run and reuse the same Rect one after the other.
            mRect.set(mPaddingLeft, mView.getHeight() - mLineHeight, mView.getWidth() - mPaddingRight, mView.getHeight());
            canvas.drawRect(mRect, mPaint);
        }
        if (mPositon == LinePosition.Top || mPositon == LinePosition.All) {
            mRect.set(mPaddingLeft, 0, mView.getWidth() - mPaddingRight, mLineHeight);
            canvas.drawRect(mRect, mPaint);
        }
    }
}
