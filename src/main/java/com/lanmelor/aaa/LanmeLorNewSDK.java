/*
 * Singleton facade over the ad SDK. Each request builds a LanmeLorAD from the slot id (plus size
 * where given), creates a fresh LanmeLorNative from the factory, and adapts the SDK's listener to
 * the app's listener interfaces. Success comes back as a small wrapper exposing readiness, eCPM
 * and show, so the caller decides when to display the ad. Feed and banner share loadFeed, which
 * asks for a single ad. init must run first with the application and app id, and errors reach the
 * caller as message strings.
 */
package com.lanmelor.aaa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorFeedAd;
import com.lanmelor.main.info.LanmeLorInterstitialAd;
import com.lanmelor.main.info.LanmeLorRewardVideoAd;
import com.lanmelor.main.info.LanmeLorSplashAd;
import com.lanmelor.main.info.MgAdInteractionListener;

import java.util.List;

/**
 * The ad facade used when the config's adSource is 1: splash, rewarded video, interstitial, feed and banner ads of the
 * lanmelor ad SDK (LanmeLorNative), each request with its own loader and listener, handed to the app in the shape of
 * LanmeLorNewInfoSDK's. Sizes are in px. The SDK itself reports the ads' events for upload.
 */
public class LanmeLorNewSDK {
    private static final String TAG = "LanmeLorNewSDK";
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile LanmeLorNewSDK mInstance;

