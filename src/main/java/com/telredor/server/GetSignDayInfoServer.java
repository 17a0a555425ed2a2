/*
 * POSTs the wall user id and the coin amount as JSON to the sign endpoint and reports through the
 * SignStatusCallBack. On success it passes the raw reply text on, leaving the parsing to the
 * caller.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.SignStatusCallBack;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs today in and credits that day's coins. */
public class GetSignDayInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetSignDayInfoServer";
    Context context;
    SignStatusCallBack signStatusCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        // Layout: the Context at 0, wallUserId at 1, realCoin at 2 and the callback at 3.
        signStatusCallBack = (SignStatusCallBack) obss[3];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wallUserId", obss[1]);
            jsonObject.put("realCoin", obss[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHttpClient.sendPost("https://api.adwall.example/wall/cloud/punch/sign", jsonObject.toString(), null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // Only code 200 succeeds: {"code":200,"data":5} reaches onSuccess as that whole
            // string. A missing code reads as 0 and goes to onError with msg, or with an empty
            // string if msg is missing too.
            if (jsonObject.optInt("code") == 200) {
                signStatusCallBack.onSuccess(result.toString());
            } else {
                signStatusCallBack.onError(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            signStatusCallBack.onError(result.toString());
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        signStatusCallBack.onError(error);
    }
}
