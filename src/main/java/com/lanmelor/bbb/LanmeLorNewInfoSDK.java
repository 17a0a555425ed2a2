/*
 * Wraps the ad SDK behind one process-wide object that loads banner, splash, interstitial, native
 * feed and rewarded video ads, and passes their events to the caller's own listener interfaces.
 * Each load method builds a fresh SDK ad object, attaches an anonymous listener that forwards
 * load, error, show, click and close events, and starts the load. On success the caller gets a
 * small handle with isAdReady, show and getEcpm, bound to that same ad object. init has to run
 * before any load method. The instance fields only remember the latest object of each kind, and
 * the native show path also uses mNativeAd to destroy the previously shown native ad.
 */
package com.lanmelor.bbb;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.pelmebex.bidding.R;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;

import java.util.HashMap;
import java.util.Map;

public class LanmeLorNewInfoSDK {
    private static final String TAG = "AdMediator";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile LanmeLorNewInfoSDK mInstance;
    /**
     * Latest native loader; each loadFeed call replaces it, while handles from earlier calls keep
     * their own loader.
     */
    ATNative atNative;
    /**
     * Latest interstitial from loadChaPing; handles never read it, because they capture their own
     * local reference.
     */
    ATInterstitial mInterstitialAd;
    ATRewardVideoAd mRewardVideoAd;
    ATNativeAdView mATNativeAdView;
    /**
     * Native ad most recently bound to a view by any feed handle's show; the next successful show
     * destroys it before replacing it, so this field holds at most one prepared native ad.
     */
    NativeAd mNativeAd;
    /**
     * Latest splash ad; loadSplash reads it only to start that call's load.
     */
    ATSplashAd splashAd;

    public static LanmeLorNewInfoSDK getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (LanmeLorNewInfoSDK.class) {
                if (mInstance == null) {
                    mInstance = new LanmeLorNewInfoSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private LanmeLorNewInfoSDK() {
    }

    public void init(Context context, String appId, String appKey) {
        // Enables the SDK's network debug logging and runs its integration check against the
        // application context, then initialises with the app id and key and starts the SDK, in
        // that order.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(context.getApplicationContext());
        ATSDK.init(context, appId, appKey);
        ATSDK.start();
    }


    /**
     * Makes a new banner view on each call and, once it loads, hands that view to onReceived; the
     * caller must add it to a layout. Auto-refresh, deeplink and download-confirm events are not
     * forwarded.
     */
    public void loadBanner(Context context, String placeId, OnBannerAdListener onBannerAdListener) {
        final ATBannerView mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(placeId);
        // The width is the screen width in pixels and the height is width / 6.4 cast down to int:
        // on a 1080-pixel-wide screen the banner asks for 1080 x 168, with 168.75 truncated.
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", displayWidth);
        localExtra.put("key_height", (int) (displayWidth / 6.4f));
        mBannerView.setLocalExtra(localExtra);

        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onBannerLoaded() {
                // Passes the same view object that loaded, so the caller displays exactly the
                // banner whose events this listener forwards.
                onBannerAdListener.onReceived(mBannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // Only the error's description string reaches the caller; the rest of AdError is
                // dropped.
                onBannerAdListener.onError(adError.getDesc());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                onBannerAdListener.onClick();
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                onBannerAdListener.onShow();
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                onBannerAdListener.onClose();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        mBannerView.loadAd();
    }

    /**
     * The splash handle's show displays the ad inside the container the caller passes, but it
     * always uses the activity given here, not one supplied at show time.
     */
    public void loadSplash(Activity context, String placeId, OnSplashAdListener onSplashAdListener) {
        // A one-element array lets the listener reach the ad object, which can only be built after
        // the listener exists because the constructor takes the listener.
        final ATSplashAd[] loader = new ATSplashAd[1];
        ATSplashAdListener splashAdListener = new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                onSplashAdListener.onLoad(new OnSplashAdListener.MgSplash() {
                    @Override
                    public boolean isAdReady() {
                        // This reads the ad made by this call, not a newer loadSplash's.
                        return loader[0].isAdReady();
                    }

                    @Override
                    public void show(ViewGroup container) {
                        loader[0].show(context, container);
                    }

                    @Override
                    public int getEcpm() {
                        // No price is read for splash ads, so this handle always reports 0, as the
                        // interstitial and native handles also do.
                        return 0;
                    }
                });
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout goes through the same onError path as a no-fill error, carrying a
                // fixed message instead of an SDK description.
                onSplashAdListener.onError("time out error");
            }

            @Override
            public void onNoAdError(AdError adError) {
                onSplashAdListener.onError(adError.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                onSplashAdListener.onShow();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                onSplashAdListener.onClick();
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                onSplashAdListener.onClose();
            }
        };
        // The array slot is filled before loadAd runs, so loader[0] is already set when any load
        // callback reads it.
        splashAd = loader[0] = new ATSplashAd(context, placeId, splashAdListener, 3000);
        splashAd.loadAd();
    }




    /**
     * Unlike the splash handle, the interstitial handle takes the activity when show is called.
     */
    public void loadChaPing(Context context, String placeId, OnInterstitialAdListener onInterstitialAdListener) {
        // A new interstitial is made for each call, with its context and placeId. The listener
        // below belongs to it, so this call's caller receives its events.
            final ATInterstitial interstitialAd = mInterstitialAd = new ATInterstitial(context, placeId);
        // At this point the field still refers to the interstitialAd created just above, so the
        // listener and the load both act on this call's ad.
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.d(TAG, "onInterstitialAdLoaded: ");
                onInterstitialAdListener.onLoad(new OnInterstitialAdListener.MgInterstitialAd() {
                    @Override
                    public boolean isAdReady() {
                        // This reads the ad made by this call, not whichever ad the last load
                        // produced.
                        return interstitialAd.isAdReady();
                    }

                    @Override
                    public void show(Activity activity) {
                        interstitialAd.show(activity);
                    }

                    @Override
                    public int getEcpm() {
                        return 0;
                    }
                });
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                onInterstitialAdListener.onError(adError.getDesc());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                onInterstitialAdListener.onClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                onInterstitialAdListener.onShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                onInterstitialAdListener.onClose();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Playback errors reuse onError, so a caller can receive onError after onLoad for
                // the same ad.
                onInterstitialAdListener.onError(adError.getDesc());
            }
        });
        // The listener is attached before load, so no load callback can fire without it.
        mInterstitialAd.load();

    }

