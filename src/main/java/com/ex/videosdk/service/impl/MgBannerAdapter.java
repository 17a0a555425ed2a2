/*
 * Loads a LanmeLorSDK banner that is as wide as the screen and one 6.4th as tall, keeps the
 * received view, and attaches it when showBanner is called. Setup goes through
 * MgNativeExpressAdapter's static helpers. In state, bit 1 means setup finished, bit 2 means
 * onLoad came early and must run once setup succeeds, and bit 4 means setup failed. Bid reports
 * are ignored.
 */
package com.ex.videosdk.service.impl;

import android.util.Log;
import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.util.DensityUtil;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;
import advapi.AdvException;

public class MgBannerAdapter extends AdvBaseAdapter {

    public int state = 0;
    public MgBanner bannerView;
    public View bannerWidget;

    public MgBannerAdapter() {
        super(4);
    }

    @Override
    public void destroy() {
        // The banner is freed before the base class runs its own teardown.
        if (null != bannerView) {
            bannerView.onBannerDestory();
            bannerView = null;
        }
        super.destroy();
    }

    @Override
    public void onInit() {
        super.onInit();

        //mangguo
        MgNativeExpressAdapter.initSdkWithAppId(config.getActivity(),
                getAppId(),
                new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        MgNativeExpressAdapter.notifySdkReady(config.getActivity(), new OnCallbackListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // Ready is set and bit 4 cleared (-5 is ~4) before bit 2 is
                                // checked, so the re-run onLoad passes its ready check instead of
                                // deferring again.
                                state |= 1;
                                state &= -5;
                                if (2 == (state & 2))
                                    onLoad();
                            }

                            @Override
                            public void onError(AdvException error) {
                                state |= 4;
                                // Setup failures go to notifyException, while a load attempted
                                // after a failure goes to notifyError with code 1.
                                notifyException(new AdvException(1, error.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onError(AdvException error) {
                        state |= 4;
                        notifyException(new AdvException(1, error.getMessage()));
                    }
                });
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // Until bit 1 is set, a failed setup reports error 1, and otherwise bit 2 records one
        // deferred load; onLoad takes no arguments, so nothing else needs storing.
        if (1 != (state & 1)) {
            if (4 == (state & 4))
                notifyError(new Error(1, "初始化异常"));
            else//初始化中，等稍后执行
                state |= 2;
            return;
        }

        // Any earlier banner is destroyed first, so each load keeps only one MgBanner alive.
        if (null != bannerView) {
            bannerView.onBannerDestory();
            bannerView = null;
        }

        final MgBannerAdapter self = this;
        // The height is width / 6.4: a screen 1080 pixels wide gives a 1080 by 168 banner, with
        // 168.75 truncated.
        bannerView = new MgBanner(config.getActivity(),
                getPlacementId(),
                (int) DensityUtil.getScreenWidth(config.getActivity()),
                (int) (DensityUtil.getScreenWidth(config.getActivity()) / 6.4f),
                new OnBannerAdListener() {
                    @Override
                    public void onClick() {
                        Log.d("MgBanner", "onClick: ");
                    }

                    @Override
                    public void onClose() {
                        Log.d("MgBanner", "onClose: ");
                        notifyClosed();
                    }

                    @Override
                    public void onError(String s) {
                        Log.e("MgBanner", "onError: " + s);
                        self.notifyError(new Error(2, s));
                    }

                    @Override
                    public void onLeftApplication() {
                        Log.d("MgBanner", "onLeftApplication: ");
                    }

                    @Override
                    public void onReceived(View view) {
                        Log.d("MgBanner", "onReceived: ");
                        bannerWidget = view;
                        // Load success is reported with 0 as soon as the view arrives, before it
                        // is attached anywhere.
                        self.notifyLoaded(0);
                    }

                    @Override
                    public void onShow() {
                        Log.d("MgBanner", "onShow: ");
                    }
                });
    }

    @Override
    public boolean showBanner() {
        // bannerWidget is not cleared after attaching, so the same view is attached again on each
        // call.
        if (null != bannerWidget) {
            attachView(bannerWidget);
            return true;
        }
        return false;
    }

    @Override
    public void reportLoss(AdvBidNotification notification) {
    }

    @Override
    public void reportWin(AdvBidNotification body) {
    }
}
