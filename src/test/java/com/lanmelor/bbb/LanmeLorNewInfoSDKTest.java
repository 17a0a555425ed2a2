/*
 * Drives the TopOn facade through each ad kind in one activity, as the lanmelor test does, and
 * compares the placeholder texts and event sequences. It differs in that the banner is labelled 横幅
 * and the feed placeholder includes the ad info of its placement. The reward video also sends
 * reward on its own after three seconds, with no played event, and close only when "关闭" is tapped.
 */
package com.lanmelor.bbb;

import static com.lanmelor.AdTestSupport.ad;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.screen;
import static com.lanmelor.AdTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanmelor.AdTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TopOn facade (adSource other than 1) serves each kind of ad into an activity. */
@RunWith(RobolectricTestRunner.class)
public class LanmeLorNewInfoSDKTest {
    private final AdTestSupport ads = new AdTestSupport();
    private final LanmeLorNewInfoSDK sdk = LanmeLorNewInfoSDK.getInstance();

    @Test
    public void servesSplashBannerInterstitialFeedAndRewardVideo() {
        // The facade is initialised with the activity, an app id and an app key.
        sdk.init(ads.activity, "topon_app", "topon_key");
        sdk.loadSplash(ads.activity, "b_splash", ads);
        run(0);
        assertEquals("AD\nTopOn 开屏 b_splash", ad(ads.container));
        assertEquals("load show", ads.take());
        // Three seconds end the splash, which closes and leaves the container.
        run(3000);
        assertEquals("close", ads.take());
        assertNull(ad(ads.container));

        sdk.loadBanner(ads.activity, "b_banner", ads);
        run(0);
        assertEquals("AD\nTopOn 横幅 b_banner", ad(ads.container));
        tap(ads.container, "×");
        assertEquals("received show close", ads.take());

        sdk.loadChaPing(ads.activity, "b_inter", ads);
        run(0);
        assertEquals("AD\nTopOn 插屏 b_inter", ad(screen()));
        tap(screen(), "AD");
        tap(screen(), "关闭");
        run(0);
        assertEquals("load show click close", ads.take());

        sdk.loadFeed(ads.activity, "b_feed", 600, 300, ads);
        run(0);
        // Only the start is compared, since the rest of the ad info text is not fixed here.
        assertTrue(ad(ads.container).startsWith("AD\nTopOn 信息流 ATAdInfo{placement=b_feed"));
        assertEquals("load show", ads.take());

        sdk.loadRewardVideo(ads.activity, "b_reward", ads);
        run(0);
        assertEquals("load show", ads.take());
        run(3000);
        // Reward arrives after three seconds of looper clock, before any close.
        assertEquals("reward", ads.take());
        tap(screen(), "关闭");
        run(0);
        assertEquals("close", ads.take());
    }
}
