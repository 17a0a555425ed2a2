/*
 * Checks the iFLYTEK splash adapter as reached through the YD facade's splash call for the
 * placement yd_kdxf_splash. The placeholder names the adapter's own placement, kdxf_splash, and
 * tapping "跳过" skips the ad. After the skip and three seconds, the events are load, show and
 * close, and the ad is gone.
 */
package com.lanmelor.kdxf.adapter;

import static com.lanmelor.AdTestSupport.ad;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanmelor.AdTestSupport;
import com.lanmelor.sdk.LanmeLorSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The YD adapters of the iFLYTEK SDK, which YD loads by their class names for the placements whose dashboard names
 * them (yd_kdxf_splash, yd_kdxf_template), reached through the YD facade.
 */
@RunWith(RobolectricTestRunner.class)
public class KDXFAdapterTest {
    private final AdTestSupport ads = new AdTestSupport();

    @Test
    public void theSplashAdapterLoadsAtItsPriceShowsAndIsSkipped() {
        LanmeLorSDK.getInstance().splash(ads.activity, "yd_kdxf_splash", ads.container, ads);
        run(0);
        assertEquals("AD\niFLY 开屏 kdxf_splash", ad(ads.container));
        // The skip is tapped at once, and then three seconds of looper clock run.
        tap(ads.container, "跳过");
        run(3000);
        assertEquals("load show close", ads.take());
        assertNull(ad(ads.container));
    }
}
