package com.bytedance.android.dy.sdk.api.series;

import android.view.View;

/** Stand-in for the DouYin content SDK (outside SDK): a series feed (player) layout handed to the host, which places its view. */
public interface ISeriesFeedLayout {
    View getView();
}
