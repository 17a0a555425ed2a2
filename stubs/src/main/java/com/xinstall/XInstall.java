package com.xinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;

/**
 * Stand-in for the XInstall attribution SDK (outside service): no install is attributed here, so the install
 * parameters answer with no channel and no extra data, on the main thread, once the SDK has been started.
 */
public class XInstall {
    private static Context context;
    private static boolean debug;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void setDebug(boolean d) {
        debug = d;
    }

    public static void getInstallParam(XInstallAdapter adapter) {
        if (context == null) throw new IllegalStateException("XInstall.init was not called");
        if (debug) Log.d("XInstall", "getInstallParam: no attribution for this install");
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new XAppData("", new HashMap<>())));
    }
}
