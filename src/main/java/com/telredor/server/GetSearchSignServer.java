/*
 * Reads the wall user id from the TelreDorUserInfo passed in and GETs the punch history for it.
 * The callback gets the Gson-parsed SignHistoryInfo, or the error text.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.SignHistoryInfo;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.SignHistoryCallBack;
import com.telredor.utils.AppHttpClient;

/** The sign-ins of the wall user's current streak. */
public class GetSearchSignServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetSearchSignServer";
    String url = "https://api.adwall.example/wall/cloud/punch/history/";
    Context context;
    SignHistoryCallBack signHistoryCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        // Unlike the other wall calls, this one takes the whole user record at index 1. Its
        // getData() must not be null, since the id is read right away to build the url.
        TelreDorUserInfo telreDorUserInfo = (TelreDorUserInfo) obss[1];
        signHistoryCallBack = (SignHistoryCallBack) obss[2];
        AppHttpClient.sendURL(url + telreDorUserInfo.getData().getWallUserId(), null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        // There is no code check here, so a reply the server marks as failed still reaches
        // onSuccess as parsed data.
        signHistoryCallBack.onSuccess(new Gson().fromJson(result.toString(), SignHistoryInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        signHistoryCallBack.onError(error);
    }
}
