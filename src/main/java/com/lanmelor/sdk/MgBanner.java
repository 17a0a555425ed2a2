/*
 * Runs one banner request per instance. The constructor stores the context, code id and listener,
 * then immediately calls onBanner. onBanner builds a banner at the given express width and height,
 * forwards each library callback to OnBannerAdListener and starts the request. The built banner is
 * kept in ydBanner so that onBannerDestory can release it.
 */
package com.lanmelor.sdk;

import android.content.Context;
import android.view.View;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;

public class MgBanner {

    YdBanner ydBanner;
    public Context context;
    public String codeId;
    public OnBannerAdListener onBannerAdListener;

    public MgBanner(Context context, String codeId, int width, int height, OnBannerAdListener onBannerAdListener) {
        this.context = context;
        this.codeId = codeId;
        this.onBannerAdListener = onBannerAdListener;
        // The fields must be assigned before this call, because the builder and the listener
        // callbacks read context, codeId and onBannerAdListener.
        onBanner(width, height);
    }


    /**
     * Calling this again replaces ydBanner with a new request without destroying the previous one.
     */
    public void onBanner(int width, int height) {

        // 获取广告视图，传入宽、高
        ydBanner = new YdBanner.Builder(context)
                .setKey(codeId)
                .setExpressWidth(width)
                .setExpressHeight(height)
                .setBannerListener(new AdViewBannerListener() {
                    /**
                     * 展示失败
                     */
                    @Override
                    public void onAdFailed(YdError adError) {
                        onBannerAdListener.onError(adError.getMsg());
                    }

                    /**
                     * 广告请求成功
                     */
                    @Override
                    public void onReceived(View view) {
                        // The banner view is passed to the caller, which is responsible for
                        // placing it in a layout.
                        onBannerAdListener.onReceived(view);
                    }

                    @Override
                    public void onClosed() {
                        onBannerAdListener.onClose();
                    }

                    /**
                     * 展示曝光
                     */
                    @Override
                    public void onAdExposure() {
                        onBannerAdListener.onShow();
                    }

                    /**
                     * 点击回调
                     */
                    @Override
                    public void onAdClick(String adxClickUrl) {
                        onBannerAdListener.onClick();
                    }
                })
                .build();

// 发起banner广告请求
        ydBanner.requestBanner();
    }

    public void onBannerDestory() {
        // The guard covers the case where ydBanner was never assigned, for example if building the
        // banner failed in the constructor.
        if (ydBanner != null) {
            ydBanner.destroy();
        }
    }
}
