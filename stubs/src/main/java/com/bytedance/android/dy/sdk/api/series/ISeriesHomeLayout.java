package com.bytedance.android.dy.sdk.api.series;

import android.view.View;

/** Stand-in for the DouYin content SDK (outside SDK): the series home (the catalogue's series as a grid) placed in a host page, which forwards its lifecycle. */
public interface ISeriesHomeLayout {
    View getView();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
