/*
 * GETs the gold history for the id passed at index 1. The callback at index 2 gets the Gson-parsed
 * GoldHistoryInfo, or the HTTP error text.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.GoldHistoryInfo;
import com.telredor.interfaces.GoldHistoryInfoCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

/** The wall user's gold records, newest first. */
public class GetTelreDorGoldHistoryServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/integral/history/";
    Context context;
    GoldHistoryInfoCallBack goldHistoryInfoCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        goldHistoryInfoCallBack = (GoldHistoryInfoCallBack) obss[2];
        // obss[1] is used by its string form and need not be a String; the Long 9 gives
        // .../integral/history/9.
        AppHttpClient.sendURL(url + obss[1], null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        // There is no code check, so whatever body the server sends is parsed and passed on.
        goldHistoryInfoCallBack.onSuccess(new Gson().fromJson(result.toString(), GoldHistoryInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        goldHistoryInfoCallBack.onError(error);
    }
}
