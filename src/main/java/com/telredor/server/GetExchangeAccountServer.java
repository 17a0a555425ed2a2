/*
 * Posts account, goodsId and wallUserId as JSON to the exchange endpoint. The reply is reduced to
 * onSuccess or onError on the TelreDorExchangeCallback, which is held in a field until the HTTP
 * client answers.
 */
package com.telredor.server;

import android.content.Context;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.TelreDorExchangeCallback;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/** Exchanges gold for a goods item sent to the given account. */
public class GetExchangeAccountServer extends TelreDorBaseServer implements IhttpCallBack {
    Context context;
    TelreDorExchangeCallback telreDorExchangeCallback;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // Array layout: the Context at 0, the account, goods id and wall user id at 1 to 3, and
        // the callback at 4.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        telreDorExchangeCallback = (TelreDorExchangeCallback) obss[4];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account", obss[1]);
            jsonObject.put("goodsId", obss[2]);
            jsonObject.put("wallUserId", obss[3]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHttpClient.sendPost("https://api.adwall.example/wall/cloud/goods/exchange", jsonObject.toString(), null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // A body without code reads as 0 and fails. A body that isn't JSON is passed whole to
            // onError, so the caller may get either the server's msg or the raw reply text.
            if (jsonObject.optInt("code") == 200) {
                telreDorExchangeCallback.onSuccess();
            } else {
                telreDorExchangeCallback.onError(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            telreDorExchangeCallback.onError(result.toString());
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        telreDorExchangeCallback.onError(error);
    }
}
