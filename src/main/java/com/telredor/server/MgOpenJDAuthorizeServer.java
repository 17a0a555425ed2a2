package com.telredor.server;

import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

/**
 * Sends a single GET to a fixed OAuth login URL. The response is only logged and errors are
 * ignored, so nothing is returned to any caller.
 */
public class MgOpenJDAuthorizeServer extends TelreDorBaseServer implements IhttpCallBack {

    String appKey;
    String redirect_uri;
    private static final String TAG = "MgOpenJDAuthorizeServer";
    /**
     * The query string carries the app key, response_type=code, a redirect URI and the scope, all
     * fixed in this literal.
     */
    String url = "https://open-oauth.jd.com/oauth2/to_login?app_key=YOUR_JD_APP_KEY&response_type=code&redirect_uri=https://api.adwall.example/web/statistic/print&scope=snsapi_jdjr_union_login";
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] objs = (Object[]) o;
        AppHttpClient.sendURL(url, null, null, this,null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: content:" + result);
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);

    }
}
