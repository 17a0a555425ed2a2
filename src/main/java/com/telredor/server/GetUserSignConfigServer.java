/*
 * Loads the check-in ("punch") configuration for a channel. It sends a GET to the base URL with
 * the channel id appended, parses the JSON reply into SignConfigInfo, and reports the result or
 * the error string to the SignConfigCallBack.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.SignConfigInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.SignConfigCallBack;
import com.telredor.utils.AppHttpClient;

public class GetUserSignConfigServer extends TelreDorBaseServer implements IhttpCallBack {


    private static final String TAG = "GetUserSignConfigServer";
    String channelId;
    SignConfigCallBack signConfigCallBack;
    String url = "https://api.adwall.example/wall/cloud/punch/config/";
    Context context;
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // The argument slots are, in order, Context, SignConfigCallBack and channel id String.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        signConfigCallBack = (SignConfigCallBack) obss[1];
        channelId = (String) obss[2];
        // The channel id becomes the last path segment, e.g. channel "abc" gives
        // ".../punch/config/abc".
        url = url + channelId;
        AppHttpClient.sendURL(url, null, null, this,null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: "+result.toString());
        SignConfigInfo info = new Gson().fromJson(result.toString(),SignConfigInfo.class);
        // Gson returns null for an empty body. In that case neither onSuccess nor onError reaches
        // the caller.
        if(info!=null){
            signConfigCallBack.onSuccess(info);
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        signConfigCallBack.onError(error);
    }
}
