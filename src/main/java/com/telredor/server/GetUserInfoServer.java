/*
 * Fetches the user's points info for a channel. excute unpacks its argument array, builds a signed
 * body from the channel id with the inherited buildWallInfo, and POSTs it with this object as the
 * HTTP callback. onSuccess parses the reply with Gson into TelreDorUserInfo and stores it on the
 * TelreDorGlobal singleton, where other code can read it. It then passes the result to the caller.
 * onError only logs, so the UserInfoCallBack is not called on failure.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.UserInfoCallBack;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.AppHttpClient;

public class GetUserInfoServer extends TelreDorBaseServer implements IhttpCallBack {

    private static final String TAG = "GetUserInfoServer";
    String channelId;
    UserInfoCallBack userInfoCallBack;
    String userInfoUrl = "https://api.adwall.example/wall/cloud/user/integral/info";
    Context context;
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Log.d(TAG, "excute: ");
        // The argument must be an Object[] holding, in order, a Context, a UserInfoCallBack and
        // the channel id String. Any other shape fails with ClassCastException or
        // ArrayIndexOutOfBoundsException.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        userInfoCallBack = (UserInfoCallBack) obss[1];
        channelId = (String) obss[2];
        String signParams = buildWallInfo(channelId).toString();
        Log.d(TAG, "excute: signParams:"+signParams);
        AppHttpClient.sendPost(userInfoUrl,signParams, null, this,null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: content:" + result);
        TelreDorUserInfo telreDorUserInfo = new Gson().fromJson(result.toString(),TelreDorUserInfo.class);
        // The global is written before the callback runs, so the callback can already read it.
        TelreDorGlobal.getInstance().telreDorUserInfo = telreDorUserInfo;
        // The callback is optional: a null slot still updates the global but notifies no one.
        if(userInfoCallBack!=null){
            userInfoCallBack.onSuccess(telreDorUserInfo);
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        Log.d(TAG, "onError: errorInfo:" + error);
    }
}
