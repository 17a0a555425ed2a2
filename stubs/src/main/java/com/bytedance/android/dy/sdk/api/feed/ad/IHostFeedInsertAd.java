package com.bytedance.android.dy.sdk.api.feed.ad;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/** Stand-in for the DouYin content SDK (outside SDK): one host ad shown as a page of the short-video feed. */
public interface IHostFeedInsertAd {
    View createView(Context context);

    void onBind(View view, JSONObject feed);

    void onUnBind(View view);

    void onSelected();

    void onUnSelected();

    void setAdEventListener(AdListener listener);

    /** Handed to the host's ad; the host reports nothing through it in this tree. */
    interface AdListener {
    }
}
