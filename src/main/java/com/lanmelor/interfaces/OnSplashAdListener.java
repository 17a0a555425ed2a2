/*
 * The smallest callback set, with load, show, click, close and error only and no play or render
 * events; its MgSplash is shown into a ViewGroup rather than on an Activity.
 */
package com.lanmelor.interfaces;

import android.view.ViewGroup;

/**
 * Callback set for splash events; the loaded splash shows in the container given to its show.
 */
public interface OnSplashAdListener {

    void onLoad(MgSplash mgSplash);

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);

    interface MgSplash {
        boolean isAdReady();

        int getEcpm();

        void show(ViewGroup container);
    }
}
