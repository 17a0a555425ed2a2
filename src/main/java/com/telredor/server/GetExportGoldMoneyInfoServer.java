/*
 * Runs in two steps. excute stores the callback and asks for a token, then onSuccess(String) uses
 * that token to GET the withdrawal list of the user held in TelreDorGlobal. Both failure paths,
 * the token step's onError(String) and the HTTP onError, end at the same callback.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.ExportGoldMoneyInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.AppHttpClient;

/** The app user's withdrawal records (ExportGoldMoneyInfo), newest first. */
public class GetExportGoldMoneyInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    Context context;
    RequestObjCallBack requestObjCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        requestObjCallBack = (RequestObjCallBack) obss[1];
        getToken(context);
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        // TelreDorGlobal's mgShortUserInfo and its data must be set before the token arrives. The
        // id is read only at this point, not when excute is called.
        AppHttpClient.sendURLToken("https://api.shortplay.example/api/withdraw/list?userId="
                + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId(), token, this);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        requestObjCallBack.onSuccess(new Gson().fromJson(result.toString(), ExportGoldMoneyInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        requestObjCallBack.onError(error);
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        requestObjCallBack.onError(error);
    }
}
