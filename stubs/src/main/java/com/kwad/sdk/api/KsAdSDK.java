/** Stand-in for the Kuaishou ad SDK (outside SDK): init with an app id, and the load manager. */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    static String appId;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, String id) {
        appId = id;
        return id != null && !id.isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
