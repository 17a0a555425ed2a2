/*
 * Fills a host view with one colored four-sided shape whose left and right edges can slant, giving
 * a parallelogram or trapezoid background. inflate reads the color and side margins and creates
 * the Paint. realDraw is reached from onDraw for plain views and from dispatchDraw for ViewGroups.
 * It rebuilds the shared Path from the four corners that getControlPts computes and fills it.
 */
package com.pelmebex.alib.ui.widget.twidget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.ui.widget.twidget.TViewHelper;
import com.pelmebex.shortplay.R;

public class SBgExt extends BaseExt {

    private Paint mPaint;
    private final Path mPath = new Path();

    private int mBackground;
    private float mLeftMargin;
    private float mRightMargin;
    private float mMargin;
    private float mWidth;
    private int mPosition;


    public SBgExt(View view, TypedArray typedArray) {
        super(view, typedArray);

    }

    public static boolean contains(TypedArray arr) {
        return arr.hasValue(R.styleable.TViewHelper_tSBgBackground);
    }

    public static void attatch(View view, TViewHelper helper, TypedArray arr) {
        if (contains(arr)) {
            helper.addExt(new SBgExt(view, arr));
        }
    }

    @Override
    public void inflate(Context context, TypedArray typedArray) {
        mBackground = typedArray.getColor(R.styleable.TViewHelper_tSBgBackground, Color.BLACK);
        mMargin = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tSBgMargin, 0);
        mLeftMargin = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tSBgMarginLeft, 0);
        mRightMargin = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tSBgMarginRight, 0);

        // When tSBgMargin is set, its single value overrides both tSBgMarginLeft and
        // tSBgMarginRight.
        if (typedArray.hasValue(R.styleable.TViewHelper_tSBgMargin)) {
            mMargin = mLeftMargin = mRightMargin = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tSBgMargin, 0);
        }
        // realDraw uses mPaint without a null check, so it relies on inflate having run first.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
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

    public void setBackgroundColor(int color) {
        this.mBackground = color;
        mView.invalidate();
    }

    private void realDraw(Canvas canvas) {
        // The Path field is reset each frame so that corners from an earlier view size do not
        // carry over.
        mPath.reset();
        float[][] points = getControlPts(mPosition);
        mPath.moveTo(points[0][0], points[0][1]);
        mPath.lineTo(points[1][0], points[1][1]);
        mPath.lineTo(points[2][0], points[2][1]);
        mPath.lineTo(points[3][0], points[3][1]);
        mPath.close();

        mPaint.setColor(mBackground);
        canvas.drawPath(mPath, mPaint);
    }

    private float[][] getControlPts(int position) {
        float[][] points = new float[4][2];
        // The sign picks which left corner moves inward. A positive margin moves the top-left
        // corner right by that amount, and a zero or negative margin moves the bottom-left corner
        // right by its magnitude.
        if (mLeftMargin > 0) {
            points[0] = new float[]{mLeftMargin, 0};
            points[3] = new float[]{0, mView.getHeight()};
        } else {
            points[0] = new float[]{0, 0};
            points[3] = new float[]{-mLeftMargin, mView.getHeight()};
        }

        // Mirrors the left side: a positive margin pulls in the bottom-right corner, and a zero or
        // negative one pulls in the top-right corner. Example: a 100×40 view with left 20 and
        // right 10 gives corners (20,0), (100,0), (90,40) and (0,40).
        if (mRightMargin > 0) {
            points[1] = new float[]{mView.getWidth(), 0};
            points[2] = new float[]{mView.getWidth() - mRightMargin, mView.getHeight()};
        } else {
            points[1] = new float[]{mView.getWidth() + mRightMargin, 0};
            points[2] = new float[]{mView.getWidth(), mView.getHeight()};
        }
        return points;
    }
}
