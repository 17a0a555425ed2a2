/*
 * Takes a user id from the caller rather than from TelreDorGlobal and gets a token. It then GETs
 * the invite info for that id and hands the Gson-parsed MgInviteInfoBean to the callback. The
 * token failure and the HTTP failure both end in the callback's onError.
 */
package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.utils.AppHttpClient;

/** The invite summary of an app user. */
public class GetSearchInviteInfoServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "GetSearchInviteInfoServer";
    Context context;
    String userId;
    MgSearchInviteInfoCallback mgSearchInviteInfoCallback;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        // Layout: the Context at 0, the user id String at 1 and the callback at 2. The id is kept
        // in a field for the later token step.
        userId = (String) obss[1];
        mgSearchInviteInfoCallback = (MgSearchInviteInfoCallback) obss[2];
        getToken(context);
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        // The id is appended without encoding: userId 42 gives .../invite/info?userId=42.
        AppHttpClient.sendURLToken("https://api.shortplay.example/api/invite/info?userId=" + userId, token, this);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        mgSearchInviteInfoCallback.onSuccess(new Gson().fromJson(result.toString(), MgInviteInfoBean.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        mgSearchInviteInfoCallback.onError(error);
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        mgSearchInviteInfoCallback.onError(error);
    }
}
