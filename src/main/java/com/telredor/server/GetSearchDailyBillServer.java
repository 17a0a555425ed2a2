/*
 * Collects the date range, the optional type and the callback, then gets a token. Only in
 * onSuccess(String) is the GET url built, so the fields set in excute must still hold their values
 * then. The type picks both the endpoint and the class Gson parses into, keeping the two in step.
 * Both error paths meet in onError(String), which logs and tells the callback if there is one.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.pelmebex.shortplay.infos.SplitDetailInfo;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.DailyBillInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.AppHttpClient;

/**
 * The app user's invite income between two dates: type 1 the daily bill (DailyBillInfo), type 2 the split detail
 * (SplitDetailInfo). Without a type it asks for the daily bill; without a callback the answer is only logged.
 */
public class GetSearchDailyBillServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetSearchDailyBillServer";
    Context context;
    String start;
    String end;
    int type = 1;
    RequestObjCallBack requestObjCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        start = (String) obss[1];
        end = (String) obss[2];
        // Indices 3 and 4 are read only when the array has five or more elements. Otherwise no
        // callback is set and type keeps its value, which is 1 on a new object. The field is
        // written as this.type because the String parameter type hides it.
        if (obss.length > 4) {
            // The cast unboxes an Integer; any other boxed number here throws ClassCastException.
            this.type = (int) obss[3];
            requestObjCallBack = (RequestObjCallBack) obss[4];
        }
        getToken(context);
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        // Type 2 with start s and end e gives
        // .../invite/splitDetail?userId=<id>&startTime=s&endTime=e. Any other type asks for
        // dailyBill. The values are added as given, without URL encoding.
        String url = "https://api.shortplay.example/api/invite/" + (type == 2 ? "splitDetail" : "dailyBill")
                + "?userId=" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId() + "&startTime=" + start + "&endTime=" + end;
        AppHttpClient.sendURLToken(url, token, this);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        if (requestObjCallBack != null) {
            requestObjCallBack.onSuccess(new Gson().fromJson(result.toString(), type == 2 ? SplitDetailInfo.class : DailyBillInfo.class));
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        onError(error);
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        Log.d(TAG, "onError: " + error);
        if (requestObjCallBack != null) requestObjCallBack.onError(error);
    }
}
