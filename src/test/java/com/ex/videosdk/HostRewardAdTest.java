/*
 * Runs the host-started reward video for episode 4 of drama 104 through two ad sources and checks
 * what reaches the SDK's listener and the motivation task the server keeps. watchRewardVideo holds
 * the shared sequence: start the SDK for AD_DEMO_APP, install the host ad listener from hostAds if
 * asked, wait for the SDK config, call startRewardVideo, close the ad dialog and wait for
 * onUnlock, while events and unlocked collect what the listener saw. The first test uses hostAds
 * and expects the episode unlocked; the second uses the app's own ads and expects a reward
 * callback but no unlock.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.click;
import static com.ex.videosdk.VideoSdkTests.find;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.brasazo.duanju.MgShortApplication;
import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnApiCallbackListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvInitListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomBannerAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomNativeExpressAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener;
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener;
import com.google.gson.JsonObject;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.pelmebex.shortplay.Pages;
import com.talledor.common.network.base.AppException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's reward video (BCVideoSDK.startRewardVideo) on the host's own ad platform (AD_DEMO_APP: motivation type 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class HostRewardAdTest {
    /**
     * Listener events in arrival order; the first test compares the whole sequence, so their order
     * matters.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Stays null until onUnlock runs, which is what watchRewardVideo waits on; an empty list means
     * the callback came with nothing unlocked.
     */
    private List<String> unlocked;

    /**
     * A host's ad platform: a LanmeLor facade loads the reward video, given the SDK's user and extra, reports eCPM 100,
     * shows it at once and passes its events on.
     */
    private static OnCustomAdvListener hostAds() {
        return new OnCustomAdvListener() {
            @Override
            public void initAdv(Activity activity, String placeId, OnCustomAdvInitListener listener) {
                // Initialization reports success at once, so the SDK goes straight on to loading.
                listener.onSuccess();
            }

            @Override
            public void loadRewardVideoAdv(Activity activity, String placeId, String userId, String extra, OnCustomRewardVideoAdvListener listener) {
                LanmeLorSDK.getInstance().lanmelorRewardVideo(activity, placeId, userId, extra, new OnRewardVideoListener() {
                    public void onLoad(MgRewardVideo video) {
                        // The eCPM of 100 reported here is what later shows up as exposure 100 and
                        // as the task's check_ecpm.
                        listener.onLoaded(100);
                        // The video is shown as soon as it loads; showRewardVideoAd below does
                        // nothing.
                        video.show(activity);
                    }

                    public void onShow() {
                        listener.onShow();
                    }

                    public void onClick() {
                        listener.onClick();
                    }

                    public void onClose() {
                        listener.onClose();
                    }

                    // Left empty: the reward reaches the SDK only through onReward, so it is
                    // forwarded once.
                    public void onVideoCheckReward(String info) {
                    }

                    public void onReward(int ecpm) {
                        // The platform's eCPM is dropped and an empty map is passed, so the SDK
                        // gets no reward data from here.
                        listener.onReward(new HashMap<>());
                    }

                    public void onPlayFinished() {
                    }

                    public void onError(String msg) {
                        // Every load error is passed on as code 1001 with its message kept.
                        listener.onError(1001, msg);
                    }
                });
            }

            // Banner and native express loads do nothing, so with this listener those placements
            // never get a callback.
            @Override
            public void loadBannerAdv(Activity activity, String placeId, OnCustomBannerAdvListener listener) {
            }

            @Override
            public void loadNativeExpressAdv(Activity activity, String placeId, ViewGroup container, int width, int height, OnCustomNativeExpressAdvListener listener) {
            }

            @Override
            public void showRewardVideoAd() {
            }
        };
    }

    /** Drama 104's reward video as the host starts it (after the SDK's config), watched to its end and closed. */
    private JsonObject watchRewardVideo(String user, boolean appsOwnAds) throws Exception {
        // Runs before startSdk, and only in the app's-own-ads case.
        if (appsOwnAds) Pages.start(); // the app after its splash: ad config and ad SDK
        VideoSdkTests.startSdk("AD_DEMO_APP", "AD_DEMO_SECRET", user);
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        // Without this listener the second test depends on whatever ad listener MgShortApplication
        // installs.
        if (!appsOwnAds) sdk.setCustomAdvListener(hostAds());
        // A one-element array lets the anonymous callback set a flag the waitFor lambda can read,
        // since captured locals must be effectively final.
        boolean[] ready = {false};
        // The config is fetched and awaited first, so it is loaded before startRewardVideo runs.
        BCVideoSDKApi.Companion.getInstance().getSDKConfig(new OnApiCallbackListener<SDKConfig>() {
            public void onSuccess(SDKConfig config) {
                ready[0] = true;
            }

            // An error leaves ready false, so the wait below does not pass.
            public void onError(AppException e) {
            }
        });
        waitFor(() -> ready[0]);
        // A plain Activity serves as the host screen the ad is shown from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The call must accept the request and return true at once; everything after it happens
        // through this listener.
        assertTrue(sdk.startRewardVideo(activity, 104, "4", new OnRewardVideoAdvListener() {
            public void onExposure(int price) {
                events.add("exposure " + price);
            }

            public void onShow() {
                events.add("show");
            }

            public void onError(Error error) {
                events.add("error " + error.getErrorMsg());
            }

            public void onReward(Map<?, ?> map, int type) {
                events.add("reward");
            }

            public void onClose(int type) {
                events.add("close");
            }

            public void onUnlock(List<String> episodeList) {
                unlocked = episodeList;
            }
        }));
        // The ad dialog offers 关闭 only after it has played, so this wait covers both the dialog
        // appearing and its playback.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        waitFor(() -> unlocked != null);
        // For this fresh user, tasks[0] is the motivation task created for this reward video.
        return VideoSdkTests.stubUser("AD_DEMO_APP", user).getAsJsonArray("tasks").get(0).getAsJsonObject();
    }

    @Test
    public void theRewardOfTheHostsAdUnlocksTheFirstLockedEpisode() throws Exception {
        JsonObject task = watchRewardVideo("host-ad-user", false);
        // Episode 4 is the one passed to startRewardVideo as the episode to unlock.
        assertEquals(List.of("4"), unlocked);
        assertEquals(List.of("show", "exposure 100", "reward", "close"), events);
        // the task was checked with the ad's exposure eCPM, on the host's platform (1)
        assertEquals(1, task.get("state").getAsInt());
        assertEquals(1, task.get("ad_platform").getAsInt());
        assertEquals(100, task.get("check_ecpm").getAsInt());
    }

    @Test
    @Config(application = MgShortApplication.class)
    public void theAppsOwnAdsPlayButTheirRewardNeverReachesTheTask() throws Exception {
        // MgShortApplication's listener routes to the LanmeLor facade of the config's adSource and does not hand the
        // ad the user and the task, so no reward callback names the task
        JsonObject task = watchRewardVideo("host-ad-user-2", true);
        // onUnlock still runs, but with an empty list, so unlocked is empty rather than null and
        // the wait in watchRewardVideo passes.
        assertEquals(List.of(), unlocked);
        // The task's state stays 0, where the first test sees 1.
        assertEquals(0, task.get("state").getAsInt());
        // The reward event still reaches the host's listener, so the ad itself played through.
        assertTrue(events.contains("reward"));
    }
}
