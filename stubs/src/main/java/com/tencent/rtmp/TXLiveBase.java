/**
 * Stand-in for the Tencent VOD player SDK (outside SDK): the licence. No licence server can be had here, so every
 * licence is refused, whatever its URL and key: the listener hears a non-zero result and the reason on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLicenceLoaded(-1, "播放器授权校验失败");
        });
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    /**
     * Does nothing here, whereas the SDK's call fetches the network time.
     */
    public static void updateNetworkTime() {
    }
}
