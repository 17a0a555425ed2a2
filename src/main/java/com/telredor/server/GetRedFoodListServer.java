/*
 * Fetches the config with one GET whose last path segment is the third argument. The callback gets
 * the Gson-parsed VideoRedInfo, or the HTTP error text.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.VideoRedInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.VideoRedInfoCallBack;
import com.telredor.utils.AppHttpClient;

/** The red-packet config of the channel. */
public class GetRedFoodListServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/red/config/";
    Context context;
    VideoRedInfoCallBack videoRedInfoCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        videoRedInfoCallBack = (VideoRedInfoCallBack) obss[1];
        // For example, obss[2] = 12 requests .../red/config/12. The callback is stored first
        // because the answer can arrive on another thread at any time after this call.
        AppHttpClient.sendURL(url + obss[2], null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        videoRedInfoCallBack.onSuccess(new Gson().fromJson(result.toString(), VideoRedInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        videoRedInfoCallBack.onError(error);
    }
}
