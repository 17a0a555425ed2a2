package com.lormeno.priory.videolib;

import android.content.Context;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): dp to px. */
public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
