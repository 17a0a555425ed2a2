package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK (outside service): its debug switch and the kill-process notice. */
public class MobclickAgent {
    private static boolean debug;

    public static void setDebugMode(boolean d) {
        debug = d;
    }

    public static void onKillProcess(Context context) {
        // This stub only logs, and only in debug mode; nothing is saved or sent.
        if (debug) Log.d("MobclickAgent", "onKillProcess");
    }
}
