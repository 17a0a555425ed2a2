/** Stand-in for the Tencent VOD player SDK (outside SDK): the view the player renders into (a plain dark surface). */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only a plain dark frame in this stub; the Tencent player renders video into it.
 */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x28));
    }

    public void onDestroy() {
        removeAllViews();
    }
}
