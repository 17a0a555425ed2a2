/*
 * Connects a splash ad from IFLYAdSDK to the CustomSpreadAdapter mediation layer.
 * loadCustomNetworkAd configures and starts the SDK. Once start succeeds, a main-looper Handler
 * receives message 1001 and calls loadKDXFSplash. That method builds the IFLYSplashAd, sends its
 * load result through the inherited mLoadListener and its show, click and dismiss events through
 * mImpressionListener, then requests the ad. show puts the loaded ad into the given container, and
 * mSplashAd is the state shared between the load and show paths.
 */
package com.lanmelor.kdxf.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.lormeno.priory.IFLYAdSDK;
import com.lormeno.priory.IFLYSplashAd;
import com.lormeno.priory.bean.DownloadDialogInfo;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.SplashDataRef;
import com.lormeno.priory.download.DownLoadDialogCallback;
import com.lormeno.priory.listener.IFLYSplashListener;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.util.Map;

public class KDXFSplashAdapter extends CustomSpreadAdapter {

    private static final String TAG = "KDXFSplashAdapter";

    /**
     * Stays null until loadKDXFSplash runs; each load replaces it with a new instance.
     */
    IFLYSplashAd mSplashAd;


    /**
     * Bound to the main looper, so loadKDXFSplash runs on the UI thread whichever thread the SDK
     * start callback arrives on.
     */
    Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Only code 1001 is handled and other messages are ignored. The payload order must
            // match the array built in onStartSuccess: index 0 the Context, index 1 the code id.
            if (message.what == 1001){

                Object[] obj = (Object[]) message.obj;
                Context context = (Context) obj[0];
                String codeId = (String) obj[1];
                loadKDXFSplash(context,codeId);
            }
        }
    };

    @Override
    public void show(ViewGroup viewGroup) {

        Log.d(TAG, "show: ");
        // The null check makes show do nothing when it is called before SDK start has succeeded
        // and the ad object exists.
        if (mSplashAd != null) {
            mSplashAd.showAd(viewGroup);
        }
    }

    @Override
    public void loadCustomNetworkAd(final Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        Log.d(TAG, "loadCustomNetworkAd: ");

        // Both values come from the second parameter, localExtras. A missing key gives null, and a
        // non-String value throws ClassCastException here.
        final String appId = (String) localExtras.get("appId");
        final String codeId = (String) localExtras.get("codeId");

        Log.d(TAG, "loadCustomNetworkAd: codeId:" + codeId);

        // The process name is set before initWithoutStart and start, so the SDK already holds it
        // when it starts.
        IFLYAdSDK.setParameter("main_process_name", activity.getApplicationInfo().processName);

        //初始化AD SDK
        IFLYAdSDK.initWithoutStart(activity.getApplicationContext());

        IFLYAdSDK.start(new IFLYAdSDK.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.d(TAG, "onStartSuccess: ");

                // The Activity itself, not its application context, is passed on as the Context
                // for the splash ad.
                Object[] os = {activity,codeId};
                Message message = new Message();
                message.obj = os;
                message.what = 1001;
                handler.sendMessage(message);
            }

            @Override
            public void onStartFailed(int code, String msg) {
                Log.e("IFLYAdSDK","start fail:code="+code+"msg ="+msg);
                // On start failure, the numeric code is reported as a string along with the SDK
                // message. loadKDXFSplash is not reached, so mSplashAd keeps its previous value.
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        });



    }

    public void loadKDXFSplash(Context context, String codeId){

        Log.d(TAG, "loadKDXFSplash: codeId:" + codeId);

        mSplashAd = new IFLYSplashAd(context, codeId, new IFLYSplashListener() {
            @Override
            public void onAdExposure() {
                Log.d(TAG, "onAdExposure: ");
                mImpressionListener.onSplashAdShow();
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip: ");
                // Skipping and the timer running out both end the splash, so both report
                // dismissal.
                mImpressionListener.onSplashAdDismiss();
            }

            @Override
            public void onAdClick(boolean b) {
                Log.d(TAG, "onAdClick: ");
                mImpressionListener.onSplashAdClicked();
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver: ");
                mImpressionListener.onSplashAdDismiss();
            }

            @Override
            public void onAdLoaded(SplashDataRef splashDataRef) {
                Log.d(TAG, "onAdLoaded: "+splashDataRef.getPrice());

                double price = splashDataRef.getPrice();
                int ecpmInt = (int) price;
                Log.d(TAG, "onAdLoaded: ecpm:" + ecpmInt*100);
                // The ECPM is passed on in cents, e.g. a price of 3.7 gives 370.
                setECPM((int) Math.round(price * 100));

                mLoadListener.onAdDataLoaded();

            }

            @Override
            public void onAdFailed(AdError adError) {
                Log.d(TAG, "onAdFailed: "+adError.getErrorCode() + ":" + adError.getErrorDescription());
                mLoadListener.onAdLoadError(adError.getErrorDescription(),adError.getErrorDescription());

            }

            @Override
            public boolean onShowDownloadDialog(DownloadDialogInfo downloadDialogInfo, DownLoadDialogCallback downLoadDialogCallback) {
                return false;
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onDownloading() {

            }

            @Override
            public void onCancel() {

            }
        });
        // These parameters are set on the new ad object after its listener is attached and before
        // loadAd, so the load request is made with them already in place.
        mSplashAd.setParameter("debug_mode", true);
        mSplashAd.setParameter("bid_floor", 0.01);
        mSplashAd.setParameter("settle_type", "1");
        mSplashAd.loadAd();
    }


}
