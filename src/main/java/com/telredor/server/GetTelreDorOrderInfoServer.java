/*
 * Fetches the exchange orders with one GET on the order list path. The callback gets the
 * Gson-parsed TelreDorOrderInfo, or the HTTP error text.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.TelreDorOrderInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.TelreDorOrderInfoCallBack;
import com.telredor.utils.AppHttpClient;

/** The wall user's exchange orders, newest first. */
public class GetTelreDorOrderInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/order/list/";
    Context context;
    TelreDorOrderInfoCallBack telreDorOrderInfoCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        telreDorOrderInfoCallBack = (TelreDorOrderInfoCallBack) obss[2];
        // The id at index 1 goes into the path by its string form: 9 gives .../order/list/9, and a
        // null gives .../order/list/null.
        AppHttpClient.sendURL(url + obss[1], null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        // The reply is parsed whatever its code field says, so checking for a server-side failure
        // is left to the callback.
        telreDorOrderInfoCallBack.onSuccess(new Gson().fromJson(result.toString(), TelreDorOrderInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        telreDorOrderInfoCallBack.onError(error);
    }
}
