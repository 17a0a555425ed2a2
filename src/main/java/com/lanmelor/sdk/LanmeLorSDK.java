/*
 * Wraps the com.yd.saas ad library behind a lazily created singleton. Each public method builds
 * one ad object for a format (splash, interstitial, rewarded video, template, mixed native or
 * banner), attaches listeners and starts the request. The library's callbacks are translated into
 * calls on this package's own listener interfaces. Most load callbacks hand the caller a small
 * wrapper exposing readiness, eCPM and show, so the caller decides when to display. The splash,
 * interstitial, video and template objects live in fields shared by all calls, so a new request
 * replaces the previous object and the destroy methods act on the latest one.
 */
package com.lanmelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;
import com.yd.saas.ydsdk.YdInterstitial;
import com.yd.saas.ydsdk.YdSpread;
import com.yd.saas.ydsdk.YdTemplate;
import com.yd.saas.ydsdk.YdVideo;
import com.yd.saas.ydsdk.api.YdSDK;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.List;
import java.util.Locale;

public class LanmeLorSDK {
    /**
     * volatile ensures that threads taking the unlocked path in the first null check see a fully
     * constructed instance.
     */
    private static volatile LanmeLorSDK mInstance = null;
    private static final String TAG = "ManGoMobi";

    /**
     * Each field holds the object built by the most recent call of its method and is overwritten
     * on every new request.
     */
    YdSpread ydSpread;
    YdInterstitial ydInterstitial;
    YdTemplate ydTemplate;

    /**
     * A private constructor leaves getInstance as the only way to obtain the object.
     */
    private LanmeLorSDK() {
    }

