/*
 * Checks that the ad SDK reports to the stub server. Initialising sends a status log, and a reward
 * video's show, play, click and end events hit their tracking urls with every macro replaced. The
 * click opens a landing web page. A test of fillMacros pins how each macro is filled from
 * SDKCache, the static click and price fields and the request id. A final test shows that a
 * tracking upload that fails is sent three times in all.
 */
package com.lanmelor;

import static com.lanmelor.AdTestSupport.logged;
import static com.lanmelor.AdTestSupport.run;
import static com.lanmelor.AdTestSupport.screen;
import static com.lanmelor.AdTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.main.LanmeLorDispatcher;
import com.lanmelor.model.SDKCache;
import com.lanmelor.randers.LanmeLorWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The ad SDK's events reach the stub server: its status logs and each ad's tracking urls, their macros filled. */
@RunWith(RobolectricTestRunner.class)
public class UploadEventServerTest {

    @Test
    public void anAdsEventsAreUploadedAndItsClickOpensTheLandingPage() throws Exception {
        StubServer.start();
        AdTestSupport ads = new AdTestSupport();
        LanmeLorNewSDK.getInstance().init(RuntimeEnvironment.getApplication(), "upload_app");
        // The reward video is loaded into the harness, whose onLoad shows it on the activity.
        LanmeLorNewSDK.getInstance().loadRewardVideo(ads.activity, "upload_reward", ads);
        // run(0) lets the load and the show run before the full-screen ad is tapped.
        run(0);
        // Tapping the ad in the dialog gives the click event and starts the landing activity.
        tap(screen(), "AD");
        // Three seconds of looper clock let the video play to its end, giving the endPlay event.
        run(3000);
        assertTrue(logged("POST logs.adsdk.example/adn/androidLogs/any").contains("\"sdkVersion\":\"1.1.73\""));
        assertTrue(logged("\"customData\":\"upload_app\"").contains("\"actionType\":\"init\""));
        // Each event has its own tracking path, and the line is matched on codeId and the req
        // parameter.
        for (String event : new String[]{"show", "startPlay", "click", "endPlay"}) {
            String line = logged("GET track.adsdk.example/track/" + event + "?codeId=upload_reward&req=");
            // No "__" left in the logged url means every macro was replaced.
            assertFalse(line, line.contains("__"));
        }

        Intent landing = shadowOf(ads.activity).getNextStartedActivity();
        LanmeLorWebActivity web = Robolectric.buildActivity(LanmeLorWebActivity.class, landing).setup().get();
        // The landing page's WebView is the first child of the content frame.
        WebView page = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://track.adsdk.example/landing/upload_reward", shadowOf(page).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void macrosAreFilledFromTheCacheAndTheNoticePrice() {
        // The cache is initialised with the application before a value is set in it.
        SDKCache.getInstance().init(RuntimeEnvironment.getApplication());
        SDKCache.getInstance().setValue("userId", "0A1B");
        UploadEventServer server = new UploadEventServer();
        // clickUpY1 and price are static, so they fill the macros of any server instance.
        UploadEventServer.clickUpY1 = "42";
        UploadEventServer.price = "20.0";
        // The second argument, "req1", is what replaces __REQUEST_ID__.
        String url = server.fillMacros("https://t/?y1=__clickUpY1__&p=__PRICE__&os=__OS__&m=__OAID_MD5__&r=__REQUEST_ID__&o=__OAID__", "req1");
        // y1 comes from clickUpY1, __PRICE__ from price, and os is 0. __OAID_MD5__ is the
        // lowercase MD5 of the bytes of "0A1B". __OAID__ is encrypt applied to encryptKey's bytes
        // and to 0A1B read as the hex bytes 0x0A, 0x1B.
        assertEquals("https://t/?y1=42&p=20.0&os=0&m=" + Md5Util.md5("0A1B".getBytes()).toLowerCase() + "&r=req1&o="
                + server.encrypt(server.encryptKey.getBytes(), new byte[]{0x0A, 0x1B}), url);
    }

    @Test
    public void aFailedUploadIsSentTwiceMore() throws Exception {
        StubServer.start();
        // An UploadEventServer is dispatched first, and then the url upload.
        LanmeLorDispatcher.dispatcher(new UploadEventServer());
        // __TS1__ is a macro in the url, so the upload fills it in before sending.
        String url = "https://track.adsdk.example/track/retry?attempt=__TS1__";
        LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{url});
        // In each round the test waits for a logged attempt, then advances five seconds of looper
        // clock for the next retry to fall due, and gives it 300 ms of real time to reach the
        // server.
        for (int i = 0; i < 3; i++) {
            logged("track/retry");
            run(5000);
            Thread.sleep(300);
        }
        long attempts = StubServer.log().stream().filter(l -> l.contains("track/retry")).count();
        // One first attempt plus two retries gives exactly 3 requests, and none after them.
        assertEquals(3, attempts);
    }
}
