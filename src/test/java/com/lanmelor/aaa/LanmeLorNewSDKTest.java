/*
 * Drives the lanmelor facade through each ad kind in one activity and compares the placeholder
 * text and the harness's event sequence after each step. A splash shows and closes itself after
 * three seconds. A banner arrives as a view and closes on "×". An interstitial is clicked and
 * closed. A feed ad renders, and a reward video plays to the end before it is closed.
 */
package com.lanmelor.aaa;

import static com.lanmelor.AdTestSupport.ad;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.screen;
import static com.lanmelor.AdTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanmelor.AdTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lanmelor facade (adSource 1) serves each kind of ad into an activity. */
@RunWith(RobolectricTestRunner.class)
public class LanmeLorNewSDKTest {
    private final AdTestSupport ads = new AdTestSupport();
    private final LanmeLorNewSDK sdk = LanmeLorNewSDK.getInstance();

    @Test
    public void servesSplashBannerInterstitialFeedAndRewardVideo() {
        sdk.init(RuntimeEnvironment.getApplication(), "lanmelor_app");
        sdk.loadSplash(ads.activity, "lm_splash", 600, 800, ads);
        // run(0) lets the load and show run, since they are posted to the main looper.
        run(0);
        assertEquals("AD\nlanmelor 开屏 lm_splash", ad(ads.container));
        assertEquals("load show", ads.take());
        // After three seconds the splash closes by itself and takes its placeholder away.
        run(3000);
        assertEquals("close", ads.take());
        assertNull(ad(ads.container));

        sdk.loadBanner(ads.activity, "lm_banner", 600, 100, ads);
        run(0);
        assertEquals("AD\nlanmelor 信息流 lm_banner", ad(ads.container));
        tap(ads.container, "×");
        // A banner gives no load event, only received, and then show and the close from "×".
        assertEquals("received show close", ads.take());

        sdk.loadChaPing(ads.activity, "lm_inter", ads);
        run(0);
        assertEquals("AD\nlanmelor 插屏 lm_inter", ad(screen()));
        tap(screen(), "AD");
        tap(screen(), "关闭");
        run(0);
        assertEquals("load show click close", ads.take());

        // A height of 0 is passed, and the feed ad still renders.
        sdk.loadFeedNative(ads.activity, "lm_feed", 600, 0, ads);
        run(0);
        assertEquals("AD\nlanmelor 信息流 lm_feed", ad(ads.container));
        assertEquals("load show rendered", ads.take());

        sdk.loadRewardVideo(ads.activity, "lm_reward", ads);
        run(0);
        assertEquals("AD\nlanmelor 激励视频 lm_reward", ad(screen()));
        // The video has to play to its end before the reward is granted; played and reward come
        // before the close.
        run(3000);
        tap(screen(), "关闭");
        run(0);
        assertEquals("load show played reward close", ads.take());
    }
}