    public static LanmeLorNewSDK getInstance() {
        // The first check skips the lock once the instance exists; the second, under the class
        // lock, stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (LanmeLorNewSDK.class) {
                if (mInstance == null) {
                    mInstance = new LanmeLorNewSDK();
                }
            }
        }
        return mInstance;
    }

    private LanmeLorNewSDK() {
    }

    public void init(Application application, String appId) {
        // Completion is only logged; nothing here waits for init before a load runs.
        LanmeLorInit.getInstance().initSDK(application, appId, "", false, false, () -> Log.d(TAG, "init: finished"));
    }

    private LanmeLorNative adNative() {
        // A new native loader for each request, so each load keeps its own listener.
        return LanmeLorFactory.get().createLanmeLorAdNative();
    }

    public void loadSplash(Activity activity, String id, int width, int height, OnSplashAdListener listener) {
        LanmeLorAD ad = new LanmeLorAD.Builder().setCodeId(id).setWidth(width).setHeight(height).build();
        adNative().onCreateSplash(activity, ad, new LanmeLorNative.LanmeLorSplashADListener() {
            @Override
            public void onAdError(String msg) {
                listener.onError(msg);
            }

            @Override
            public void onSplashADLoad(LanmeLorSplashAd splashAd) {
                // The splash appears only when the caller passes a container to show; isAdReady
                // and getEcpm read the loaded ad each time they are called.
                listener.onLoad(new OnSplashAdListener.MgSplash() {
                    @Override
                    public boolean isAdReady() {
                        return splashAd.isAdReady();
                    }

                    @Override
                    public int getEcpm() {
                        return splashAd.getEcpm();
                    }

                    @Override
                    public void show(ViewGroup container) {
                        splashAd.show(container);
                    }
                });
            }

            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADClosed() {
                listener.onClose();
            }
        });
    }

    public void loadRewardVideo(Context context, String id, OnRewardVideoListener listener) {
        adNative().onCreateRewardVideo(context, new LanmeLorAD.Builder().setCodeId(id).build(), new LanmeLorNative.LanmeLorRewardVideoADListener() {
            // Kept so that onReward can read the eCPM of the ad that earned the reward.
            LanmeLorRewardVideoAd rewardVideoAd;

            @Override
            public void onAdError(String msg) {
                listener.onError(msg);
            }

            @Override
            public void onRewardVideoADLoad(LanmeLorRewardVideoAd ad) {
                rewardVideoAd = ad;
                listener.onLoad(new OnRewardVideoListener.MgRewardVideo() {
                    @Override
                    public boolean isAdReady() {
                        return ad.isAdReady();
                    }

                    @Override
                    public int getEcpm() {
                        return ad.getEcpm();
                    }

                    @Override
                    public void show(Activity activity) {
                        ad.show(activity);
                    }
                });
            }

            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onVideoComplete() {
                listener.onPlayFinished();
            }

            @Override
            public void onReward() {
                // Reports the reward with the loaded ad's eCPM; this relies on onRewardVideoADLoad
                // having stored the ad first.
                listener.onReward(rewardVideoAd.getEcpm());
            }

            @Override
            public void onADClosed() {
                listener.onClose();
            }
        });
    }

    public void loadChaPing(Context context, String id, OnInterstitialAdListener listener) {
        adNative().onCreateInterstitial(context, new LanmeLorAD.Builder().setCodeId(id).build(), new LanmeLorNative.LanmeLorInterstitialADListener() {
            // Holds the loaded interstitial until the cache callback hands it on.
            LanmeLorInterstitialAd interstitialAd;

            @Override
            public void onAdError(String msg) {
                listener.onError(msg);
            }

            @Override
            public void onInterstitialADLoad(LanmeLorInterstitialAd ad) {
                // Loading alone is not reported; the caller hears onLoad only once the ad is
                // cached.
                interstitialAd = ad;
            }

            @Override
            public void onInterstitialCached() {
                // Copied to a local so the wrapper keeps this particular ad.
                LanmeLorInterstitialAd ad = interstitialAd;
                listener.onLoad(new OnInterstitialAdListener.MgInterstitialAd() {
                    @Override
                    public boolean isAdReady() {
                        return ad.isAdReady();
                    }

                    @Override
                    public int getEcpm() {
                        return ad.getEcpm();
                    }

                    @Override
                    public void show(Activity activity) {
                        ad.show(activity);
                    }
                });
            }

            @Override
            public void onAdShow() {
                listener.onShow();
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
                listener.onClose();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }
        });
    }

    /**
     * The feed ad's view shows in the container given to show, which reports the show; a height of 0 fits the ad.
     */
    public void loadFeedNative(Activity activity, String id, int width, int height, OnNativeExpressAdListener listener) {
        loadFeed(activity, id, width, height, new LanmeLorNative.LanmeLorFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(msg);
            }

            @Override
            public void onMgAdFeedLoad(List<LanmeLorFeedAd> ads) {
                // An empty result goes through this listener's own onError, so the caller gets its
                // usual onError with that message; otherwise only the first ad is used.
                if (ads.isEmpty()) {
                    onError(1004, "Ad list is empty");
                    return;
                }
                LanmeLorFeedAd feedAd = ads.get(0);
                // Single-slot arrays let the anonymous classes share the view and the shown flag,
                // since captured locals must be effectively final.
                View[] feedView = new View[1];
                boolean[] shown = {false};
                // Interaction forwards click, show and dislike to the caller; render results are
                // forwarded here with the view that show created.
                feedAd.setMgInteractionListener(new Interaction(listener::onClick, listener::onShow, listener::onClose) {
                    @Override
                    public void onRenderSuccess() {
                        listener.onRenderSuccess(feedView[0]);
                    }

                    @Override
                    public void onRenderFail(String msg) {
                        listener.onRenderFail();
                    }
                });
                listener.onLoad(new OnNativeExpressAdListener.MgNativeExpressAd() {
                    @Override
                    public boolean isAdReady() {
                        // Reports ready only until show has been called once.
                        return !shown[0];
                    }

                    @Override
                    public void show(ViewGroup container) {
                        shown[0] = true;
                        // The view is built only at show time, so onRenderSuccess hands over the
                        // view already placed in the container; render and the show upload follow.
                        feedView[0] = feedAd.getFeedView(activity);
                        // Emptied first so the container holds only this ad's view.
                        container.removeAllViews();
                        container.addView(feedView[0]);
                        feedAd.render();
                        feedAd.uploadShow();
                    }

                    @Override
                    public int getEcpm() {
                        return feedAd.getECPM();
                    }
                });
            }
        });
    }

    /**
     * The banner is a feed ad's view, handed over for the caller to add; its show is reported as it is handed over.
     */
    public void loadBanner(Activity activity, String id, int width, int height, OnBannerAdListener listener) {
        loadFeed(activity, id, width, height, new LanmeLorNative.LanmeLorFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(msg);
            }

            @Override
            public void onMgAdFeedLoad(List<LanmeLorFeedAd> ads) {
                if (ads.isEmpty()) {
                    onError(1004, "Ad list is empty");
                    return;
                }
                LanmeLorFeedAd feedAd = ads.get(0);
                // Render results fall to Interaction's empty methods, so a banner's caller hears
                // nothing about rendering.
                feedAd.setMgInteractionListener(new Interaction(listener::onClick, listener::onShow, listener::onClose));
                // The view is handed over before render, and the show upload follows at once,
                // whether or not the caller has added the view yet.
                listener.onReceived(feedAd.getFeedView(activity));
                feedAd.render();
                feedAd.uploadShow();
            }
        });
    }

    private void loadFeed(Activity activity, String id, int width, int height, LanmeLorNative.LanmeLorFeedAdListener listener) {
        // setAdCount(1) asks for one ad; both callers use only the first entry of the list.
        LanmeLorAD ad = new LanmeLorAD.Builder().setCodeId(id).setWidth(width).setHeight(height).setAdCount(1).build();
        adNative().onCreateFeed(activity, ad, listener);
    }

    /**
     * A feed ad's click, show and dislike (its close) as the caller's events.
     */
    private static class Interaction implements MgAdInteractionListener {
        /**
         * Each action is a method reference to the caller's listener, so an SDK event runs the
         * matching listener method.
         */
        private final Runnable click, show, close;

        Interaction(Runnable click, Runnable show, Runnable close) {
            this.click = click;
            this.show = show;
            this.close = close;
        }

        @Override
        public void onClicked() {
            click.run();
        }

        @Override
        public void onAdShow() {
            show.run();
        }

        @Override
        public void onDislikeClicked() {
            close.run();
        }

        /**
         * Download-dialog and render events do nothing here; loadFeedNative overrides the two
         * render methods.
         */
        @Override
        public void onDownloadTipsDialogShow() {
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail(String msg) {
        }
    }
}
