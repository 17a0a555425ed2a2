/*
 * Declares five empty, separately named activity classes that all inherit one override from
 * SuperActivity, so each reports the same fixed plugin package name to the platform proxy activity
 * base class.
 */
package com.bytedance.android.openlive.broadcast.stub.activity;

import com.bytedance.android.dy.sdk.platform.ZeusPlatformProxyActivity;

public class StubActivity {
    public static class Activity_Portrait extends SuperActivity {

    }

    public static class Activity_Portrait2 extends SuperActivity {

    }


    public static class Activity_Portrait3 extends SuperActivity {

    }


    public static class Activity_Portrait4 extends SuperActivity {

    }


    public static class Activity_Portrait5 extends SuperActivity {

    }

    static class SuperActivity extends ZeusPlatformProxyActivity {
        @Override
        public String getPluginPkgName() {
            return "com.zaltatro.broadcast.lite";
        }
    }
}