    /**
     * 双重检查加锁的懒加载单例
     */
    public static LanmeLorSDK getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (LanmeLorSDK.class) {
                if (mInstance == null) {
                    mInstance = new LanmeLorSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化SDK
     */
    public void init(Context context, String appId) {
        // Passes context and appId to the shared YdConfig, together with two fixed extra
        // arguments.
        YdConfig.getInstance().init(context, appId, "demo", true);
    }


    //************************************闪屏广告*********************************************************************************

    /**
     * 闪屏广告
     *
     * @param context                  上下文context
     * @param codeId                   代码位
     * @param container                广告容器
     * @param onSplashAdListener 调取广告回调类
     */
    public void splash(Context context, String codeId, FrameLayout container, OnSplashAdListener onSplashAdListener) {

        // Results arrive through two listeners. The load listener reports cached material or a
        // load failure, and the spread listener reports display, click, close and show failure. As
        // a result, onError can be reached from either path.
        ydSpread = new YdSpread.Builder(context)
                // 设置广告代码位
                .setKey(codeId)
                // 设置加载监听
                .setSpreadLoadListener(new SpreadLoadEventListener() {

                    /**
                     * 物料缓存即加载成功回调
                     */
                    @Override
                    public void onADLoaded(SpreadLoadListener.SpreadAd ad) {
                        // The wrapper delegates to the ad captured in this callback, not to the
                        // ydSpread field, so it keeps acting on this ad even after a later splash
                        // call.
                        onSplashAdListener.onLoad(new OnSplashAdListener.MgSplash() {
                            @Override
                            public boolean isAdReady() {
                                return ad.isAdReady();
                            }

                            @Override
                            public int getEcpm() {
                                return ad.getEcpm();
                            }

                            @Override
                            public void show(ViewGroup container) {
                                // The ad is drawn into the container passed at show time.
                                ad.show(container);
                            }
                        });
                    }

                    /**
                     * 明确load失败回调
                     */
                    @Override
                    public void onLoadFailed(YdError error) {
                        onSplashAdListener.onError(error.getMsg());
                    }
                })
                // 设置监听
                .setSpreadListener(new AdViewSpreadListener() {
                    /**
                     * 开屏曝光回调
                     */
                    @Override
                    public void onAdDisplay() {
                        Log.d("ManGoMobi", "onAdDisplay: onAdShow");
                        onSplashAdListener.onShow();
                    }

                    /**
                     * SDK请求失败 开屏展示失败回调
                     */
                    @Override
                    public void onAdFailed(YdError adError) {
                        onSplashAdListener.onError(adError.getMsg());
                    }

                    /**
                     * 开屏点击回调
                     */
                    @Override
                    public void onAdClick(String adxClickUrl) {
                        onSplashAdListener.onClick();
                    }

                    /**
                     * 开屏关闭回调
                     */
                    @Override
                    public void onAdClose() {
                        onSplashAdListener.onClose();
                    }
                })
                // 创建广告对象
                .build();

        // 发起广告请求
        ydSpread.requestSpread();

    }

    //************************************插屏广告*********************************************************************************

    /**
     * 插屏广告
     *
     * @param context         上下文activity
     * @param codeId          代码位
     * @param adListener 监听调用接口
     */
    public void lanmelorInterstitialAd(Context context, String codeId, OnInterstitialAdListener adListener) {
        // Requests an interstitial with a fixed 600 by 800 size. The listener receives a wrapper
        // only once the material is ready.
        ydInterstitial = new YdInterstitial.Builder(context)
                .setKey(codeId)
                .setWidth(600)//宽度期望
                .setHeight(800)//高度期望
                .setInterstitialListener(new AdViewInterstitialListener() {
                    /**
                     * 插屏广告素材加载完成
                     */
                    @Override
                    public void onAdReady() {
                        adListener.onLoad(new OnInterstitialAdListener.MgInterstitialAd() {
                            @Override
                            public boolean isAdReady() {
                                // Reads the ydInterstitial field at call time. After a later
                                // lanmelorInterstitialAd call, this wrapper therefore reports on
                                // and shows the newer ad.
                                return ydInterstitial.isReady();
                            }

                            @Override
                            public int getEcpm() {
                                return ydInterstitial.getECPM();
                            }

                            @Override
                            public void show(Activity activity) {
                                // When the field is null or the ad is not ready, show does nothing
                                // and the caller receives no callback.
                                if (ydInterstitial != null) {
                                    if (ydInterstitial.isReady()) {
                                        //展示广告
                                        ydInterstitial.show(activity);
                                    }
                                }
                            }
                        });
                    }

                    /**
                     * 请求失败
                     */
                    @Override
                    public void onAdFailed(YdError adError) {
                        // The full error text is only logged; the listener receives just the
                        // message.
                        Log.d(TAG, "onAdFailed:" + adError.toString());
                        adListener.onError(adError.getMsg());
                    }

                    /**
                     * 点击
                     */
                    @Override
                    public void onAdClick(String adxClickUrl) {
                        adListener.onClick();
                    }

                    /**
                     * 广告展示（显示）
                     */
                    @Override
                    public void onAdDisplay() {
                        adListener.onShow();
                    }

                    /**
                     * 关闭广告
                     */
                    @Override
                    public void onAdClosed() {
                        adListener.onClose();
                    }
                })
                .build();

        // The request starts only after the listener is attached, so no callback can be missed;
        // results arrive later through that listener.
        ydInterstitial.requestInterstitial();
    }

    /**
     * 销毁插屏广告
     */
    public void lanmelorInterstitialAdDestory() {
        // The null guard allows destroy to be called before any request. The field is not reset
        // afterwards.
        if (ydInterstitial != null) {
            ydInterstitial.destroy();
        }
    }



    //************************************激励广告*********************************************************************************

    private YdVideo ydVideo;
    /**
     * 激励视频
     *
     * @param context       上下文
     * @param codeId        代码位
     * @param userId        用户编号
     * @param customData    自定义参数
     * @param videoListener 接口回调
     */
    public void lanmelorRewardVideo(Context context,
                                  String codeId,
                                  String userId,
                                  String customData,
                                  OnRewardVideoListener videoListener) {

        // The user id and custom data are passed through unchanged. Results of the reward check
        // arrive separately through onVideoCheckReward, apart from the numeric onVideoReward
        // below.
        ydVideo = new YdVideo.Builder(context)
                .setKey(codeId)
                .setUserId(userId)
                .setCustomData(customData)
                .setAdViewVideoCheckListener(new AdViewVideoCheckListener() {
                    /**
                     * 奖励校验回调
                     */
                    @Override
                    public void onVideoCheckReward(String info) {
                        videoListener.onVideoCheckReward(info);
                    }
                })
                // 设置监听
                .setVideoListener(new AdViewVideoListener() {

                    @Override
                    public void onAdClose() {
                        videoListener.onClose();
                    }

                    @Override
                    public void onAdClick(String adxClickUrl) {
                        videoListener.onClick();
                    }

                    @Override
                    public void onAdFailed(YdError adError) {
                        videoListener.onError(adError.getMsg());
                    }

                    @Override
                    public void onVideoReward(double reward) {
                        // The cast truncates toward zero: a reward of 2.9 becomes 2, and 0.5
                        // becomes 0.
                        videoListener.onReward((int) reward);
                    }

                    @Override
                    public void onVideoCompleted() {
                        videoListener.onPlayFinished();
                    }

                    // Skips are not forwarded, so the listener hears nothing when the user skips.
                    @Override
                    public void onSkipVideo() {
                    }

                    @Override
                    public void onAdShow() {
                        videoListener.onShow();
                    }

                    @Override
                    public void onVideoPrepared() {
                        // The load is reported when the video is prepared, not when the request
                        // succeeds, so isAdReady is normally true at that point.
                        videoListener.onLoad(new OnRewardVideoListener.MgRewardVideo() {
                            @Override
                            public boolean isAdReady() {
                                // As with the interstitial, this reads the ydVideo field at call
                                // time, so a later request changes what this wrapper sees.
                                return ydVideo.isReady();
                            }

                            @Override
                            public int getEcpm() {
                                return ydVideo.getECPM();
                            }

                            @Override
                            public void show(Activity activity) {
                                // The activity argument is not passed on, because ydVideo.show()
                                // takes none. Nothing happens when the field is null or the ad is
                                // not ready.
                                if (ydVideo != null) {
                                    if (ydVideo.isReady()) {
                                        //展示广告
                                        ydVideo.show();
                                    }
                                }
                            }
                        });
                    }
                })
                .build();

        // 发起广告请求
        ydVideo.requestRewardVideo();
    }

    public void onRewardVideoDestory() {
        // The null guard allows destroy to be called before any rewarded video request.
        if (ydVideo != null) {
            ydVideo.destroy();
        }
    }


    //************************************模板广告*********************************************************************************

    /**
     * 模板广告
     */
    public void onTemplate(Context context, String codeId, ViewGroup container, int intWidthInDp, int intHeightInDp, OnNativeExpressAdListener adListener) {
        // Requests exactly one template ad of the given width and height. The returned views are
        // delivered both through a wrapper and directly.
        ydTemplate = new YdTemplate.Builder(context)
                .setKey(codeId)
                .setAdCount(1)
                .setWidth(intWidthInDp)
                .setHeight(intHeightInDp)
                .setTemplateListener(new AdViewTemplateListener() {

                    /**
                     * 模板广告请求成功
                     */
                    @Override
                    public void onReceived(List<View> list) {
                        Log.d("TemplateActivity", "onReceived:" + list.size());
                        // onLoad runs first and onRenderSuccess second, with the same first view.
                        // A caller can either call show on the wrapper or place the view itself.
                        adListener.onLoad(new OnNativeExpressAdListener.MgNativeExpressAd() {
                            @Override
                            public boolean isAdReady() {
                                // Always reports ready; the library is not asked.
                                return true;
                            }

                            @Override
                            public void show(ViewGroup container) {
                                // Clears the target container and adds only the first view. With a
                                // null or empty list, the container is left untouched.
                                if (list != null&&list.size()>0) {
                                    container.removeAllViews();
                                    container.addView(list.get(0));
                                }
                            }

                            @Override
                            public int getEcpm() {
                                // Reads the ydTemplate field at call time, so a later onTemplate
                                // call changes the reported eCPM.
                                return ydTemplate.getECPM();
                            }
                        });
                        // The template view arrives rendered; callers that show it themselves take it here.
                        if (list != null && list.size() > 0) {
                            adListener.onRenderSuccess(list.get(0));
                        }
                    }


                    /**
                     * 模板关闭回调
                     */
                    @Override
                    public void onClosed(View view) {
                        Log.d("ManGoMobi", "onClosed: ");
                        // Close is only forwarded; the template view is not removed from its
                        // parent here.
                        adListener.onClose();
                    }

                    /**
                     * 模板展示失败回调
                     */
                    @Override
                    public void onAdFailed(YdError adError) {
                        Log.d("TemplateActivity", "onAdFailed: " + adError.getMsg());
                        adListener.onError(adError.getMsg());
                    }

                    @Override
                    public void onAdShow(int id) {
                        // The id argument is ignored, so every show event maps to the same onShow
                        // call.
                        Log.d("ManGoMobi", "onAdShow: ");
                        adListener.onShow();
                    }

                    /**
                     * 模板点击回调
                     */
                    @Override
                    public void onAdClick(int id, String adxClickUrl) {
                        Log.d("TemplateActivity", "onAdClick: " + id);
                        adListener.onClick();
                    }


                })
                .build();
        // 发起广告请求
        ydTemplate.requestAD();
    }


    /**
     * 原生模板广告
     */
    public void onNativeExpress(Context context, String codeId, ViewGroup container, OnNativeExpressAdListener adListener) {

        // The express size is taken from the container's current pixel size, which is 0 by 0 if it
        // has not been laid out yet. Auto height and full width are requested as well.
        YdSDK.loadMixNative(context, new AdParams.Builder(codeId)
                .setExpressHeight(container.getHeight())
                .setExpressWidth(container.getWidth())
                .setExpressAutoHeight()
                .setExpressFullWidth()
                .build(), new NativeLoadListener() {
            @Override
            public void onAdFailed(YdError adError) {
                // Load failure is the only event that reaches adListener from this method. onLoad,
                // onShow, onClick and onClose are never called on it.
                adListener.onError(adError.getMsg());
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
//              监听动作
                nativeAd.setNativeEventListener(new NativeEventListener() {
                    @Override
                    public void onAdClicked(com.yd.saas.api.mixNative.NativeAdView view) {
                    }

                    @Override
                    public void onAdImpressed(com.yd.saas.api.mixNative.NativeAdView view) {
                    }

                    @Override
                    public void onAdClose(com.yd.saas.api.mixNative.NativeAdView view) {
                        // Closing empties the whole container, including the NativeAdView holder
                        // added below.
                        container.removeAllViews();
                    }

                    @Override
                    public void onAdFailed(com.yd.saas.api.mixNative.NativeAdView view, YdError error) {
                        String.format(Locale.getDefault(), "Event onAdFailed, code:%d,msg:%s",
                                error.getCode(), error.getMsg());
                    }

                    @Override
                    public void onAdVideoStart(com.yd.saas.api.mixNative.NativeAdView view) {

                    }

                    @Override
                    public void onAdVideoProgress(com.yd.saas.api.mixNative.NativeAdView view, long time) {

                    }

                    @Override
                    public void onAdVideoEnd(com.yd.saas.api.mixNative.NativeAdView view) {

                    }
                });

                // Any previous content is removed, and a fresh NativeAdView holder is added at
                // full width and at the container's current height.
                container.removeAllViews();
                com.yd.saas.api.mixNative.NativeAdView adView = new com.yd.saas.api.mixNative.NativeAdView(context);
                container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        container.getHeight()));

                // Only express ads get content. The media view is added to the holder,
                // renderAdContainer binds the holder, and prepare runs with the activity. For
                // other ads the holder stays empty.
                if (nativeAd.isNativeExpress()) {
                    // 把视图交给渲染层
                    adView.addView(nativeAd.getAdMaterial().getAdMediaView(),
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                    nativeAd.renderAdContainer(adView, null);
                    NativePrepareInfo prepareInfo = new NativePrepareInfo();
                    // context must be an Activity here, or this cast throws ClassCastException.
                    prepareInfo.setActivity(((Activity) context));
                    nativeAd.prepare(prepareInfo);
                }
            }
        });
    }

    /**
     * The banner object is kept only in a local variable, so no method here can destroy it later,
     * unlike MgBanner, which stores it. The banner view reaches the caller through onReceived.
     */
    public void mgBanner(Context context, String codeId, OnBannerAdListener adListener) {

        // 获取广告视图
        YdBanner bannerView = new YdBanner.Builder(context)
                .setKey(codeId)
                .setBannerListener(new AdViewBannerListener() {
                    /**
                     * 展示失败
                     */
                    @Override
                    public void onAdFailed(YdError adError) {
                        adListener.onError(adError.getMsg());
                    }

                    /**
                     * 广告请求成功
                     */
                    @Override
                    public void onReceived(View view) {
                        // The view is handed to the caller and is not attached to anything here.
                        adListener.onReceived(view);
                    }

                    @Override
                    public void onClosed() {
                        adListener.onClose();
                    }

                    /**
                     * 展示曝光
                     */
                    @Override
                    public void onAdExposure() {
                        adListener.onShow();
                    }

                    /**
                     * 点击回调
                     */
                    @Override
                    public void onAdClick(String adxClickUrl) {
                        adListener.onClick();
                    }
                })
                .build();

// 发起banner广告请求
        bannerView.requestBanner();
    }
}
