package com.bytedance.android.dy.sdk.platform;

import android.app.Activity;

/** Stand-in for the Zeus plug-in platform (outside SDK): a host activity that stands for an activity of the named plug-in. */
public abstract class ZeusPlatformProxyActivity extends Activity {
    public abstract String getPluginPkgName();
}
