/*
 * Asks the auth endpoint for a token by POSTing the device's Android ID, the app's package name
 * and the current time in milliseconds. It then pulls data.token out of the reply for the
 * GetTokenCallBack. Any reply without that nested field counts as a failure.
 */
package com.telredor.server;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.GetTokenCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetTokenInfoServer";
    Context context;
    GetTokenCallBack getTokenCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        getTokenCallBack = (GetTokenCallBack) obss[1];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonObject.put("packageName", context.getPackageName());
            jsonObject.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHttpClient.sendPost("https://api.shortplay.example/api/auth/token", jsonObject.toString(), null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        try {
            // {"data":{"token":"t1"}} yields t1. A missing data or token, or a body that isn't
            // JSON, throws JSONException and sends the raw body to onError. The code field is
            // never read, so any reply holding data.token succeeds.
            getTokenCallBack.onSuccess(new JSONObject(result.toString()).getJSONObject("data").getString("token"));
        } catch (JSONException e) {
            Log.d(TAG, "onSuccess: no token in " + result);
            getTokenCallBack.onError(result.toString());
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        getTokenCallBack.onError(error);
    }
}
