package com.yd.saas.base.interfaces;

import java.util.List;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a splash's load result. */
public interface SpreadLoadEventListener {
    void onADLoaded(SpreadLoadListener.SpreadAd ad);
    void onLoadFailed(YdError error);
}
