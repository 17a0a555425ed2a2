/*
 * Loads the WeChat-linked user profile in two steps. excute dispatches GetTokenInfoServer with the
 * inner getTokenCallBack. When a token arrives, a GET is sent with it and this object as the HTTP
 * callback. onSuccess parses the reply into MgShortUserInfo, caches the raw JSON in SDKCache and
 * hands the parsed object to the InsertWxUserInfoCallback. Failures from either the token step or
 * the HTTP step go to that same callback's onError.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.interfaces.GetTokenCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.InsertWxUserInfoCallback;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.SDKCache;
import com.telredor.utils.AppHttpClient;

public class GetUserWXInfoServer extends TelreDorBaseServer implements IhttpCallBack {

    private static final String TAG = "GetTokenInfoServer";
    Context context;
    InsertWxUserInfoCallback insertWxUserInfoCallback;
    /**
     * Bridges the token step to the profile request. It reads insertWxUserInfoCallback, so excute
     * must set that field before dispatching.
     */
    GetTokenCallBack getTokenCallBack = new GetTokenCallBack() {
        @Override
        public void onSuccess(String token) {
            Log.d(TAG, "onSuccess: token received");
            // An empty token sends nothing and calls neither callback method.
            if(!token.isEmpty()){
                AppHttpClient.sendURLToken("https://api.shortplay.example/api/wx/info?userId=16",token,GetUserWXInfoServer.this);
            }
        }

        @Override
        public void onError(String errorInfo) {
            insertWxUserInfoCallback.onError(errorInfo);
        }
    };
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context)obss[0];
        insertWxUserInfoCallback = (InsertWxUserInfoCallback) obss[1];

        // The token fetch runs as its own dispatched server. This server continues only through
        // getTokenCallBack.
        TelreDorDispatcher.dispatcher(new GetTokenInfoServer(),new Object[]{context,getTokenCallBack});

    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: content:" + result);
        MgShortUserInfo mgShortUserInfo = new Gson().fromJson(result.toString(),MgShortUserInfo.class);
        // The cache keeps the raw JSON text, not the parsed object, so readers must parse it
        // again.
        SDKCache.getInstance().setUserInfo(result.toString());
        insertWxUserInfoCallback.onSuccess(mgShortUserInfo);
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        insertWxUserInfoCallback.onError(error);
    }
}
