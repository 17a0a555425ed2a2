package com.lormeno.priory.listener;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.SplashDataRef;
import com.lormeno.priory.download.DialogListener;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a splash's events. */
public interface IFLYSplashListener extends DialogListener {
    void onAdExposure();

    void onAdSkip();

    void onAdClick(boolean isShake);

    void onAdTimeOver();

    void onAdLoaded(SplashDataRef ad);

    void onAdFailed(AdError error);
}
