/*
 * Runs on the broadcast executor to prepare the broadcast plugin and then start its real
 * initialization. When prepare returns true, it calls realInitBroadCastPlugin directly. Otherwise
 * it returns, and the PluginPreparedCallback passed to prepare makes the same call when it is run.
 */
package com.bytedance.android.openlive.broadcast;

import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;
import com.bytedance.android.openlive.broadcast.api.BroadcastInitConfig;

class AsyncInitTask implements Runnable {
    final BroadcastInitConfig config;

    AsyncInitTask(BroadcastInitConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        DYLogger.d("DouyinBroadcastApi", "async start init broadcast ~~~");
        boolean ready = ZeusPlatformUtils.prepare(DouyinBroadcastApi.BROADCAST_PLUGIN_PACKAGE_NAME, new PluginPreparedCallback(this));
        if (!ready) return;
        DYLogger.d("DouyinBroadcastApi", "prepared-start real init broadcast ---- ");
        DouyinBroadcastApi.realInitBroadCastPlugin(config);
    }

}
