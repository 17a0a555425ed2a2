/*
 * Runs an interstitial ad on top of the reward-ad base class. The constructor hands the base class
 * a reward listener that turns each SDK callback into a numbered message on a main-looper handler,
 * which then calls the matching interstitial listener method. Once the ad is cached, show puts the
 * ad data and listener into the shared TemplateAdManager under the ad unit id and opens an
 * InterstitialDialog, while showInActivity stores the same data and starts a landscape or portrait
 * ad activity. The shown flag, set by either path, makes later show calls do nothing, and cancel
 * closes the dialog if it is still open.
 */
package com.lormeno.priory.Interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lormeno.priory.Interstitial.ad.InterstitialLandscapeADActivity;
import com.lormeno.priory.Interstitial.ad.InterstitialPortraitADActivity;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.RewardDataRef;
import com.lormeno.priory.listener.IFLYRewardListener;
import com.lormeno.priory.templatead.RewardAd;
import com.lormeno.priory.templatead.reward.TemplateAdManager;
import com.lormeno.priory.utils.SdkLog;

/**
 * Interstitial ad built on the reward flow: SDK callbacks are relayed through its own handler to
 * the interstitial listener, and the ad is shown either as a dialog or as a full-screen activity.
 */
public class InterstitialAd extends RewardAd {
    protected boolean shown2 = false;
    InterstitialDialog dialog;
    /**
     * Listener of this instance.
     */
    IFLYInterstitialListener listener2;

    /**
     * Static so it can be called while building the listener passed to super(), before the
     * instance can be used. Because the handler runs on the main looper, every listener2 callback
     * arrives on the UI thread, whatever thread the SDK reported from. Codes: 0 exposure, 1 video
     * cached, 2 video complete, 3 close, 4 click, 5 time over, 6 loaded, 7 failed.
     */
    private static Handler createHandler(final IFLYInterstitialListener listener2) {
        return new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                listener2.onAdExposure();
            } else if (msg.what == 1) {
                listener2.onAdVideoCached();
            } else if (msg.what == 2) {
                listener2.onAdVideoComplete();
            } else if (msg.what == 3) {
                listener2.onADClose();
            } else if (msg.what == 4) {
                listener2.onAdClick();
            } else if (msg.what == 5) {
                // time-over events are not forwarded
            } else if (msg.what == 6) {
                // Codes 6 and 7 carry their payload in msg.obj, which is cast back to the type the
                // sender put there.
                listener2.onAdLoaded((RewardDataRef)msg.obj);
            } else if (msg.what == 7) {
                listener2.onAdFailed((AdError)msg.obj);
            }
        }
    };
    }


    public InterstitialAd(Context context, String adUnitId, IFLYInterstitialListener listener2) {
        super(context, adUnitId, new IFLYRewardListener() {
            // Built inside the anonymous listener from the constructor argument, because
            // this.listener2 is not assigned until super has returned.
            private final Handler handler = createHandler(listener2);

            public void onRewardLoaded(RewardDataRef obj) {
                Message message = new Message();
                message.what = 6;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onAdLoaded(Object ad) {
                onRewardLoaded((RewardDataRef)ad);
            }

            @Override
            public void onAdFailed(AdError obj) {
                Message message = new Message();
                message.what = 7;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onAdExposure() {
                handler.sendMessage(handler.obtainMessage(0));
            }

            // Reward events have no interstitial counterpart and are dropped.
            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdTimeOver() {
                handler.sendMessage(handler.obtainMessage(5));
            }

            @Override
            public void onAdVideoCached() {
                handler.sendMessage(handler.obtainMessage(1));
            }

            @Override
            public void onAdVideoComplete() {
                handler.sendMessage(handler.obtainMessage(2));
            }

            @Override
            public void onADClose() {
                handler.sendMessage(handler.obtainMessage(3));
            }

            @Override
            public void onAdClick(boolean isSkip) {
                // The isSkip flag is discarded, so every click reaches listener2 as the same
                // onAdClick.
                handler.sendMessage(handler.obtainMessage(4));
            }
        });
        // Stores the listener for this instance only.
        this.listener2 = listener2;
    }

    @Override
    public void show(Activity activity) {
        this.activity = activity;
        try {
            if (!shown) {
                if (isCached()) {
                    // Stores the cached data and listener under the ad unit id before the dialog
                    // loads that same id.
                    TemplateAdManager.getInstance().putAdData(adParams.adUnitId, adData);
                    TemplateAdManager.getInstance().putListener(adParams.adUnitId, getListener());

                    dialog = new InterstitialDialog(activity, getListener());
                    dialog.loadAd(adParams.adUnitId);
                    // Back presses and outside taps can't close the dialog, so it closes only
                    // through the ad view's finish callback or through cancel.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                    shown = true;
                } else {
                    // This failure goes straight to listener2 on the calling thread, not through
                    // the handler, with error code 71002.
                    listener2.onAdFailed(new AdError(71002));
                }
            }
        } catch (Throwable e) {
            // Any error is logged and swallowed; shown is set only as the last step, so it stays
            // false if something earlier threw.
            SdkLog.debug("IFLY_AD_SDK", "show ad error" + e);
        }

    }

    /**
     * Returns only whether the ad has been shown; nothing is parsed or loaded here.
     */
    public boolean parseAndLoad() {
        return shown;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Only a dialog opened by show is closed here; an ad started by showInActivity has no
        // dialog.
        if (shown) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                  dialog.dismiss();
                }
            }
        }
    }

    public void showInActivity(Activity activity) {
        this.activity = activity;
        try {
            if (!shown) {
                if (isCached()) {
                    Intent intent = null;
                    // Orientation 1 selects the landscape activity; any other value, including 0,
                    // opens the portrait one.
                    if (adParams.adInfo.orientation == 1) {
                        intent = new Intent(activity, InterstitialLandscapeADActivity.class);
                    } else {
                        intent = new Intent(activity, InterstitialPortraitADActivity.class);
                    }
                    // Only the ad unit id travels in the intent; the data and listener go into
                    // TemplateAdManager under that same id before the activity starts.
                    intent.putExtra("adunit_id", adParams.adUnitId);
                    TemplateAdManager.getInstance().putAdData(adParams.adUnitId, adData);

                    TemplateAdManager.getInstance().putListener(adParams.adUnitId, getListener());


                    activity.startActivity(intent);

                    shown = true;
                } else {
                    listener2.onAdFailed(new AdError(71002));
                }
            }
        } catch (Throwable e) {
            SdkLog.debug("IFLY_AD_SDK", "show ad error" + e);
        }
    }
}
