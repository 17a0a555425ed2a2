/*
 * Replaces ProgressBar's drawing with two arcs drawn by one reused paint: a faint full ring, then
 * an amber arc from the top, sized by progress over max.
 */
package com.pelmebex.shortplay.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar drawn as a ring: the track, and over it an arc from the top, clockwise, for the
 * part of the progress done.
 */
public class CircularProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side and the rect is inset by half of it, so the
        // stroke stays inside the view: a 100 by 80 view gets an 8 px stroke and a rect from 4 to
        // 96 by 4 to 76.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(0x40FFFFFF);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFFFFC107);
        // -90 starts the arc at the top; progress 25 of max 100 sweeps 90 degrees, and Math.max(1,
        // ...) keeps a max of 0 out of the divisor.
        canvas.drawArc(ring, -90, 360f * getProgress() / Math.max(1, getMax()), false, paint);
    }
}
