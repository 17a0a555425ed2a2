/*
 * An ImageView that clips its drawing to a rectangle with 12-pixel rounded corners. onLayout
 * records the current size, and onDraw uses that size to build an outline with a quadratic curve
 * at each corner. It clips the canvas to that outline and then lets the image draw inside it.
 */
package com.pelmebex.shortplay.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义的圆角矩形ImageView，可以直接当组件在布局中使用。
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    float width, height;

    public CustomRoundAngleImageView(Context context) {
        super(context);
        init();
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(){

    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so nothing is clipped. Views too small for the
        // 12-pixel radius also draw unclipped.
        if (width >= 12 && height > 12) {
            Path path = new Path();
            float radius = 12;
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            // The control point sits on the true corner, so the curve from (width-12, 0) to
            // (width, 12) rounds the corner without being an exact circular arc.
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
