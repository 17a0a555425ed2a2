package com.lormeno.priory.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the container of an ad's views, which records where it was touched. */
public class AdContainer extends FrameLayout {
    private final TouchPosition position = new TouchPosition();

    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMask(int mask) {
    }

    public TouchPosition getTouchPosition() {
        return position;
    }

    public int[] getAcc() {
        return new int[3];
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            position.downX = event.getX();
            position.downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            position.upX = event.getX();
            position.upY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    public static class TouchPosition {
        float downX, downY, upX, upY;

        public int getType() {
            return 1;
        }

        public float getDownX() {
            return downX;
        }

        public float getDownY() {
            return downY;
        }

        public float getUpX() {
            return upX;
        }

        public float getUpY() {
            return upY;
        }
    }
}
