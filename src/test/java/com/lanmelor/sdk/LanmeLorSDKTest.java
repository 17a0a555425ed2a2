/*
 * Serves each ad kind through LanmeLorSDK and MgBanner into a Robolectric activity that
 * AdTestSupport sets up, advancing time with run and reading the drawn ads with ad and screen. The
 * same AdTestSupport instance is the listener for every call. Each take is checked against the
 * events of the ad just served.
 */
package com.lanmelor.sdk;

import static com.lanmelor.AdTestSupport.ad;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.screen;
import static com.lanmelor.AdTestSupport.tap;
import static org.junit.Assert.assertEquals;

import com.lanmelor.AdTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The YD facade (the video SDK's ads) and MgBanner serve each kind of ad into an activity. */
@RunWith(RobolectricTestRunner.class)
public class LanmeLorSDKTest {
    /**
     * Supplies the activity, the container and the listener for every call. JUnit builds a new
     * instance for each test, so each test gets its own.
     */
    private final AdTestSupport ads = new AdTestSupport();
    private final LanmeLorSDK sdk = LanmeLorSDK.getInstance();

    @Test
    public void servesSplashInterstitialRewardVideoTemplateAndBanners() {
        // Initialised once, after which the singleton serves every ad kind in turn below.
        sdk.init(ads.activity, "yd_app");
        sdk.splash(ads.activity, "yd_splash", ads.container, ads);
        // run(0) lets work already due finish so the splash is drawn; run(3000) then advances time
        // until the splash closes on its own.
        run(0);
        assertEquals("AD\nYD 开屏 yd_splash", ad(ads.container));
        run(3000);
        assertEquals("load show close", ads.take());

        sdk.lanmelorInterstitialAd(ads.activity, "yd_inter", ads);
        run(0);
        assertEquals("AD\nYD 插屏 yd_inter", ad(screen()));
        tap(screen(), "关闭");
        run(0);
        assertEquals("load show close", ads.take()); // shown when the caller shows it, once

        sdk.lanmelorRewardVideo(ads.activity, "yd_reward", "user1", "data1", ads);
        run(0);
        assertEquals("AD\nYD 激励视频 yd_reward", ad(screen()));
        // The reward video plays on through 3000 before the close tap, so played, reward and check
        // are logged ahead of close.
        run(3000);
        tap(screen(), "关闭");
        run(0);
        assertEquals("load show played reward check close", ads.take());

        sdk.onTemplate(ads.activity, "yd_template", ads.container, 300, 200, ads);
        run(0);
        assertEquals("AD\nYD 模板 yd_template", ad(ads.container));
        // The template ad logs rendered and no close, since it stays in the container.
        assertEquals("load show rendered", ads.take());

        // Clearing the container makes ad read only the next ad placed into it.
        ads.container.removeAllViews();
        sdk.onNativeExpress(ads.activity, "yd_native", ads.container, ads);
        run(0);
        assertEquals("AD\nYD 信息流 yd_native", ad(ads.container));

        ads.container.removeAllViews();
        sdk.mgBanner(ads.activity, "yd_banner", ads);
        // Both banners go into the shared container. Tapping × on the first shows the second, and
        // the log pairs received and show for each banner before a single close.
        new MgBanner(ads.activity, "yd_mgbanner", 600, 100, ads);
        run(0);
        assertEquals("AD\nYD 横幅 yd_banner", ad(ads.container));
        tap(ads.container, "×");
        assertEquals("AD\nYD 横幅 yd_mgbanner", ad(ads.container));
        assertEquals("received show received show close", ads.take());
    }
}
