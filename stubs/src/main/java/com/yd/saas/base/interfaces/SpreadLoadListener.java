package com.yd.saas.base.interfaces;

import android.view.ViewGroup;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a loaded splash, shown when the app chooses. */
public interface SpreadLoadListener {
    interface SpreadAd {
        boolean isAdReady();

        int getEcpm();

        void show(ViewGroup container);
    }
}
