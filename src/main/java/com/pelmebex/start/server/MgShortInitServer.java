/*
 * Waits for SDKHelper to report the video SDK ready, then requests the custom channel data for the
 * app id and stores the raw body. initSuccess is taken from the arguments in excute and used by
 * both HTTP callbacks, so excute must run first.
 */
package com.pelmebex.start.server;

import android.util.Log;

import com.pelmebex.shortplay.utils.SDKHelper;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.model.MgShortGlobal;
import com.pelmebex.start.utils.AppHttpClient;
import com.telredor.core.adapter.TelreDorBaseServer;

import kotlin.Unit;

/**
 * The end of MgspSdk.init, {application, douyinAppId, initSuccess}: once the DouYin SDK has started, fetches the
 * app's own series channels into MgShortGlobal.customInfo and reports success. A failed start is reported by the
 * SDK's initialize listener alone.
 */
public class MgShortInitServer extends TelreDorBaseServer {
    private static final String TAG = "MgShortInitServer";
    String url = "https://api.shortplay.example/api/short/custom?appId=";
    MgShortInitSuccess initSuccess;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        initSuccess = (MgShortInitSuccess) obss[2];
        // The failure lambda does nothing, so a failed SDK start never sends the request or calls
        // initSuccess.
        SDKHelper.INSTANCE.onSVideoReady(() -> {
            AppHttpClient.sendURL(url + obss[1], null, null, this, null);
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        // The response text is stored unparsed, so readers of customInfo must parse it themselves.
        MgShortGlobal.getInstance().customInfo = result.toString();
        initSuccess.onSuccess();
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        Log.d(TAG, "onError: " + error);
        // An HTTP failure reports onFailed, unlike a failed SDK start.
        initSuccess.onFailed();
    }
}
