/*
 * Thin static wrappers over android.util.Log at debug and error level.
 */
package com.lanmelor.start;

import android.util.Log;

/**
 * The ad layer's log.
 */
public class LanmeLorLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
