package com.yd.saas.ydsdk;

import com.yd.saas.base.custom.CustomAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.config.exception.YdError;

import java.util.Map;

import adstub.Ads;

/**
 * Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK), its mediation: a placement whose dashboard sets a custom
 * network (adstub/networks.properties) loads that adapter by its class name; its load result counts once, and one that
 * does not answer within TIMEOUT_MS fails. Other placements are filled by the SDK's own demand at OWN_ECPM cents.
 */
final class YdMediation {
    static final int OWN_ECPM = 1000;
    static final long TIMEOUT_MS = 5000;

    interface Load {
        void loaded();

        void failed(YdError error);
    }

    private YdMediation() {
    }

    static YdError emptyKey() {
        return new YdError(1, "code id is empty");
    }

    /** The placement's custom network, its listener set, or null when it has none. */
    static CustomAdapter custom(String key, Map<String, Object> params, Load load) {
        Object custom = Ads.customNetwork("yd", key, params);
        if (!(custom instanceof CustomAdapter)) return null;
        boolean[] done = {false};
        ((CustomAdapter) custom).mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                if (done[0]) return;
                done[0] = true;
                load.loaded();
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                if (done[0]) return;
                done[0] = true;
                load.failed(new YdError(2, msg));
            }
        };
        Ads.later(() -> {
            if (done[0]) return;
            done[0] = true;
            load.failed(new YdError(3, "custom network " + custom.getClass().getName() + " timed out"));
        }, TIMEOUT_MS);
        return (CustomAdapter) custom;
    }
}
