package com.netease.nis.basesdk;

import android.util.Log;

/** Stand-in for the NetEase Yidun base SDK's log (outside SDK). */
public class Logger {
    public static void d(String msg) {
        Log.d("NISLogger", msg);
    }
}
