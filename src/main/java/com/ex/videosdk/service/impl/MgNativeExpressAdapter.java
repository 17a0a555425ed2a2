package com.ex.videosdk.service.impl;

import android.content.Context;
import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import a0.ScreenSizeUtil;
import logger.AppLogger;
import advapi.AdvException;

/**
 * Native express adapter for the mangguo SDK. It also hosts the SDK init helpers shared by the
 * other mangguo adapters.
 */
public class MgNativeExpressAdapter extends NativeAdapterBase {
    /**
     * Process-wide flags. Bit 1 records that LanmeLorSDK init was already called, so it runs only
     * once for all adapters.
     */
    public static int sdkInitFlags;

    public int state = 0;
    public View expressView;

    public MgNativeExpressAdapter() {
        super(4);
    }

    @Override
    public void destroy() {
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
                                state |= 1;
                                // -5 is ~4, which clears the failure bit on success.
                                state &= -5;
                                if (2 == (state & 2))
                                    onLoad();
                            }

                            @Override
                            public void onError(AdvException error) {
                                state |= 4;
                                notifyError(new AdvException(1, error.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onError(AdvException error) {
                        state |= 4;
                        notifyError(new AdvException(1, error.getMessage()));
                    }
                });
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // Until the ready bit is set, a failure reports error 1. Otherwise bit 2 marks a load to
        // run when init finishes.
        if (1 != (state & 1)) {
            if (4 == (state & 4))
                notifyError(new Error(1, "初始化异常"));
            else//初始化中，等稍后执行
                state |= 2;
            return;
        }

        final MgNativeExpressAdapter self = this;
        LanmeLorSDK.getInstance().
                onTemplate(config.getActivity(), getPlacementId(),
                        config.getContainer(), ScreenSizeUtil.getScreenWidth(config.getActivity()),
                        ScreenSizeUtil.getScreenHeight(config.getActivity()),
                        new OnNativeExpressAdListener() {

                            @Override
                            public void onClick() {
                                AppLogger.debug("MgNativeExpress", "onClick: ");
                            }

                            @Override
                            public void onClose() {
                                AppLogger.debug("MgNativeExpress", "onClose: ");
                            }

                            @Override
                            public void onError(String s) {
                                AppLogger.error("MgNativeExpress", "onError: " + s);
                                self.notifyError(new Error(2, s));
                            }

                            @Override
                            public void onLeftApplication() {
                                AppLogger.debug("MgNativeExpress", "onLeftApplication: ");
                            }

                            @Override
                            public void onLoad(MgNativeExpressAd ads) {
                                AppLogger.debug("MgNativeExpress", "onLoad: ");
                                // notifyShown is reported when the template loads, not on onShow.
                                notifyShown(0);
                            }

                            @Override
                            public void onPlayFinished() {
                                AppLogger.debug("MgNativeExpress", "onPlayFinished: ");
                            }

                            @Override
                            public void onRenderFail() {
                                AppLogger.error("MgNativeExpress", "onRenderFail: ");
                                // A render failure is reported as a null view. A successful render
                                // only stores the view and sends no notification.
                                self.notifyRendered((View) null);
                            }

                            @Override
                            public void onRenderSuccess(View view) {
                                AppLogger.debug("MgNativeExpress", "onRenderSuccess: ");

                                expressView = view;
                            }

                            @Override
                            public void onShow() {
                                AppLogger.debug("MgNativeExpress", "onShow: ");
                            }
                        });
    }

    public static void initSdkWithAppId(Context context, String appId, OnCallbackListener<Boolean> callbackListener) {
        // Subsequent calls skip init but still report success, even if the first init is still in
        // progress.
        if (1 != (sdkInitFlags & 1)) {
            sdkInitFlags |= 1;
            LanmeLorSDK.getInstance().init(context, appId);
        }
        // Always succeeds, so the onError branches of callers are never reached through this
        // helper.
        callbackListener.onSuccess(true);
    }

    public static void notifySdkReady(Context context, OnCallbackListener<Boolean> callbackListener) {
        callbackListener.onSuccess(true);
    }

    @Override
    public boolean showExpressView() {
        if (null != expressView) {
            attachView(expressView);
            // The view is cleared after attaching, so each rendered view is shown at most once.
            expressView = null;
            return true;
        }
        return false;
    }

    @Override
    public void reportLoss(AdvBidNotification notification) {
    }

    @Override
    public void reportWin(AdvBidNotification notification) {
    }
}
