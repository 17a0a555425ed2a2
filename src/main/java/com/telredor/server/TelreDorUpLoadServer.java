/*
 * excute only registers the shared static uploader with TelreDorDispatcher for the "uploadClick"
 * event. The work happens later in excuteResult, which fires one GET per URL in the list the event
 * carries. Replies and errors are only logged, so nothing reports back to the wall.
 */
package com.telredor.server;

import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.utils.AppHttpClient;

import java.util.List;

/** Reports the wall's task clicks: listens for "uploadClick" and calls each of the task's click URLs. */
public class TelreDorUpLoadServer extends TelreDorBaseServer implements IhttpCallBack {
    private static final String TAG = "TelreDorUpLoadServer";
    /** The one listener, however often the wall starts this server. */
    private static final TelreDorUpLoadServer uploader = new TelreDorUpLoadServer();

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // This registers uploader, not this, so the object excute runs on is not the one that
        // receives the events.
        TelreDorDispatcher.addListener("uploadClick", uploader);
    }

    @Override
    public void excuteResult(String type, Object o) {
        super.excuteResult(type, o);
        if ("uploadClick".equals(type) && o instanceof List) {
            // Each element is used through toString, so a list of two URLs starts two independent
            // GETs on the pool. Any other event type or payload is ignored.
            for (Object url : (List<?>) o) AppHttpClient.sendURL(url.toString(), null, null, this, null);
        }
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: " + result);
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        Log.d(TAG, "onError: " + error);
    }
}
