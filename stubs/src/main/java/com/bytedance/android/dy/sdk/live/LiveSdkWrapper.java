package com.bytedance.android.dy.sdk.live;

import com.bytedance.android.dy.sdk.Callback;
import com.bytedance.android.dy.sdk.DYError;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;

/** Stand-in for the DouYin content SDK (outside SDK): starts the live plug-in, which Zeus never has here. */
public class LiveSdkWrapper {
    static final String LIVE_PLUGIN = "com.bytedance.android.live";

    public void init(SdkInitConfig config, Callback callback) {
        if (ZeusPlatformUtils.prepare(LIVE_PLUGIN, null)) {
            callback.onSuccess();
        } else {
            callback.onFail(new DYError(DYError.NO_PLUGIN, "live plug-in not installed"));
        }
    }
}
