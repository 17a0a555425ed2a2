package com.bytedance.android.dy.sdk.api.log;

import android.util.Log;

/** Stand-in for the DouYin content SDK (outside SDK): the SDK's log, each call's parts joined into one line. */
public class DYLogger {
    private static final String TAG = "DYSdk";

    public static void d(String... parts) {
        Log.d(TAG, String.join(" ", parts));
    }

    public static void e(String... parts) {
        Log.e(TAG, String.join(" ", parts));
    }
}
