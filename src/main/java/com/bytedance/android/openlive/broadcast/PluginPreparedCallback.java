/*
 * Runnable passed by AsyncInitTask to ZeusPlatformUtils.prepare. When run, it queues the real
 * plugin initialization with the config held by that task.
 */
package com.bytedance.android.openlive.broadcast;

import com.bytedance.android.dy.sdk.api.log.DYLogger;

class PluginPreparedCallback implements Runnable {
    final AsyncInitTask outer;

    PluginPreparedCallback(AsyncInitTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        DYLogger.d("DouyinBroadcastApi", "runnable real init broadcast ---- ");
        DouyinBroadcastApi.realInitBroadCastPlugin(outer.config);
    }
}
