/*
 * Bids a native feed ad from the LanmeLor SDK into AnyThink client-side bidding.
 * startBiddingRequest records the app id, slot id and express flag, then drives a main-thread
 * handler through numbered steps. Step 1002 initializes the SDK, and 1003 requests a feed. Step
 * 1001 wraps the first returned ad in MgNativeAd and answers the bid once that ad renders, while
 * 1004 reports failures. In every message, the second element of the Object[] payload is the
 * ATBiddingListener. The bid notice here only logs win and loss prices.
 */
package com.calbelor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorFeedAd;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MgTKNativeAdapter extends CustomNativeAdapter{
    private static final String TAG = "MgTKNativeAdapter";
    String appId;
    String codeId;
    /**
     * Saved in startBiddingRequest and used to build MgNativeAd and the bid notice in step 1001,
     * whose own payload carries no context.
     */
    Context context;
    boolean isExpressAd;
    Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The payload holds the first feed ad and the listener. The bid is answered only from
            // onRenderSuccess, with the MgNativeAd passed as the cached ad, so a failed render
            // leaves the listener unanswered from this step.
            if (msg.what==1001){
                Object[] payload= (Object[]) msg.obj;
                LanmeLorFeedAd lanmeLorFeedAd= (LanmeLorFeedAd) payload[0];
                ATBiddingListener atBiddingListener= (ATBiddingListener) payload[1];
                // The eCPM in cents becomes yuan before bidding, so 1234 becomes 12.34.
                double cpm = lanmeLorFeedAd.getECPM() / 100.0;
                Log.d(TAG, "onInterstitialADLoad: " + cpm);
                // A random UUID serves as the bid token for this ad.
                String token = UUID.randomUUID().toString();
                MgNativeAd nativeAd=new MgNativeAd(context,lanmeLorFeedAd,isExpressAd);
                nativeAd.setOnRenderListener(new MgNativeAd.OnRenderListener() {
                    @Override
                    public void onRenderSuccess() {
                        Log.d(TAG, "onRenderSuccess: ");
                        MgSDKBiddingNotice mgSDKBiddingNotice = new MgSDKBiddingNotice(context);
                        if (atBiddingListener!=null){
                            atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(cpm,token,mgSDKBiddingNotice, ATAdConst.CURRENCY.RMB),nativeAd);
                        }
                    }

                    @Override
                    public void onRenderFailed() {

                    }
                });
            }
            else if (msg.what==1002){
                Object[] payload= (Object[]) msg.obj;
                // Logging is enabled before init. After onFinish, the same payload is posted as
                // 1003, so loadNative runs only once the SDK is ready.
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                LanmeLorInit.getInstance().initSDK((Context)payload[0],appId,"123456", false, false, new LanmeLorNative.LanmeLorInitCallBack() {
                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish: ");
                        Message m=new Message();
                        m.obj=payload;
                        m.what=1003;
                        handler.sendMessage(m);
                    }
                });
            }
            else if (msg.what==1003){
                Object[] payload= (Object[]) msg.obj;
                loadNative((Context)payload[0],(ATBiddingListener) payload[1]);
            }
            else if (msg.what==1004){
                // Failures arrive as {reason, listener}. AnyThink gets a load failure through
                // notifyATLoadFail, and the bid fails with payload[0] as its reason, which is
                // either the SDK's onError text or "Ad list is empty".
                Object[] payload= (Object[]) msg.obj;
                ATBiddingListener atBiddingListener= (ATBiddingListener) payload[1];
                notifyATLoadFail("1004","Ad list is empty");
                if (atBiddingListener!=null){
                    atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(payload[0]+""),null);
                }
            }
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Concatenating with an empty string turns a missing key into the text "null". The slot id
        // is read from the "slot_id" key.
        appId=serverExtra.get("appId")+"";
        Log.d(TAG, "startBiddingRequest: appId:"+appId);
        codeId =serverExtra.get("slot_id")+"";
        Log.d(TAG, "startBiddingRequest: codeId:"+ codeId);
        String isNativeExpress=serverExtra.get("isExpressAd")+"";
        Log.d(TAG, "startBiddingRequest: "+isNativeExpress);

        // Logs every key and value of both extras.
        for (String key : serverExtra.keySet()) {
            Log.d(TAG, "loadAd: serverKey:"+key+":"+serverExtra.get(key));
        }
        for (String key : localExtra.keySet()) {
            Log.d(TAG, "loadAd: localExtra:"+key+":"+localExtra.get(key));
        }
        // Only a value whose text is exactly "1" selects express. An Integer 1 becomes "1" and
        // counts, while a missing key becomes "null" and gives a self-rendered ad.
        if (isNativeExpress.equals("1")){
            this.isExpressAd=true;
        }else{
            this.isExpressAd=false;
        }
        this.context=context;
        Message m=new Message();
        m.what=1002;
        m.obj=new Object[]{context,biddingListener};
        // Returns true at once; the result reaches biddingListener later through the handler
        // steps.
        handler.sendMessage(m);
        return true;
    }

    public void loadNative(Context context, ATBiddingListener biddingListener){
        LanmeLorNative mLanmeLorNative= LanmeLorFactory.get().createLanmeLorAdNative();
        // Requests five feed ads at a width of 1080 with no view, using the slot id as the code
        // id; only the first returned ad is used.
        mLanmeLorNative.onCreateFeed(context, new LanmeLorAD.Builder()
                .setWidth(1080)
                .setCodeId(codeId)
                .setAdCount(5)
                .setView(null)
                .build(), new LanmeLorNative.LanmeLorFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError: ");
                // SDK errors go through the handler as 1004 with the SDK message as the reason;
                // the error code is dropped.
                Message m=new Message();
                m.what=1004;
                m.obj=new Object[]{msg,biddingListener};
                handler.sendMessage(m);
            }

            @Override
            public void onMgAdFeedLoad(List<LanmeLorFeedAd> list) {
                Log.d(TAG, "onMgAdFeedLoad: onMgAdFeedLoad:" + list.size());
                // An empty list is reported as a load error, so list.get(0) is only taken when present.
                if (list.isEmpty()){
                    Message e=new Message();
                    e.what=1004;
                    e.obj=new Object[]{"Ad list is empty",biddingListener};
                    handler.sendMessage(e);
                    return;
                }
                Object[] payload=new Object[]{list.get(0),biddingListener};
                Message m=new Message();
                m.obj=payload;
                m.what=1001;
                // handleMessage is called directly rather than posted. Step 1001 therefore runs on
                // whatever thread delivers this callback, before onMgAdFeedLoad returns.
                handler.handleMessage(m);
            }
        });
    }

    /**
     * Only logs the prices AnyThink reports; nothing is passed on to the SDK ad.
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
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            Log.d(TAG, "notifyBidLoss: "+s);
            Log.d(TAG, "notifyBidLoss: v:"+v);
        }
    }

    @Override
    public void destory() {

    }

    /**
     * The placement id, SDK version and network name are all reported as null.
     */
    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return null;
    }

    @Override
    public String getNetworkName() {
        return null;
    }
}
