/*
 * Routes each broadcast by its extras. A status log goes to a fresh UploadStatusServer along with
 * the context and both strings. An ad event first hands the shared uploader to the dispatcher,
 * then dispatches the event name with its parsed data. SDKCache is initialised first so that both
 * paths find the cache ready.
 */
package com.lanmelor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lanmelor.infos.DataDTO;
import com.lanmelor.model.SDKCache;
import com.lanmelor.main.LanmeLorDispatcher;

/**
 * Where the ad SDK's events reach the app (its broadcast com.lanmelor.action.UPLOAD, declared in the manifest): an ad
 * event (extras "event", the ad's "data" and, for a win or fail notice, "price") goes through the dispatcher to
 * UploadEventServer, which uploads the ad's tracking urls for it; a status log ("actionType", "customData") goes to
 * UploadStatusServer.
 */
public class UploadEventReceiver extends BroadcastReceiver {
    /**
     * One static uploader serves every broadcast, so its state outlives a single onReceive.
     */
    private static final UploadEventServer uploader = new UploadEventServer();

    @Override
    public void onReceive(Context context, Intent intent) {
        SDKCache.getInstance().init(context);
        if (intent.hasExtra("actionType")) {
            LanmeLorDispatcher.dispatcher(new UploadStatusServer(), context, intent.getStringExtra("actionType"), intent.getStringExtra("customData"));
            return;
        }
        LanmeLorDispatcher.dispatcher(uploader);
        DataDTO dataDTO = new Gson().fromJson(intent.getStringExtra("data"), DataDTO.class);
        String price = intent.getStringExtra("price");
        // Without a price the payload is the DataDTO alone; with a price it is an Object array
        // holding the DataDTO and the price string.
        LanmeLorDispatcher.dispatcherResult(intent.getStringExtra("event"), price == null ? dataDTO : new Object[]{dataDTO, price});
    }
}
