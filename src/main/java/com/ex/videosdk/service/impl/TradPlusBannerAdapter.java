/*
 * Banner adapter for the TradPlus SDK, built on AdvBaseAdapter. onInit runs
 * TradPlusInitializer.prepare and then TradPlusInitializer.init, tracking the outcome in the state
 * bits. A load requested before init finishes is remembered as pending and replayed once init
 * succeeds, while a load after an init failure reports an error at once. A load builds a fresh
 * TPBanner that reports load and impression eCPM through the base helpers, and showBanner attaches
 * and shows it; destroy and each new load release the previous banner.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import advapi.AdvException;
import logger.AppLogger;

public class TradPlusBannerAdapter extends AdvBaseAdapter {
    /**
     * Bit set of flagInit (1), flagPending (2) and flagError (4); e.g. 6 means a load is waiting
     * and init has failed.
     */
    public Integer state = 0;
    public final int flagInit = 1;
    public final int flagError = 4;
    public final int flagPending = 2;
    public TPBanner bannerView;

    public TradPlusBannerAdapter() {
        super(7);
    }


    @Override
    public void reportLoss(AdvBidNotification advBidNotification) {

    }

    @Override
    public void reportWin(AdvBidNotification advBidNotification) {

    }

    @Override
    public void destroy() {
        super.destroy();
        this.releaseBanner();
    }


    @Override
    public void onInit() {
        super.onInit();
        TradPlusInitializer.prepare(config.getActivity(), getMedium(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(AdvException ex) {
                // A failure in either init step sets the error bit and reports error code 1 with
                // the SDK message to both the listener and the callback.
                state = state | flagError;
                notifyException(new AdvException(1, ex.getMessage()));
            }

            @Override
            public void onSuccess(Boolean obj) {
                TradPlusInitializer.init(config.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(AdvException ex) {
                        state = state | flagError;
                        notifyException(new AdvException(1, ex.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean obj) {
                        // Only the first success acts on the bits: it sets the init bit, clears
                        // any earlier error bit and runs a load that was requested while init was
                        // still in progress.
                        if (flagInit != (state & flagInit)) {
                            state = state | flagInit;
                            state = state & ~flagError;
                            if ((state & flagPending) == flagPending) {
                                onLoad();
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Until init succeeds, a load either fails at once when init has already failed or is
        // deferred by setting the pending bit.
        if (flagInit != (state & flagInit)) {
            if ((state & flagError) == flagError) {
                notifyError(new Error(1, "初始化异常"));
            } else {
                state = state | flagPending;
            }
            return;
        }
        // Each load discards the previous banner, so only one TPBanner is held at a time.
        releaseBanner();
        bannerView = new TPBanner(config.getActivity());
        //关闭自动展示,有需要可自动展示
        bannerView.closeAutoShow();
        bannerView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                AppLogger.info("TradPlusAdBanner", "onAdShow");
                // TradPlus gives eCPM as a string; e.g. "1.25" parses to 1.25 and is reported as
                // 1250000.
                double ecpm = Double.parseDouble(tpAdInfo.ecpm);
                reportShowEcpm(ecpm);
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                AppLogger.info("TradPlusAdBanner", "onAdClicked");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                AppLogger.info("TradPlusAdBanner", "onAdClosed");
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                AppLogger.info("TradPlusAdBanner", "onAdLoaded");
                double ecpm = Double.parseDouble(tpAdInfo.ecpm);
                reportLoadEcpm(ecpm);
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                AppLogger.info("TradPlusAdBanner", "onAdLoadFailed, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg());
                // Load failures use error code 2 and show failures use code 5, both carrying the
                // TradPlus code and message.
                notifyError(new Error(2, "onError, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg()));

            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                AppLogger.warn("TradPlusAdBanner", "onAdShowFailed errorMsg: " + tpAdError.getErrorMsg() + ", errorCode: " + tpAdError.getErrorCode());
                notifyError(new Error(5, "onError, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg()));

            }

            @Override
            public void onBannerRefreshed() {
                AppLogger.info("TradPlusAdBanner", "onBannerRefreshed");

            }
        });
        // 加载广告
        bannerView.loadAd(getPlacementId());


    }

    @Override
    public boolean showBanner() {
        if (bannerView != null) {
            this.attachView(bannerView);
            bannerView.showAd();
            return true;
        }
        return false;
    }

    /**
     * Calls onDestroy on the TPBanner and clears the field, so repeated calls do nothing.
     */
    public final void releaseBanner() {
        if (bannerView != null) {
            bannerView.onDestroy();
            bannerView = null;
        }
    }
}
