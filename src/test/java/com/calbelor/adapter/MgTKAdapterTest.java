/*
 * Loads the lanmelor interstitial and feed placements through the SDK facade against the stub
 * server. Each test checks the text that ends up on screen or in the container, the events that
 * ads.take() reports and the requests expected in the log.
 */
package com.calbelor.adapter;

import static com.lanmelor.AdTestSupport.ad;
import static com.lanmelor.AdTestSupport.logged;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.screen;
import static org.junit.Assert.assertEquals;

import com.lanmelor.AdTestSupport;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The TopOn adapters of the lanmelor SDK, which TopOn loads by their class names for the placements whose dashboard
 * names them (b_lanmelor_inter, b_lanmelor_feed, b_lanmelor_feed_sr): each bids against TopOn's own demand, wins, is cached, and shows through the TopOn facade.
 */
@RunWith(RobolectricTestRunner.class)
public class MgTKAdapterTest {
    /**
     * Provides the activity and container for the ads and also serves as the listener passed to
     * each load.
     */
    private final AdTestSupport ads = new AdTestSupport();

    @Test
    public void theInterstitialAdapterBidsWinsAndShows() throws Exception {
        StubServer.start();
        LanmeLorNewInfoSDK.getInstance().loadChaPing(ads.activity, "b_lanmelor_inter", ads);
        run(0);
        assertEquals("AD\nlanmelor 插屏 lanmelor_inter", ad(screen()));
        assertEquals("load show", ads.take());
        // The win notice is expected before the show, as for a bid that was won.
        logged("GET track.adsdk.example/track/winNoticeArray?codeId=lanmelor_inter");
        logged("GET track.adsdk.example/track/show?codeId=lanmelor_inter");
    }

    @Test
    public void theNativeAdapterBidsWinsAndShowsExpressOrSelfRendered() throws Exception {
        StubServer.start();
        LanmeLorNewInfoSDK.getInstance().loadFeed(ads.activity, "b_lanmelor_feed", 600, 300, ads);
        run(0);
        assertEquals("AD\nlanmelor 信息流 lanmelor_feed", ad(ads.container));
        assertEquals("load show", ads.take());
        logged("GET track.adsdk.example/track/show?codeId=lanmelor_feed");

        // The same container is loaded again from the self-rendered placement; the expected text
        // keeps the express ad's lines and adds the self-rendered ad's lines below them.
        LanmeLorNewInfoSDK.getInstance().loadFeed(ads.activity, "b_lanmelor_feed_sr", 600, 300, ads);
        run(0);
        assertEquals("AD\nlanmelor 信息流 lanmelor_feed\nAD 信息流\n查看详情", ad(ads.container));
        assertEquals("load show", ads.take());
    }
}