    /**
     * width and height travel to the request as local extras. On load, the handle's show inflates
     * a layout, puts it in the container and binds the native ad to the view inside it.
     */
    public void loadFeed(Context context, String placeId, int width, int height, OnNativeExpressAdListener onNativeExpressAdListener) {
        // A new native loader is made for each call, with its context, placeId and listener, so
        // each caller receives the callbacks of its own request.
            final ATNative[] loader = new ATNative[1];
            atNative = loader[0] = new ATNative(context, placeId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // The handle uses this request's own loader, not a later one in the field.
                    final ATNative atNative = loader[0];
                    Log.d(TAG, "onNativeAdLoaded" + "taku");
                    onNativeExpressAdListener.onLoad(new OnNativeExpressAdListener.MgNativeExpressAd() {
                        @Override
                        public boolean isAdReady() {
                            // Readiness is queried from this request's loader each time, not from
                            // the state when this handle was created.
                            Log.d(TAG, "isAdReady: " + atNative.checkAdStatus().isReady());
                            return atNative.checkAdStatus().isReady();
                        }

                        @Override
                        public void show(ViewGroup container) {
                            // Returns without notifying the listener when there is no loader.
                            if (atNative == null) {
                                Log.d(TAG, "show: atNative is null");
                                return;
                            }
                            // If the ad is no longer ready, the error goes to this call's listener
                            // and no view is added.
                            if (!atNative.checkAdStatus().isReady()) {
                                Log.d(TAG, "show: ad is not ready");
                                onNativeExpressAdListener.onError("view is not ready");
                                return;
                            }
                            // The layout is inflated with no parent, and the container's existing
                            // views are removed first, so this ad view is the container's only
                            // child.
                            View adView = LayoutInflater.from(context).inflate(R.layout.taku_native_feed, null);

                            container.removeAllViews();
                            container.addView(adView);
                            // The ad binds to this local view from the inflated layout, not to the
                            // class field with the same name.
                            ATNativeAdView mATNativeAdView = adView.findViewById(R.id.taku_at_native);

                            // If getNativeAd returns null, the inflated layout stays in the
                            // container with no ad bound and no callback fires.
                            NativeAd nativeAd = atNative.getNativeAd();
                            if (nativeAd != null) {
                                // Any native ad bound by an earlier show, from this or another
                                // handle, is destroyed before this one takes its place in the
                                // shared field.
                                if (mNativeAd != null) {
                                    mNativeAd.destory();
                                }
                                mNativeAd = nativeAd;
                                // The event listener is set before rendering and prepare, so
                                // impression and click events for this ad reach this call's
                                // listener.
                                mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                                    @Override
                                    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                                        Log.i(TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                                        onNativeExpressAdListener.onShow();
                                    }

                                    @Override
                                    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                                        Log.i(TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                                        onNativeExpressAdListener.onClick();
                                    }

                                    @Override
                                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                                        Log.i(TAG, "native ad onAdVideoStart");
                                    }

                                    @Override
                                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                                        Log.i(TAG, "native ad onAdVideoEnd");
                                    }

                                    @Override
                                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                                        Log.i(TAG, "native ad onAdVideoProgress:" + i);
                                    }
                                });
                                // Express (template) ads need their container rendered before prepare
                                if (mNativeAd.isNativeExpress()) {
                                    mNativeAd.renderAdContainer(mATNativeAdView, null);
                                }
                                // prepare binds the ad to the view for both express and
                                // non-express ads; the null argument supplies no extra prepare
                                // info.
                                mNativeAd.prepare(mATNativeAdView, null);
                            }
                        }

                        @Override
                        public int getEcpm() {
                            return 0;
                        }
                    });
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                    onNativeExpressAdListener.onError(adError.getDesc());
                }
            });
        // The size extras are set after the loader is built but before makeAdRequest, so they
        // apply to this request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width);
        localExtra.put("key_height", height);
        atNative.setLocalExtra(localExtra);
        // Every call starts a new request on its own loader.
        atNative.makeAdRequest();
    }

    /**
     * Each call sets fixed user id and custom data strings as local extras before loading. The
     * handle's getEcpm reports the top ad's eCPM scaled by 100.
     */
    public void loadRewardVideo(Context context, String placeId, OnRewardVideoListener rewardVideoListener) {


        // A new reward video object is made for each call, with its placeId, extras and listener.
            final ATRewardVideoAd rewardVideoAd = mRewardVideoAd = new ATRewardVideoAd(context, placeId);
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("user_id", "test_userid_001");
        extraMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(extraMap);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardVideoListener.onLoad(new OnRewardVideoListener.MgRewardVideo() {
                    @Override
                    public int getEcpm() {
                        // The status is queried each time getEcpm is called, so the value reflects
                        // the top ready ad at that moment, not at load time.
                        ATAdStatusInfo statusInfo = rewardVideoAd.checkAdStatus();
                        Log.d(TAG, "onAdLoaded: ecpma:" + statusInfo.getATTopAdInfo().getEcpm());

                        // The value is scaled by 100 and then truncated toward zero: an eCPM of
                        // 0.0456 gives 4.56 and then 4.
                        return (int) (statusInfo.getATTopAdInfo().getEcpm() * 100);
                    }

                    @Override
                    public void show(Activity activity) {
                        rewardVideoAd.show(activity);
                    }

                    @Override
                    public boolean isAdReady() {
                        return rewardVideoAd.isAdReady();
                    }
                });
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                rewardVideoListener.onError(adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Play start is what the caller receives as onShow.
                rewardVideoListener.onShow();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                rewardVideoListener.onClose();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                rewardVideoListener.onClick();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Here the value is rounded instead of truncated, so the same 0.0456 gives 5,
                // while getEcpm gives 4; Math.round returns a long, which is cast to int.
                int ecpmInteger = (int) Math.round(atAdInfo.getEcpm() * 100);
                rewardVideoListener.onReward(ecpmInteger);
            }
        });
        // The extras and the listener are both set before load, so both apply to this request.
        mRewardVideoAd.load();


    }
}
