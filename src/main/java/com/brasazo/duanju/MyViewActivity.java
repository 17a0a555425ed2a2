/*
 * Screen that sets up the short-play SDK directly with fixed IDs. Unlike the splash flow, nothing
 * here waits on a server config. It builds the feed-video config, attaches a reward-ad listener
 * and a playback-status listener, and then calls MgspSdk.init. Every callback only logs, except
 * openAdView, which starts the reward ad.
 */
package com.brasazo.duanju;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.MgShortPlayRewardListener;
import com.pelmebex.start.MgspSdk;
import com.pelmebex.start.ShowRewardListener;
import com.pelmebex.start.interfaces.MgShortPlayletStatusListener;

public class MyViewActivity extends AppCompatActivity {

    private static final String TAG = "MyViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_view);

        initSDK(this);
    }
    public void initSDK(Context context) {

        // Compared with the splash setup, this config allows ICCID, IMEI, phone-state and Wi-Fi
        // access, turns off the jump to the video feed, and uses 2 instead of 20 for
        // setUnFeedVideoNum.
        LanmeLorFeedVideoAD.Builder builder = new LanmeLorFeedVideoAD.Builder()

                .setAppId("YOUR_SHORTPLAY_APP_ID")  //短剧的appki测试的

                .setDouYinAppid("YOUR_DOUYIN_APP_ID")  //抖音的app id

                .setRewardVideoId("YOUR_REWARD_VIDEO_ID") //短剧的激励广告ID

                .setDrawVideoId("YOUR_DRAW_VIDEO_ID")  //短剧的视频流ID

                .setStartUnLuck(4)

                .setUnLuckIndex(2)

                .setUnFeedVideoNum(2)

                .setIsDebug(false)  //短剧的debug日志系统

                .setDuanJuToVideoFeed(false)

                .setCanUseIccid(true)

                .setCanUseImei(true)

                .setCanUsePhoneState(true)

                .setCanWifiState(true);

        LanmeLorFeedVideoAD ad = builder.build();

        // Listeners are attached before MgspSdk.init, so they are in place when the SDK starts.
        ad.setOnshowAdListener(new MgShortPlayRewardListener() {

            @Override
            public void openAdView(ShowRewardListener showRewardListener) {
                Log.d(TAG, "openAdView: ");
                // The SDK asks the app to open the ad through this call. It passes the same ID
                // that was given to setRewardVideoId.
                showRewardListener.ShowAdView("YOUR_REWARD_VIDEO_ID");
            }

            @Override

            public void onAdLoad() {

                Log.d(TAG, "onAdLoad: ");

            }

            @Override

            public void onAdShow() {

                Log.d(TAG, "onAdShow: ");
            }


            @Override
            public void onAdError(String error) {

                Log.d(TAG, "onAdError: ");
            }

            @Override
            public void onAdVideoStart() {
                Log.d(TAG, "onAdVideoStart: ");
            }


            @Override

            public void onAdVideoComplete() {

                Log.d(TAG, "onAdVideoComplete: ");
            }


            @Override

            public void onAdVideoClick() {

                Log.d(TAG, "onAdVideoClick: ");

            }

        });

        ad.setMgShortPlayletStatusListener(new MgShortPlayletStatusListener() {
            @Override
            public void onCLick() {
                Log.d(TAG, "onCLick: ");
            }

            @Override
            public void onPageSize(int size) {
                Log.d(TAG, "onPageSize: " + size);
            }

            @Override
            public void onPause() {
                Log.d(TAG, "onPause: ");
            }

            @Override
            public void onPlayStart() {
                Log.d(TAG, "onPlayStart: ");
            }

            @Override
            public void onShortPlayDatialBack() {
                Log.d(TAG, "onResume: ");
            }

            @Override
            public void onPlayComplete() {
                Log.d(TAG, "onPlayComplete: ");
            }
        });
        // Success and failure are only logged here, and nothing else happens on this screen after
        // init.
        MgspSdk.get().init(getApplication(), ad, new MgShortInitSuccess() {

            @Override

            public void onSuccess() {
                Log.d(TAG, "onSuccess: init Success");
            }

            @Override

            public void onFailed() {
                Log.d(TAG, "onFailed: ");
            }

        });
    }

}
