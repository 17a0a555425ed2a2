package com.bytedance.android.openlive.broadcast.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the DouYin live-broadcast plug-in API (outside SDK): the plug-in's broadcast service. Its view calls
 * (showBroadcastView, showBroadcastViewBg, exitBroadcastView) are those of the project's IBroadcastApi.
 */
public interface IOuterBroadcastService extends IBroadcastApi {
    void initBroadcastLocationView(Activity activity, Bundle bundle);

    IBroadcastLocationView getBroadcastLocationView();
}
