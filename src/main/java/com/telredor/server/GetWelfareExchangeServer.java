package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.WelfareExchangeInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.WelfareExchangeCallBack;
import com.telredor.utils.AppHttpClient;

/**
 * Fetches a list of exchangeable goods. It sends a GET to a URL built from the channel id and an
 * int argument, parses the reply into WelfareExchangeInfo and reports the result or error to
 * WelfareExchangeCallBack.
 */
public class GetWelfareExchangeServer extends TelreDorBaseServer implements IhttpCallBack {


    int i;
    WelfareExchangeCallBack welfareExchangeCallBack;
    String channelId;
    String url = "https://api.adwall.example/wall/cloud/goods/";
    Context context;
    int page;
    private static final String TAG = "GetWelfareExchangeServe";
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // The argument slots are Context, the int i (boxed Integer), the WelfareExchangeCallBack
        // and the channel id String.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        i = (int) obss[1];
        welfareExchangeCallBack = (WelfareExchangeCallBack) obss[2];
        channelId = (String) obss[3];
        // For example, channel "c1" with i = 2 gives ".../goods/c1/2".
        url = url + channelId +"/"+ i ;
        Log.d(TAG, "excute: url:" + url);
        AppHttpClient.sendURL(url, null, null, this,null);

    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
        WelfareExchangeInfo welfareExchangeInfo = new Gson().fromJson(result.toString(), WelfareExchangeInfo.class);
        // Unlike some sibling servers, this passes a null parse result straight to the callback.
        welfareExchangeCallBack.onSuccess(welfareExchangeInfo);
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        welfareExchangeCallBack.onError(error);
    }
}
