package com.bytedance.android.dy.sdk;

/** Stand-in for the DouYin content SDK (outside SDK): why an init step failed. */
public class DYError {
    public static final int NO_APP_ID = 1001;
    public static final int NO_CATALOGUE = 1002;
    public static final int NO_PLUGIN = 1003;

    public final int code;
    public final String msg;

    public DYError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
