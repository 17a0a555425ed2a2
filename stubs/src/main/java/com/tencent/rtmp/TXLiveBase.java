/**
 * Stand-in for the Tencent VOD player SDK (outside SDK): the licence. A licence with a URL and a key loads
 * (result 0), one without either fails (result -1); the listener hears it on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;
    private String licenceUrl, licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = licenceUrl != null && !licenceUrl.isEmpty() && licenceKey != null && !licenceKey.isEmpty();
            if (listener != null) listener.onLicenceLoaded(ok ? 0 : -1, ok ? "" : "licence url or key is empty");
        });
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    public static void updateNetworkTime() {
    }
}
