/*
 * Turns a dispatch into one HTTP request and one listener call. excute builds the list URL from
 * the positional arguments and keeps the listener. onSuccess or onError then reports through that
 * listener. Because the field is shared between the steps, excute must run before either callback.
 */
package com.pelmebex.start.server;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;
import com.pelmebex.start.shortinfo.MgShortInfo;
import com.pelmebex.start.utils.AppHttpClient;
import com.telredor.core.adapter.TelreDorBaseServer;

import java.util.ArrayList;

/** One page of dramas with a tag ("" for all) from the short-drama server: {page, pageSize, tags, context, listener}. */
public class LanmeLorGetShortInfoServer extends TelreDorBaseServer {
    private static final String TAG = "LanmeLorGetShortInfo";
    String url = "https://api.shortplay.example/api/short/list";
    LanmeLorShortInfoListener listener;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        listener = (LanmeLorShortInfoListener) obss[4];
        // page and pageSize go in as their string form and only the tag is URL-encoded; obss[3],
        // the context, is not used here.
        AppHttpClient.sendURL(url + "?page=" + obss[0] + "&pageSize=" + obss[1] + "&tags=" + Uri.encode((String) obss[2]), null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        MgShortInfo info = new Gson().fromJson(result.toString(), MgShortInfo.class);
        // errNo 0 means success; any other value passes errMsg to onShortError.
        if (info.getErrNo() == 0) {
            // The series list is copied into a new ArrayList of ShortInfo for the listener.
            listener.onShortInfoSuccess(new ArrayList<>(info.getData().getSeriesInfo()));
        } else {
            listener.onShortError(info.getErrMsg());
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        Log.d(TAG, "onError: " + error);
        listener.onShortError(error);
    }
}
