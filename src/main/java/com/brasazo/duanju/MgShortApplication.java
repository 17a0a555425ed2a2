/*
 * Application subclass that sets up BCVideoSDK and supplies it with reward video ads drawn from
 * two ad SDKs. It also shows the splash ad again when the app returns after a long stay in the
 * background. onCreate registers activity lifecycle callbacks that drive onAppBackground and
 * onAppForeground, then signs and starts the video SDK and installs its custom ad listener. The
 * foreground logic shares activityReferences, isApplicationInBackground and backgroundTime, and
 * these change through the lifecycle callbacks, which run on the main thread.
 */
package com.brasazo.duanju;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.service.listener.open.OnCustomAdvInitListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomBannerAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomNativeExpressAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.telredor.model.TelreDorGlobal;
import com.yd.saas.config.utils.MD5Utils;

import java.util.HashMap;

public class MgShortApplication extends BCApplication {


    private static final String TAG = "MgShortApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        // Counts the started activities: the first start after all were stopped brings the app back to the foreground.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (++activityReferences == 1 && isApplicationInBackground) {
                    isApplicationInBackground = false;
                    onAppForeground();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // When one activity opens another, the new one starts before the old one stops, so
                // the count goes 1, 2, 1 and never reaches 0. Only a full move to the background
                // brings it to 0.
                if (--activityReferences == 0) {
                    isApplicationInBackground = true;
                    onAppBackground();
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
        // The environment and flags are set before initVideoSDK so that they apply from the start.
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        sdk.setEnvType(0); // 设置 SDK 环境
        int flags = 12;
        sdk.setFlags(flags);
        String app_id = "YOUR_APP_ID";
        String user_id = "YOUR_USER_ID";
        String app_secret = "YOUR_APP_SECRET";
        String packageName = "com.brasazo.duanju";
        // Seconds since the epoch; for example, 1,234,567 ms gives 1,234. The same value is passed
        // to initVideoSDK and placed in the signed string, so the two always match.
        long timestamp = System.currentTimeMillis() / 1000;
        // Parameters in alphabetical key order with app_secret appended last. The MD5 of this
        // string is the signature passed as the last argument, and the secret is not passed on its
        // own.
        String sign_str = "app_id=" + app_id + "&package_name=" + packageName + "&timestamp=" + timestamp + "&user_id=" + user_id + "&app_secret=" + app_secret;
        sdk.initVideoSDK(this, app_id, user_id, timestamp, MD5Utils.getMD5(sign_str));

        sdk.setCustomAdvListener(new OnCustomAdvListener() {
            @Override
            public void initAdv(@NonNull Activity activity, @NonNull String placeId, @NonNull OnCustomAdvInitListener listener) {
                // Reports success immediately without loading anything, whatever placeId is.
                listener.onSuccess();
            }

            @Override
            public void loadBannerAdv(@NonNull Activity activity, @NonNull String placeId, @NonNull OnCustomBannerAdvListener listener) {


            }

            @Override
            public void loadRewardVideoAdv(@NonNull Activity activity, @NonNull String placeId, String userId, String extra, @NonNull OnCustomRewardVideoAdvListener listener) {

                // Ad source 1 uses LanmeLorNewSDK; any other value uses LanmeLorNewInfoSDK. Both
                // branches pass the same events through to the listener.
                if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
                    LanmeLorNewSDK.getInstance().loadRewardVideo(activity,
                            TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(),
                            new OnRewardVideoListener() {
                                @Override
                                public void onShow() {
                                    listener.onShow();
                                }

                                @Override
                                public void onClick() {
                                    listener.onClick();
                                }

                                @Override
                                public void onClose() {
                                    listener.onClose();
                                }

                                @Override
                                public void onVideoCheckReward(String timeStamp) {

                                }

                                @Override
                                public void onReward(int type) {
                                    HashMap<String, Object> info = new HashMap<>();

                                    // The reward is passed on with an empty map, and the reward
                                    // type is not forwarded.
                                    listener.onReward(info);
                                }

                                @Override
                                public void onPlayFinished() {

                                }

                                @Override
                                public void onLoad(MgRewardVideo mgRewardVideo) {
                                    // Reports the ad as loaded with the value 100 and then shows
                                    // the video straight away in the requesting activity.
                                    listener.onLoaded(100);
                                    mgRewardVideo.show(activity);
                                }

                                @Override
                                public void onError(String msg) {

                                    // Each error is forwarded with the fixed code 1001 and the ad
                                    // SDK's message.
                                    listener.onError(1001, msg);
                                }
                            });
                } else {
                    // Logs the switch to the second ad SDK.
                    Log.d(TAG, "openRewardVideo: 切换taku");
                    LanmeLorNewInfoSDK.getInstance().loadRewardVideo(activity,
                            TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(),
                            new OnRewardVideoListener() {
                                @Override
                                public void onShow() {
                                    listener.onShow();
                                }

                                @Override
                                public void onClick() {
                                    listener.onClick();
                                }

                                @Override
                                public void onClose() {
                                    listener.onClose();
                                }

                                @Override
                                public void onVideoCheckReward(String timeStamp) {

                                }

                                @Override
                                public void onReward(int type) {
                                    HashMap<String, Object> info = new HashMap<>();
                                    listener.onReward(info);
                                }

                                @Override
                                public void onPlayFinished() {

                                }

                                @Override
                                public void onLoad(MgRewardVideo mgRewardVideo) {
                                    // Same as the first branch: the ad is reported as loaded with
                                    // 100 and shown at once in the requesting activity.
                                    listener.onLoaded(100);
                                    mgRewardVideo.show(activity);
                                }

                                @Override
                                public void onError(String msg) {
                                    listener.onError(1001, msg);
                                }
                            });
                }
            }

            @Override
            public void loadNativeExpressAdv(@NonNull Activity activity, @NonNull String placeId, @NonNull ViewGroup container, int width, int height, @NonNull OnCustomNativeExpressAdvListener listener) {

            }

            @Override
            public void showRewardVideoAd() {

            }

        });
    }

    /**
     * Reads the integer meta-data entry "yitao_ad" from the app's manifest and returns it as text.
     * Returns "" when the app has no meta-data or its package cannot be found. When meta-data
     * exists but the key is absent, Bundle.getInt yields 0, so the result is "0".
     */
    public String getYitaoPosId(Context context) {
        String value = "";
        try {
            // Get the application's package name
            String packageName = context.getApplicationContext().getPackageName();
            // Get the ApplicationInfo object
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            // Retrieve the Bundle containing the meta-data
            Bundle metaData = ai.metaData;

            if (metaData != null) {
                // Get the value associated with "yitao_ad"
                int yitaoId = metaData.getInt("yitao_ad");
                Log.d("MetaDataReader", "The value of my_key is: " + yitaoId);
                value = yitaoId + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Number of activities that have started and not yet stopped.
     */
    private int activityReferences = 0;
    /**
     * Starts true so that the first activity start counts as coming to the foreground.
     */
    private boolean isApplicationInBackground = true;
    /**
     * Time in milliseconds when the app last went to the background. A value of 0 means the app
     * has not been in the background yet.
     */
    long backgroundTime = 0;

    public void onAppBackground() {
        backgroundTime = System.currentTimeMillis();
    }

    public void onAppForeground() {
        long now = System.currentTimeMillis();
        // On the first launch backgroundTime is still 0, so no splash is shown.
        if (backgroundTime == 0) {
            return;
        }
        long timeInBackground = now - backgroundTime;


        // The threshold is 5000 ms. Stopped at 10,000 and back at 16,000 gives 6,000, so the
        // splash is shown. Back at 13,000 gives 3,000, so it is not.
        if (timeInBackground >= 5000) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The splash starts 500 ms after the app returns to the foreground.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), MgShortAgainSplashActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context. SINGLE_TOP reuses a splash that is already on top instead of
                    // stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP); // 添加标志
                    startActivity(intent);
                }
            }, 500);
        }


    }
}
