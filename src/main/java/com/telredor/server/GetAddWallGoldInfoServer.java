/*
 * Builds a JSON body from the caller's positional arguments and POSTs it to the integral add
 * endpoint. The answer becomes a plain success or an error message for the AddGoldCountCallBack.
 * The callback is kept in a field because the reply comes back later, through onSuccess or
 * onError, on the HTTP client's thread.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/** Credits coins to the wall user; a key marks a once-a-day benefit (red packet, meal) as claimed. */
public class GetAddWallGoldInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetAddWallGoldInfoServer";
    Context context;
    AddGoldCountCallBack addGoldCountCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // Expects at least seven elements: the Context at 0, the body values at 1 to 4 and at 6,
        // and the callback at 5. A shorter array or a wrong type throws here, before any request
        // goes out.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        addGoldCountCallBack = (AddGoldCountCallBack) obss[5];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("integral", obss[1]);
            jsonObject.put("bizType", obss[2]);
            jsonObject.put("wallUserId", obss[3]);
            jsonObject.put("channelId", obss[4]);
            jsonObject.put("key", obss[6]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHttpClient.sendPost("https://api.adwall.example/wall/cloud/integral/add", jsonObject.toString(), null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // optInt gives 0 when code is missing, so only an explicit 200 counts as success. For
            // example, {"code":500,"msg":"x"} calls onError("x").
            if (jsonObject.optInt("code") == 200) {
                addGoldCountCallBack.onSuccess();
            } else {
                addGoldCountCallBack.onError(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            addGoldCountCallBack.onError(result.toString());
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        addGoldCountCallBack.onError(error);
    }
}
