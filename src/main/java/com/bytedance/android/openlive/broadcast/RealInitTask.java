/*
 * Last init step on sExecutor: registers the config's listener, then calls the plugin's init with
 * the shared callback. Registering first guarantees the listener list exists before the callback
 * iterates it.
 */
package com.bytedance.android.openlive.broadcast;

import com.bytedance.android.openlive.broadcast.api.BroadcastInitConfig;

class RealInitTask implements Runnable{
    final BroadcastInitConfig config;

    RealInitTask(BroadcastInitConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        DouyinBroadcastApi.addBroadcastInitListener(config.initBroadcastListener);
        BroadcastReflectFacade.initBroadcastInPlugin(config, DouyinBroadcastApi.BroadcastInitCallback.INSTANCE);
    }

}
