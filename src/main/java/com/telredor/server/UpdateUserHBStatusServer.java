/*
 * Works in two steps: excute keeps the popup type and the callback and asks for a token, then
 * onSuccess(String) POSTs {"type":n} with that token. The reply is parsed into InitAdConfigInfo
 * and given to the callback. It is not written to TelreDorGlobal here, so storing it is the
 * caller's job.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/** Marks a red-packet popup (1 back, 2 float, 3 home, 4 series) as shown once; answers the updated ad config. */
public class UpdateUserHBStatusServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "UpdateUserHBStatusServer";
    Context context;
    int type;
    RequestObjCallBack requestObjCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        // this.type is needed because the String parameter type hides the field. obss[1] must be
        // an Integer, such as 3 for home, or the cast throws.
        this.type = (int) obss[1];
        requestObjCallBack = (RequestObjCallBack) obss[2];
        getToken(context);
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body holds only the type; the user is identified by the token, which is sent as a
        // Bearer header.
        AppHttpClient.sendPostToken("https://api.shortplay.example/api/device/updateHBStatus", jsonObject.toString(), token, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        requestObjCallBack.onSuccess(new Gson().fromJson(result.toString(), InitAdConfigInfo.class));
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
