/*
 * Tests the short-drama pages and the MgspSdk drama list against StubServer. start sets up the
 * DouYin SDK with the drama ad configuration and runs MgShortInitServer, which loads the app's
 * channel info. Each test then either opens a page in HostActivity through Pages.open and reads
 * the visible texts, or calls the SDK and the servers directly. The helpers at the end turn those
 * callbacks into futures. The channel, search, category, player and paging checks all read the
 * same series catalogue.
 */
package com.pelmebex.shortplay;

import static com.pelmebex.shortplay.Pages.open;
import static com.pelmebex.shortplay.Pages.texts;
import static com.pelmebex.shortplay.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.ad.config.HostSeriesInsertAdProviderImpl;
import com.pelmebex.shortplay.ad.config.SeriesDrawAdConfigImpl;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.fragment.FoundInfoFragment;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.shortplay.ui.fragment.SearchMainFragment;
import com.pelmebex.shortplay.ui.fragment.shouye.OtherFragment;
import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.MgspSdk;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;
import com.pelmebex.start.interfaces.MgShortPlayletStatusListener;
import com.pelmebex.start.interfaces.ShortInfo;
import com.pelmebex.start.model.MgShortGlobal;
import com.pelmebex.start.server.MgShortInitServer;
import com.pelmebex.start.server.MgShortStatusCallBackServer;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The short-drama pages and servers on the DouYin stand-in and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ShortPagesTest {
    /**
     * The test application, also passed to the servers and the SDK calls.
     */
    Application app;

    /** The DouYin SDK as MgspSdkImpl.douyinSDK sets it up (less the reward hook, which waits for the ad layer), then MgShortInitServer. */
    @Before
    public void start() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        MgShortCache.getInstance().init(app);
        // Only the DouYin app id and unFeedVideoNum are set, which are what the ad providers built
        // from ad below are given.
        LanmeLorFeedVideoAD ad = new LanmeLorFeedVideoAD.Builder().setDouYinAppid(TelreDorGlobal.getInstance().douyinAppId).setUnFeedVideoNum(20).build();
        // init comes first, then the series configuration with its draw and insert ad providers
        // built from the same ad object, then start. initServer follows once the SDK runs.
        DouYinSDK.getInstance().init(new SdkInitConfig.Builder(app, ad.getDouyinAppId(), "demo", "1.0", 1).channel("default").build());
        DouYinSDK.getInstance().intSeriesConfig(new SeriesInitConfig.Builder().setSeriesDrawAdConfig(new SeriesDrawAdConfigImpl(ad))
                .setOnlySeries(true).setHostSeriesInsertAdProvider(new HostSeriesInsertAdProviderImpl(ad)).build());
        DouYinSDK.getInstance().start();
        // MgShortInitServer must report success before any page opens.
        assertEquals(true, initServer(ad.getDouyinAppId()));
    }

    @Test
    public void foundPageShowsTheAppsOwnChannelsOnce() throws Exception {
        // The extras set the title shown and pass true for the back, search and params1 flags.
        HostActivity page = open(FoundInfoFragment.class, new Intent().putExtra("params1", true).putExtra("shortBack", true)
                .putExtra("shortSearch", true).putExtra("shortTitleName", "示例剧场"));
        // Only visible texts count, so a hidden series home would not be found here.
        List<String> texts = texts(page.findViewById(R.id.layout_content));
        assertEquals("示例剧场", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // one series home (not two), channel 1 as the app's own channels order it (stub data/short-custom.json), no "continue" bar
        assertEquals(1, texts.stream().filter("锦绣小厨娘"::equals).count());
        // The app's own channel order puts this drama ahead of the other; the SDK's order, checked
        // below, reverses them.
        assertTrue(texts.indexOf("锦绣小厨娘") < texts.indexOf("星河入梦"));
        assertTrue(texts.stream().noneMatch(t -> t.startsWith("继续观看")));
        page.findViewById(R.id.iv_fount_search).performClick();
        // The search icon starts a HostActivity for SearchMainFragment; only the intent is
        // checked.
        assertEquals(SearchMainFragment.class, shadowOf(page).getNextStartedActivity().getSerializableExtra("param_class"));

        // an app with no channels of its own gets the SDK's
        assertEquals(true, initServer("other-app"));
        texts = texts(open(FoundInfoFragment.class, new Intent()).findViewById(R.id.layout_content));
        assertTrue(texts.indexOf("星河入梦") < texts.indexOf("锦绣小厨娘"));
        // and so does an app whose channel info lacks its lists
        MgShortGlobal.getInstance().customInfo = "{\"success\":true,\"data\":{}}";
        texts = texts(open(FoundInfoFragment.class, new Intent()).findViewById(R.id.layout_content));
        assertTrue(texts.indexOf("星河入梦") < texts.indexOf("锦绣小厨娘"));
    }

    @Test
    public void searchFindsDramasByKeywordAndKeepsTheKeyword() throws Exception {
        // Starting from an empty history keeps the keyword section hidden.
        MgShortCache.getInstance().setValue("searchHistory", "");
        HostActivity page = open(SearchMainFragment.class, new Intent());
        RecyclerView discover = page.findViewById(R.id.rcy_search_keyword_info);
        // The adapter is set only once the discovery keywords have loaded.
        until(() -> discover.getAdapter() != null);
        assertEquals(8, discover.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.rl_mg_short_search_keywords).getVisibility());

        ((EditText) page.findViewById(R.id.eit_mg_short_keyward)).setText("古装");
        // The keyword is read from the edit text when the search icon is clicked; two dramas match
        // it.
        page.findViewById(R.id.iv_search).performClick();
        RecyclerView found = page.findViewById(R.id.ryl_mg_short_list);
        until(() -> found.getChildCount() == 2);
        assertEquals(Arrays.asList("长安夜雨", "锦绣小厨娘"), Arrays.asList(name(found, 0), name(found, 1)));
        assertTrue(texts(found).contains("雨夜里的一纸密信，牵出长安城二十年前的旧案。"));
        // The first result is 7103, so its intent must open the player fragment with that id as
        // param_p1.
        found.getChildAt(0).findViewById(R.id.rl_mg_short_recommend_search_item).performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayDetialAFragment.class, play.getSerializableExtra("param_class"));
        assertEquals(7103L, play.getLongExtra("param_p1", 0));

        // the next visit offers the keyword again; × forgets it
        page = open(SearchMainFragment.class, new Intent());
        RecyclerView history = page.findViewById(R.id.rcy_search_keyword);
        until(() -> history.getChildCount() == 1);
        assertEquals("古装", ((TextView) history.getChildAt(0).findViewById(R.id.tv_mg_short_history_search_text)).getText().toString());
        history.getChildAt(0).findViewById(R.id.iv_mg_short_history_search_delete).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rl_mg_short_search_keywords).getVisibility());
        // After the delete, the stored history is an empty JSON array rather than the empty string
        // it started as.
        assertEquals("[]", MgShortCache.getInstance().getValue("searchHistory"));
    }

    @Test
    public void aCategoryTabListsItsDramasWithTheRedEnvelopeItem() throws Exception {
        HostActivity page = open(OtherFragment.class, new Intent().putExtra("title", "推荐"));
        RecyclerView grid = page.findViewById(R.id.rcy_short_duanju_info);
        // Rows appear only after the list loads.
        until(() -> grid.getChildCount() > 0);
        // Nine adapter items: the channel's dramas plus the red envelope item.
        assertEquals(9, grid.getAdapter().getItemCount());
        // name and intro of each drama; the red envelope takes the sixth place
        assertEquals("星河入梦", ((TextView) grid.getChildAt(0).findViewById(R.id.iv_other_short_name)).getText().toString());
        assertEquals("加班到深夜的设计师，在天台遇见了来自未来的自己。", ((TextView) grid.getChildAt(0).findViewById(R.id.iv_other_short_jianjie)).getText().toString());
        // Only laid-out positions have view holders, so position 5, the sixth item, is scrolled to
        // and waited for before it is read.
        grid.scrollToPosition(5);
        until(() -> grid.findViewHolderForAdapterPosition(5) != null);
        assertEquals("送你一个大红包", ((TextView) grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_other_short_name)).getText().toString());
        // Clicking the first drama's cover starts the player with its series id.
        grid.getChildAt(0).findViewById(R.id.rl_other_short_cover).performClick();
        assertEquals(7101L, shadowOf(page).getNextStartedActivity().getLongExtra("param_p1", 0));

        // Another channel title gives another list, and this one holds a single drama.
        RecyclerView couples = open(OtherFragment.class, new Intent().putExtra("title", "夫妻")).findViewById(R.id.rcy_short_duanju_info);
        until(() -> couples.getChildCount() > 0);
        assertEquals(1, couples.getAdapter().getItemCount());
        assertEquals("甜心契约", ((TextView) couples.getChildAt(0).findViewById(R.id.iv_other_short_name)).getText().toString());
    }

    @Test
    public void playPagePlaysTheSeriesGivenAndTellsTheHost() throws Exception {
        List<String> heard = new ArrayList<>();
        // The listener is registered through MgShortStatusCallBackServer before the player opens.
        // It records only pause, play and back, in the order they arrive.
        TelreDorDispatcher.dispatcher(new MgShortStatusCallBackServer(), app, new MgShortPlayletStatusListener() {
            public void onCLick() {
            }

            public void onPageSize(int size) {
            }

            public void onPause() {
                heard.add("pause");
            }

            public void onPlayStart() {
                heard.add("play");
            }

            public void onShortPlayDatialBack() {
                heard.add("back");
            }

            public void onPlayComplete() {
            }
        });
        // Built directly rather than through Pages.open so the controller can drive the lifecycle.
        // param_p1 picks series 7104, and param_p2 is -1.
        ActivityController<HostActivity> player = Robolectric.buildActivity(HostActivity.class, new Intent(app, HostActivity.class)
                .putExtra("param_class", PlayDetialAFragment.class).putExtra("param_p1", 7104L).putExtra("param_p2", -1)).setup();
        assertTrue(texts(player.get().findViewById(R.id.layout_video_content)).contains("《甜心契约》第1集 / 共20集"));
        // The circular progress bar stays hidden on this page.
        assertEquals(View.GONE, player.get().findViewById(R.id.circular_progress_bar).getVisibility());
        // Pausing, stopping and destroying must report pause and then back, after the play heard
        // when the page started.
        player.pause().stop().destroy();
        assertEquals(Arrays.asList("play", "pause", "back"), heard);

        // none given: the drama feed from the catalogue's first series; params1 false hides the back arrow
        HostActivity feed = open(PlayDetialAFragment.class, new Intent().putExtra("params1", false));
        assertTrue(texts(feed.findViewById(R.id.layout_video_content)).contains("《星河入梦》第1集 / 共30集"));
        assertEquals(View.GONE, feed.findViewById(R.id.iv_title_back).getVisibility());
    }

    @Test
    public void dramaListsComeAPageAtATimeByTag() throws Exception {
        // Page 1 with size 3 holds the first three dramas.
        assertEquals(Arrays.asList(7101L, 7102L, 7103L), ids(dramas(1, 3, "")));
        // Page 3 with size 3 covers the seventh to ninth dramas. Only two are returned, so the
        // list is short and page 4 is empty.
        assertEquals(Arrays.asList(7107L, 7108L), ids(dramas(3, 3, "")));
        assertEquals(Arrays.asList(), ids(dramas(4, 3, "")));
        // a channel's name lists the channel, another tag the dramas tagged with it
        assertEquals(Arrays.asList(7103L, 7106L), ids(dramas(1, 10, "古装")));
        List<ShortInfo> sweet = dramas(1, 10, "甜虐");
        assertEquals(Arrays.asList(7106L, 7108L), ids(sweet));
        // Name, episode count and cover are read from the first match's fields.
        assertEquals("锦绣小厨娘", sweet.get(0).shortName());
        assertEquals(28, sweet.get(0).shortCount());
        assertEquals("https://static.example/short/covers/7106_2.png", sweet.get(0).coverUrlHeight());
    }

    private boolean initServer(String appId) throws Exception {
        CompletableFuture<Boolean> done = new CompletableFuture<>();
        TelreDorDispatcher.dispatcher(new MgShortInitServer(), app, appId, new MgShortInitSuccess() {
            public void onSuccess() {
                done.complete(true);
            }

            public void onFailed() {
                done.complete(false);
            }
        });
        // Drains the main looper once, so anything the dispatcher posted there runs before get
        // blocks for up to 15 s.
        ShadowLooper.idleMainLooper();
        return done.get(15, TimeUnit.SECONDS);
    }

    /**
     * Turns the listener into a future; an error fails the test as an AssertionError wrapped in an
     * ExecutionException.
     */
    private List<ShortInfo> dramas(int page, int pageSize, String tags) throws Exception {
        CompletableFuture<List<ShortInfo>> done = new CompletableFuture<>();
        MgspSdk.get().reqeustShortInfo(app, page, pageSize, tags, new LanmeLorShortInfoListener() {
            public void onShortInfoSuccess(List<ShortInfo> obj) {
                done.complete(obj);
            }

            public void onShortError(String error) {
                done.completeExceptionally(new AssertionError(error));
            }
        });
        return done.get(15, TimeUnit.SECONDS);
    }

    /**
     * Series ids in list order.
     */
    private static List<Long> ids(List<ShortInfo> dramas) {
        List<Long> ids = new ArrayList<>();
        dramas.forEach(d -> ids.add(d.shortSeriesId()));
        return ids;
    }

    /**
     * Reads the name view of the given child row; only laid-out rows exist as children.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_mg_short_search_info_item_name)).getText().toString();
    }
}
