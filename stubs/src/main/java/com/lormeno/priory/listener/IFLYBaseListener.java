package com.lormeno.priory.listener;

import com.lormeno.priory.config.AdError;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a load result. */
public interface IFLYBaseListener {
    void onAdLoaded(Object ad);

    void onAdFailed(AdError error);
}
