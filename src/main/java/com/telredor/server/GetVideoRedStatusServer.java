/*
 * Queries cached red-packet status for a user's videos. The user id goes into the URL path and a
 * caller-supplied JSONArray is POSTed as the body. The raw response string, or the error text, is
 * passed to GetVideoRedCallBack without any parsing.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.GetVideoRedCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

import org.json.JSONArray;

public class GetVideoRedStatusServer extends TelreDorBaseServer implements IhttpCallBack {

    String userId;
    String url = "https://api.adwall.example/wall/cloud/cache/gets/";
    GetVideoRedCallBack  getVideoRedCallBack;
    Context context;
    private static final String TAG = "GetVideoRedStatusServer";
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // The slot order differs from the sibling servers: Context, user id String, JSONArray,
        // then the callback in slot 3.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        userId = (String) obss[1];
        JSONArray jsonArray = (JSONArray) obss[2];
        getVideoRedCallBack = (GetVideoRedCallBack) obss[3];
        // For example, user "42" gives ".../cache/gets/42".
        url = url + userId;
        Log.d(TAG, "excute: url:"+url);
        Log.d(TAG, "excute: "+jsonArray.toString());
        AppHttpClient.sendPost(url,jsonArray.toString(), null, this,null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: content:" + result);
        getVideoRedCallBack.onSuccess(result.toString());
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        getVideoRedCallBack.onError(error);
    }
}
