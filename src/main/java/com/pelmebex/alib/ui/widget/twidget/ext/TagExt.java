/*
 * Paints a diagonal ribbon across one corner of a host view, with optional text laid along it.
 * inflate reads the text, size, colors, margin, ribbon width and corner, then sets up the Paint;
 * setText swaps the text and redraws. realDraw is reached from onDraw for plain views and from
 * dispatchDraw for ViewGroups. It fills the band built by getControlPts, then writes the text onto
 * that same Path, so the text follows the band's outer edge.
 */
package com.pelmebex.alib.ui.widget.twidget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.appbase.Resc;
import com.pelmebex.alib.ui.widget.twidget.TViewHelper;
import com.pelmebex.shortplay.R;

public class TagExt extends BaseExt {

    private String mText;
    private int mTextSize;
    private int mTextColor;
    private int mBackground;
    private float mMargin;
    private float mWidth;
    private int mPosition;//0=top-left,1=top-right,  2=bottom-left,  3=bottom-right

    private final Rect mTextBound = new Rect();
    private Paint mPaint;
    private final Path mPath = new Path();


    public TagExt(View view, TypedArray typedArray) {
        super(view, typedArray);
    }

    public static boolean contains(TypedArray arr) {
        return arr.hasValue(R.styleable.TViewHelper_tTagText)
                || arr.hasValue(R.styleable.TViewHelper_tTagTextColor)
                || arr.hasValue(R.styleable.TViewHelper_tTagTextSize)
                || arr.hasValue(R.styleable.TViewHelper_tTagBackground)
                || arr.hasValue(R.styleable.TViewHelper_tTagMargin)
                || arr.hasValue(R.styleable.TViewHelper_tTagPosition)
                || arr.hasValue(R.styleable.TViewHelper_tTagWidth);
    }

    public static void attatch(View view, TViewHelper helper, TypedArray arr) {
        if (contains(arr)) {
            helper.addExt(new TagExt(view, arr));
        }
    }

    @Override
    public void inflate(Context context, TypedArray typedArray) {
        mText = typedArray.getString(R.styleable.TViewHelper_tTagText);
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tTagTextSize, Resc.dp2px(13));
        mTextColor = typedArray.getColor(R.styleable.TViewHelper_tTagTextColor, Color.WHITE);
        mBackground = typedArray.getColor(R.styleable.TViewHelper_tTagBackground, Color.BLACK);
        mMargin = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tTagMargin, 0);
        mWidth = typedArray.getDimensionPixelSize(R.styleable.TViewHelper_tTagWidth, 0);
        // Values other than 0, 1 and 2 fall to the default branch of getControlPts, which places
        // the tag bottom-right.
        mPosition = typedArray.getInteger(R.styleable.TViewHelper_tTagPosition, 0);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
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

    private void realDraw(Canvas canvas) {
        float padding = mWidth + mMargin;


        //draw tag background
        mPath.reset();
        float[][] points = getControlPts(mPosition);
        mPath.moveTo(points[0][0], points[0][1]);
        mPath.lineTo(points[1][0], points[1][1]);
        mPath.lineTo(points[2][0], points[2][1]);
        mPath.lineTo(points[3][0], points[3][1]);
        mPath.close();

        mPaint.setColor(mBackground);
        canvas.drawPath(mPath, mPaint);

        // A null text still leaves the band drawn; only the text step is skipped.
        if (mText == null) {
            return;
        }
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);


        //draw text
        mPaint.setColor(mTextColor);
        // drawTextOnPath starts at the path's first point and runs along the outer diagonal, whose
        // length is padding·√2, so padding/√2 marks its midpoint. Subtracting half the text width
        // centers the text there. Example: margin 10 and width 20 give padding 30 and a midpoint
        // of 21.2, so text 40px wide starts at 1.2.
        float hOffset = padding / (float) Math.sqrt(2) - mTextBound.width() / 2;
        // mWidth/√2 is the perpendicular gap between the two diagonals, so half of it moves the
        // text onto the band's middle line, and half the text height centers the glyphs there. For
        // bottom corners the band lies on the other side of the path's direction, so that term is
        // added. Example: text height 12 and width 20 give -1.07 for the top corners and 13.07 for
        // the bottom corners.
        float vOffsetTop = mTextBound.height() / 2 - mWidth / 2 / (float) Math.sqrt(2);
        float vOffsetBottom = mTextBound.height() / 2 + mWidth / 2 / (float) Math.sqrt(2);
        canvas.drawTextOnPath(mText, mPath, hOffset, (mPosition == 2 || mPosition == 3) ? vOffsetBottom : vOffsetTop, mPaint);
    }

    private float[][] getControlPts(int position) {
        float[][] points = null;
        // The band lies between two diagonals that cut off the corner at mMargin and at mMargin +
        // mWidth along each edge. The path runs along the outer diagonal, then back along the
        // inner one. Example for case 0 with margin 10 and width 20: (0,30), (30,0), (10,0),
        // (0,10).
        float padding = mWidth + mMargin;
        switch (position) {
            case 0:
                points = new float[][]{{0, padding}, {padding, 0}, {mMargin, 0},
                        {0, mMargin},};
                break;
            case 1:
                points = new float[][]{{mView.getWidth() - padding, 0}, {mView.getWidth(), padding}, {mView.getWidth(), mMargin},
                        {mView.getWidth() - mMargin, 0},};
                break;
            case 2:
                points = new float[][]{{0, mView.getHeight() - padding}, {padding, mView.getHeight()}, {mMargin, mView.getHeight()},
                        {0, mView.getHeight() - mMargin},};
                break;
            default:
                points = new float[][]{{mView.getWidth() - padding, mView.getHeight()}, {mView.getWidth(), mView.getHeight() - padding}, {mView.getWidth(), mView.getHeight() - mMargin},
                        {mView.getWidth() - mMargin, mView.getHeight()},};

        }
        return points;
    }

    public void setText(String text) {
        this.mText = text;
        mView.invalidate();
    }
}
