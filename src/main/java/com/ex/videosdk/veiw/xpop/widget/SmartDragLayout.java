/*
 * Plain FrameLayout that holds a bottom popup's content; its two constructors let it be created in
 * code or inflated from layout XML.
 */
package com.ex.videosdk.veiw.xpop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a bottom popup's content. */
public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
