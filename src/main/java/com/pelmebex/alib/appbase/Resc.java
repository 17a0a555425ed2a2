/*
 * Uses Resources.getSystem, so it needs no Context; adding 0.5 before the cast rounds, so 3dp at
 * density 2.75 gives 8.
 */
package com.pelmebex.alib.appbase;

import android.content.res.Resources;

/** dp to px on the system display, for views built before Res is attached. */
public class Resc {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
