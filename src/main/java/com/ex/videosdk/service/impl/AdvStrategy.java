package com.ex.videosdk.service.impl;

import android.view.View;
import android.view.ViewGroup;

import com.ex.videosdk.R;
import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;

import adv.BannerAdvService;
import advapi.AdvException;
import advapi.BannerAdvStrategy;
import advcallback.BannerAdvCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logger.AppLogger;

/**
 * A banner strategy: loads a banner from a platform (the one pickPlatform gives) and hands the screen a
 * BannerAdvService that shows it in the screen's banner container (R.id.layoutVideoDetailAdv) and tells it when
 * the user closes it.
 */
public abstract class AdvStrategy implements BannerAdvStrategy {
    public BannerAdvInitConfig config;

    /** The banner platform to load from, or null when the config has none the SDK can use. */
    public abstract AdvBaseAdapter pickPlatform();

    @Override
    public void init(BannerAdvInitConfig config) {
        this.config = config;
    }

    @Override
    public void load(OnCallbackListener callback) {
        AdvBaseAdapter platform = pickPlatform();
        if (platform == null) {
            callback.onError(new AdvException(config.getActivity().getString(R.string.not_support_current_adv)));
            return;
        }
        final Function0<Unit>[] onClose = new Function0[1];
        platform.setViewListener(new BannerAdvCallback() {
            @Override
            public void onAdViewReady(View view) {
                ViewGroup container = config.getActivity().findViewById(R.id.layoutVideoDetailAdv);
                if (container == null) return;
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdClose() {
                if (onClose[0] != null) onClose[0].invoke();
            }

            @Override
            public void onAdExposure(Integer ecpm, SDKConfigMedium medium) {
                AppLogger.info("banner exposure " + ecpm);
            }

            @Override
            public void onError(Error error) {
                AppLogger.warn("banner error " + error.getErrorMsg());
            }
        });
        platform.init(config);
        platform.load(new OnCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer ecpm) {
                callback.onSuccess(new BannerAdvService() {
                    @Override
                    public void setAdvListener(Function0<Unit> listener) {
                        onClose[0] = listener;
                    }

                    @Override
                    public boolean showAd() {
                        return platform.showBanner();
                    }

                    @Override
                    public void destroy() {
                        platform.destroy();
                    }
                });
            }

            @Override
            public void onError(AdvException exception) {
                callback.onError(exception);
            }
        });
    }
}
