/*
 * Checks that platform 4 is in the config and, if so, loads a new MgNativeExpressAdapter with the
 * same config and callback.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import advapi.NativeExpressAdvStrategy;

/** Default feed ad strategy: loads from the first of the config's media that the SDK has a feed platform for. */
public class DefaultAdvStrategy2 implements NativeExpressAdvStrategy {
    public NativeExpressAdvInitConfig config;

    @Override
    public void init(NativeExpressAdvInitConfig config) {
        this.config = config;
    }

    @Override
    public void load(OnCallbackListener callback) {
        // A missing SDK config or no entry for platform 4 fails at once with the unsupported
        // message.
        if (config.getSdkConfig() == null || !config.getSdkConfig().getMediumAdPlatformMap().containsKey(4)) {
            callback.onError(new AdvException(config.getActivity().getString(R.string.not_support_current_adv)));
            return;
        }
        // A new adapter for each load, initialised before it loads.
        MgNativeExpressAdapter platform = new MgNativeExpressAdapter();
        platform.init(config);
        platform.load(callback);
    }
}
