/*
 * Bids an interstitial from the LanmeLor SDK into AnyThink client-side bidding.
 * startBiddingRequest stores the app and code ids and posts a message to a main-thread handler.
 * That message initializes the SDK, and the finish callback posts a second message that creates
 * and loads the interstitial. The load callback stores the ad; the cache callback prices it,
 * answers the bid listener and marks the adapter ready, after which show can display it. A bid
 * notice object passes win and loss prices back to the stored ad.
 */
package com.calbelor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorInterstitialAd;

import java.util.Map;
import java.util.UUID;

public class MgTKInterstitialAdapter extends CustomInterstitialAdapter {
    private static final String TAG = "MgTKInterstitialAdapter";
    String appId;
    String codeId;
    /**
     * Turned true only in onInterstitialCached and never reset here, so isAdReady stays true after
     * the first cached load.
     */
    boolean isReady = false;
    LanmeLorNative chaPingmgMobiNative;
    LanmeLorInterstitialAd lanmeLorInterstitialAd;
    /**
     * Runs on the main looper, so SDK init (1002) and the interstitial request (1001) both happen
     * on the main thread and in that order. msg.obj is always an Object[] holding the Context and
     * the ATBiddingListener from startBiddingRequest.
     */
    Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1001){
                Object[] payload= (Object[]) msg.obj;
                startBid((Context)payload[0],(ATBiddingListener) payload[1]);
            }else if (msg.what==1002){
                Object[] payload= (Object[]) msg.obj;
                // Logging is enabled before init. When the SDK reports onFinish, the same payload
                // is posted back as 1001, so startBid runs only after init has completed.
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                LanmeLorInit.getInstance().initSDK((Context)payload[0],appId,"123456", false, false, new LanmeLorNative.LanmeLorInitCallBack() {
                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish: ");
                        Message m1=new Message();
                        m1.obj=payload;
                        m1.what=1001;
                        handler.sendMessage(m1);
                    }
                });
            }
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object>
            serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Concatenating with an empty string turns a missing key into the text "null" instead of
        // throwing. Any exception in this block fails the bid with its message, and the method
        // returns true in both cases.
        try {
            appId = "" + serverExtra.get("appId");
            codeId= "" + serverExtra.get("codeId");
            Message m=new Message();
            m.what=1002;
            m.obj=new Object[]{context,biddingListener};
            handler.sendMessage(m);
        } catch (Exception e) {
            e.printStackTrace();
            if (biddingListener!=null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getLocalizedMessage()), null);
            }
        }
        return true;
    }

    public void startBid(Context context,ATBiddingListener biddingListener){
        // Each call creates a fresh native object and overwrites chaPingmgMobiNative. The request
        // passes no view and uses the codeId stored in startBiddingRequest.
        chaPingmgMobiNative= LanmeLorFactory.get().createLanmeLorAdNative();
        LanmeLorAD lanmeLorAD = new LanmeLorAD.Builder()
                .setView(null)
                .setCodeId(codeId)
                .build();
        chaPingmgMobiNative.onCreateInterstitial(context,lanmeLorAD, new LanmeLorNative.LanmeLorInterstitialADListener() {
            @Override
            public void onAdError(String msg) {
                Log.d(TAG, "onAdError: " + msg);
                // An error is reported to each listener that is set: the load listener, and the
                // bidding listener with the SDK message as the failure reason.
                if (mLoadListener!=null){
                    mLoadListener.onAdLoadError("werterter",msg);
                }
                if (biddingListener!=null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }

            }

            // Relies on onInterstitialADLoad having already stored lanmeLorInterstitialAd; if it has
            // not, getEcpm throws here.
            @Override
            public void onInterstitialCached() {
                Log.d(TAG, "onInterstitialCached: ");
                // A random UUID serves as the bid token, so each cached load gets a distinct
                // token.
                String token = UUID.randomUUID().toString();
                // The eCPM in cents becomes yuan, so 1234 becomes 12.34.
                double cpm = lanmeLorInterstitialAd.getEcpm() / 100.0;
                Log.d(TAG, "onInterstitialADLoad: " + cpm);
                MgSDKBiddingNotice mgSDKBiddingNotice = new MgSDKBiddingNotice(context);
                if (biddingListener!=null) {
                    // The price goes out in RMB together with a notice object that later reaches
                    // lanmeLorInterstitialAd on a win or a loss; no cached ad object is passed.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(cpm, token, mgSDKBiddingNotice, ATAdConst.CURRENCY.RMB), null);
                }
                if (mLoadListener!=null){
                    mLoadListener.onAdCacheLoaded();
                }
                isReady=true;

            }

            @Override
            public void onInterstitialADLoad(LanmeLorInterstitialAd lanmeLorAd) {
                Log.d(TAG, "onInterstitialADLoad: ");
                    // Stored here and read later by onInterstitialCached, show and both bid notice
                    // callbacks.
                    lanmeLorInterstitialAd = lanmeLorAd;
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
                // Show, close and click are forwarded only when AnyThink has set mImpressListener;
                // onADExposure only logs.
                if (mImpressListener!=null){
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "onADExposure: ");
            }

            @Override
            public void onADClosed() {
                Log.d(TAG, "onADClosed: ");
                if (mImpressListener!=null){
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked: ");
                if (mImpressListener!=null){
                    mImpressListener.onInterstitialAdClicked();
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // True only once onInterstitialCached has run.
        return isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return codeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "1.1.73";
    }

    @Override
    public String getNetworkName() {
        return "lanmelor";
    }


    @Override
    public void show(Activity activity) {
        // Requires a prior onInterstitialADLoad, since lanmeLorInterstitialAd is null before it.
        lanmeLorInterstitialAd.show(activity);
    }

    @Override
    public void destory() {

    }

    /**
     * This is an inner class, so its win and loss callbacks read the adapter's current
     * lanmeLorInterstitialAd. Both skip the SDK call when no ad has been loaded yet.
     */
    public class MgSDKBiddingNotice implements ATBiddingNotice {
        Context context;
        public MgSDKBiddingNotice(Context context) {
            this.context=context;
        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return null;
        }

        @Override
        public void notifyBidDisplay(boolean v, double v1) {

        }

        @Override
        public void notifyBidWin(double v, double v1, Map<String, Object> map) {
            Log.d(TAG, "notifyBidWin: v:"+v);
            Log.d(TAG, "notifyBidWin: v1:"+v1);
            if(lanmeLorInterstitialAd != null){
                // Both prices are sent joined by a tilde, so v 12.34 and v1 10.0 become
                // "12.34~10.0".
                lanmeLorInterstitialAd.winNotice(v+"~"+v1);
            }
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            Log.d(TAG, "notifyBidLoss: "+s);
            Log.d(TAG, "notifyBidLoss: v:"+v);
            if(lanmeLorInterstitialAd != null){
                // Only the price is sent, so v 8.5 becomes "8.5"; the reason s is only logged.
                lanmeLorInterstitialAd.failNotice(""+v);
            }
        }
    }
}
