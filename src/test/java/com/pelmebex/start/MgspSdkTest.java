/*
 * Drives the short-drama SDK end to end under Robolectric. Setup starts the pages, builds the ad
 * config from TelreDorGlobal's loaded init data and blocks until MgspSdk.init reports success.
 * Each test then opens an SDK page from a bare host Activity. The intents the SDK starts are read
 * back from that activity's shadow and built into real activities, whose view trees the find
 * helpers search for visible text. The tests cover unlocking a locked episode with a reward ad,
 * opening a series from its JSON with the history that records it, and the video feed page.
 */
package com.pelmebex.start;

import static com.pelmebex.shortplay.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.ContentActivity;
import com.google.gson.JsonParser;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.Pages;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.shortplay.utils.SDKHelper;
import com.pelmebex.start.model.MgShortGlobal;
import com.pelmebex.start.utils.AppCache;
import com.telredor.model.TelreDorGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The short-drama SDK's calls after MgspSdk.init as the splash makes it. */
@RunWith(RobolectricTestRunner.class)
public class MgspSdkTest {
    Application app;
    Activity host;
    LanmeLorFeedVideoAD ad;
    /**
     * Set only by the init callback's onSuccess and polled by until, so setup cannot go on before
     * the SDK is ready.
     */
    boolean ready;

    @Before
    public void init() throws Exception {
        app = Pages.start();
        // The app id and reward video id are read from TelreDorGlobal's init ad config, so that
        // config must already be loaded; a null config or data object fails setup with a
        // NullPointerException.
        ad = new LanmeLorFeedVideoAD.Builder().setAppId(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAppId())
                .setDouYinAppid(TelreDorGlobal.getInstance().douyinAppId)
                .setRewardVideoId(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId())
                .setDrawVideoId("YOUR_DRAW_VIDEO_ID").setStartUnLuck(4).setUnLuckIndex(2).setUnFeedVideoNum(20).setIsDebug(false)
                .setDuanJuToVideoFeed(true).setCanUseIccid(false).setCanUseImei(false).setCanUsePhoneState(false).setCanWifiState(false).build();
        MgspSdk.get().init(app, ad, new MgShortInitSuccess() {
            public void onSuccess() {
                ready = true;
            }

            public void onFailed() {
            }
        });
        // onFailed leaves ready false, so a failed init shows up only as until never seeing ready
        // become true.
        until(() -> ready);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aFoundSeriesPlaysAndItsLockedEpisodeOpensAfterTheRewardAd() throws Exception {
        MgspSdk.get().setUidCallback(() -> "user-7");
        // The uid supplied through MgspSdk is the one SDKHelper reports.
        assertEquals("user-7", SDKHelper.INSTANCE.getUid());
        MgspSdk.get().openFoundPage(host, true, true, true, "示例剧场");
        Activity found = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((View) find(found, "星河入梦").getParent()).performClick();
        Activity player = Robolectric.buildActivity(ContentActivity.class, shadowOf(found).getNextStartedActivity()).setup().get();
        assertNotNull(find(player, "《星河入梦》第1集 / 共30集"));
        // Four steps from episode 1 reach episode 5, which must show as locked.
        for (int i = 0; i < 4; i++) {
            find(player, "下一集").performClick();
        }
        assertNotNull(find(player, "未解锁 第5集"));
        find(player, "看广告解锁").performClick();
        // The reward ad finishes asynchronously, so the test polls until episode 5 is playing
        // instead of asserting at once.
        until(() -> find(player, "正在播放 第5集") != null);
        find(player, "下一集").performClick();
        find(player, "下一集").performClick();
        // Two more steps reach episode 7, locked again, so the ad unlocked episode 5 but not
        // episode 7.
        assertNotNull(find(player, "未解锁 第7集"));
    }

    @Test
    public void aSeriesFromItsJsonPlaysAndEntersTheHistoryOnce() throws Exception {
        String json = "{\"series_id\":7104,\"series_name\":\"甜心契约\",\"seq_count\":20,\"covers\":[{\"style\":2,\"url\":\"https://static.example/short/covers/7104_2.png\"}]}";
        MgspSdk.get().openPlayletPlayPageInfo(host, JsonParser.parseString(json));
        // The same series is opened twice to show the history stores it only once.
        MgspSdk.get().openPlayletPlayPageInfo(host, JsonParser.parseString(json));
        // Robolectric hands back started intents oldest first, so this is the first open's intent.
        Intent play = shadowOf(host).getNextStartedActivity();
        // HostActivity shows the fragment class carried in the param_class extra.
        assertEquals(PlayDetialAFragment.class, play.getSerializableExtra("param_class"));
        Activity page = Robolectric.buildActivity(HostActivity.class, play).setup().get();
        assertNotNull(find(page, "《甜心契约》第1集 / 共20集"));
        List<Long> history = new ArrayList<>();
        AppCache.getInstance().loadHistoryList(app).forEach(s -> history.add(s.getSeriesId()));
        assertEquals(Arrays.asList(7104L), history);

        // another init reloads the history instead of adding it again
        MgspSdk.get().init(app, ad, new MgShortInitSuccess() {
            public void onSuccess() {
            }

            public void onFailed() {
            }
        });
        assertEquals(1, MgShortGlobal.getInstance().seriesInfoDTOS.size());
    }

    @Test
    public void theVideoPageIsTheShortVideoFeed() {
        MgspSdk.get().openVideoPage(host);
        Intent feed = shadowOf(host).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("feed", feed.getStringExtra("page"));
        // The feed page is recognized by its next-item button text.
        assertNotNull(find(Robolectric.buildActivity(ContentActivity.class, feed).setup().get(), "下一条"));
    }

    private static TextView find(Activity activity, String text) {
        // Searches the whole window from its decor view, not only the content layout.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Depth-first: returns the first shown TextView whose text contains the substring. Hidden
        // views never match, so text on an invisible view is not found.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches. Callers assert non-null or poll with until, and a missing
        // title makes the click above fail with a NullPointerException.
        return null;
    }
}
