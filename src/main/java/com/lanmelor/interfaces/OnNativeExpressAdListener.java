/*
 * Unlike the interstitial and reward sets, this one adds render results: onRenderSuccess passes a
 * View and onRenderFail passes nothing, beside the load, show, click, close, error, play-finished
 * and left-application events.
 */
package com.lanmelor.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 * Callback set for feed (native express) events; the loaded ad shows in the container given to its show.
 */
public interface OnNativeExpressAdListener {

    void onLoad(MgNativeExpressAd mgNativeExpressAd);

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);

    void onPlayFinished();

    void onLeftApplication();

    void onRenderSuccess(View view);

    void onRenderFail();

    interface MgNativeExpressAd {
        boolean isAdReady();

        void show(ViewGroup container);

        int getEcpm();
    }
}
