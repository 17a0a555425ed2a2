/*
 * Drives the main page end to end. open initialises MgspSdk with an ad configuration built from
 * the fetched ad config and waits for the success callback. A plain activity then calls
 * openMainPage, and the HostActivity it started is built. The tests dismiss the update dialog,
 * walk the five tabs through layout_tab and recreate the activity. They also play the reward loop
 * through the full-screen ad dialogs and the floating ring window, checking the coins credited and
 * the exit confirmation.
 */
package com.pelmebex.shortplay;

import static com.pelmebex.shortplay.Pages.dialog;
import static com.pelmebex.shortplay.Pages.tap;
import static com.pelmebex.shortplay.Pages.texts;
import static com.pelmebex.shortplay.Pages.until;
import static com.pelmebex.shortplay.Pages.watchRewardVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.MgspSdk;
import com.telredor.model.TelreDorGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** MgspSdk.openMainPage after MgspSdk.init, as the splash opens it: the five tabs and, with adSwitch 2, the reward loop. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    /**
     * Kept so the activity can be recreated; main is replaced with the new instance when that
     * happens.
     */
    ActivityController<HostActivity> controller;
    HostActivity main;
    /**
     * Set by the init callback; open runs the looper until it is true and fails after
     * Pages.until's limit.
     */
    boolean ready;

    @Before
    public void open() throws Exception {
        Application app = Pages.start();
        TelreDorGlobal global = TelreDorGlobal.getInstance();
        LanmeLorFeedVideoAD ad = new LanmeLorFeedVideoAD.Builder().setAppId(global.initAdConfigInfo.getData().getAppId())
                .setDouYinAppid(global.douyinAppId).setRewardVideoId(global.initAdConfigInfo.getData().getRewardVideoId())
                .setStartUnLuck(4).setUnLuckIndex(2).setUnFeedVideoNum(20).setDuanJuToVideoFeed(true).build();
        MgspSdk.get().init(app, ad, new MgShortInitSuccess() {
            public void onSuccess() {
                ready = true;
            }

            public void onFailed() {
            }
        });
        until(() -> ready);
        // A bare activity acts as the splash and gives openMainPage something to start the main
        // page from. Its next started intent is then used to build the HostActivity.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        MgspSdk.get().openMainPage(splash);
        controller = Robolectric.buildActivity(HostActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = controller.get();
    }

    View tab(int index) {
        // Picks a tab by its position among the children of layout_tab, from 0 to 4.
        return ((ViewGroup) main.findViewById(R.id.layout_tab)).getChildAt(index);
    }

    /** The texts of the tab's page showing. */
    List<String> page() {
        return texts(main.findViewById(R.id.layout_content));
    }

    @Test
    public void theFiveTabsShowTheirPagesAndAnUpdateIsOffered() throws Exception {
        // The update dialog opens over the page, so it is closed before the tabs are driven.
        until(() -> dialog("发现新版本") != null);
        assertTrue(texts(dialog("发现新版本")).contains("1. 新增助力提现；\n2. 修复已知问题，提升播放体验。"));
        dialog("发现新版本").findViewById(R.id.iv_update_close).performClick();

        until(() -> page().contains("推荐") && page().contains("星河入梦"));
        tab(1).performClick();
        // the video SDK's player licence is refused (no licence server here): its reason shows, the SDK's home stays empty
        until(() -> "播放器授权校验失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!page().contains("追剧"));
        tab(2).performClick();
        until(() -> page().contains("金币明细"));
        tab(3).performClick();
        until(() -> page().contains("邀请好友"));
        tab(4).performClick();
        until(() -> page().contains("点击登录"));
        assertTrue(tab(4).isSelected());
        // the page rebuilt from its saved state comes back on the tab it was on
        main = controller.recreate().get();
        // main now points at the recreated activity, and the mine tab must be both selected and
        // showing again.
        until(() -> tab(4).isSelected() && page().contains("点击登录"));

        // the home tab's coins open the withdrawal page, whose "刷视频赚金币" comes back to the video tab
        tab(0).performClick();
        main.findViewById(R.id.rl_my_jinbi).performClick();
        Intent withdraw = shadowOf(main).getNextStartedActivity();
        // The withdrawal page's result arrives with com.short.action set to 1, which the main page
        // must answer by selecting the video tab.
        shadowOf(main).receiveResult(withdraw, Activity.RESULT_OK, new Intent().putExtra("com.short.action", "1"));
        until(() -> tab(1).isSelected());
    }

    @Test
    public void withAdsTheRingAndTheRewardsCreditCoinsThatTheWallShowsAndBackAsksBeforeLeaving() throws Exception {
        until(() -> dialog("发现新版本") != null);
        dialog("发现新版本").findViewById(R.id.iv_update_close).performClick();
        // 3 s after the user is known, a reward video plays by itself
        watchRewardVideo();
        // The reward dialog is found by a text starting with 140, and its button accepts the
        // reward.
        until(() -> dialog("140") != null);
        assertTrue(tap(dialog("开心收下"), "开心收下"));
        // Another ad follows the accepted reward and is closed with no reward dialog checked.
        watchRewardVideo();

        View ring = floating();
        // The ring starts with no progress made.
        assertEquals("0/3", ((TextView) ring.findViewById(R.id.tv_main_show_progress_count)).getText().toString());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, reach the ring through
        // dispatchTouchEvent as a tap, which starts another reward video.
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        watchRewardVideo();
        until(() -> dialog("140") != null);
        assertTrue(tap(dialog("开心收下"), "开心收下"));

        tab(2).performClick();
        // Two accepted rewards of 140 each add up to the 280 the coin tab must show.
        until(() -> page().contains("280"));

        main.onBackPressed();
        until(() -> dialog("确定要退出吗？") != null);
        dialog("确定要退出吗？").findViewById(R.id.iv_exit_confirm_close).performClick();
        // Closing the confirmation leaves the activity running.
        assertTrue(!main.isFinishing());
    }

    /** The floating red-packet ring, in its own window over the page. */
    View floating() throws InterruptedException {
        until(() -> ring() != null);
        return ring();
    }

    View ring() {
        // WindowManagerGlobal keeps the root view of every added window, the ring's own window
        // included, so its private mViews list is read by reflection. The first shown root that
        // holds the progress bar is the ring.
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        for (View root : roots) if (root.findViewById(R.id.main_show_circular_progress_bar) != null && root.isShown()) return root;
        return null;
    }
}
