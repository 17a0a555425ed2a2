/*
 * Exercises the reward wall as a user sees it. Setup opens TelreDorInfoFragment inside
 * HostActivity and waits until the wall has loaded a zero balance, the sign-in reward and the
 * subsidy button's listener. The tests tap the wall's actions, step through dialogs found by their
 * text, watch the reward video with Pages.watchRewardVideo and poll the wallet with gold. Coin
 * amounts come from the stub server's data, so each expected balance is the previous one plus a
 * fixed credit.
 */
package com.telredor.mgwallsdk;

import static com.pelmebex.shortplay.Pages.dialog;
import static com.pelmebex.shortplay.Pages.next;
import static com.pelmebex.shortplay.Pages.open;
import static com.pelmebex.shortplay.Pages.tap;
import static com.pelmebex.shortplay.Pages.text;
import static com.pelmebex.shortplay.Pages.texts;
import static com.pelmebex.shortplay.Pages.until;
import static com.pelmebex.shortplay.Pages.watchRewardVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.Pages;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.fragment.TelreDorInfoFragment;
import com.telredor.Wall;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetAddWallGoldInfoServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reward wall as TelreDorInfoFragment shows it in HostActivity, on the stub server and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WallScreenTest {
    HostActivity wall;

    @Before
    public void start() throws Exception {
        Pages.start();
        wall = open(TelreDorInfoFragment.class, new Intent());
        // All three conditions must hold before any test taps, since the wall fills these views
        // only after its server calls return.
        until(() -> gold().equals("0") && text(wall, R.id.tv_sign_day_count_b).equals("100")
                && wall.findViewById(R.id.rl_daily_benefits_subsidy_cta).hasOnClickListeners());
    }

    String gold() {
        TextView count = wall.findViewById(R.id.tv_mg_wall_gold_count);
        // Returns an empty string while the view is missing, so until keeps polling instead of
        // throwing.
        return count == null ? "" : count.getText().toString();
    }

    /** After a reward video: the dialog shows the coins (eCPM 2000 cents x 0.7 / 10 = 140) and the wallet the new balance. */
    void rewarded(String balance) throws InterruptedException {
        watchRewardVideo();
        until(() -> dialog("140") != null);
        // The wallet is polled only after the dialog's claim button has been tapped.
        assertTrue(tap(dialog("开心收下"), "开心收下"));
        until(() -> gold().equals(balance));
    }

    @Test
    public void signInVideoRedEnvelopeAndMealCreditTheWallet() throws Exception {
        wall.findViewById(R.id.rl_mg_wall_sign_action).performClick();
        until(() -> dialog("第一天") != null);
        assertEquals("1", ((TextView) dialog("第一天").findViewById(R.id.tv_sign_success_count_day_b)).getText().toString());
        // Day one's sign-in credits 100 gold to the empty wallet.
        until(() -> gold().equals("100"));

        wall.findViewById(R.id.rl_daily_benefits_video_cta).performClick();
        // Each reward video adds 140: 100 + 140 = 240, then 380 and 520 below.
        rewarded("240");

        wall.findViewById(R.id.rl_daily_benefits_red_cta).performClick();
        // The red-envelope and meal actions first open a dialog, and its button starts the reward
        // video.
        dialog("拆红包").findViewById(R.id.rl_red_benefit_cta).performClick();
        rewarded("380");

        wall.findViewById(R.id.rl_daily_benefits_subsidy_cta).performClick();
        dialog("早餐").findViewById(R.id.rl_meal_benefit_cta).performClick();
        rewarded("520");
    }

    @Test
    public void withdrawingGoldNeedsLoginIsRefusedPastTheBalanceAndListsTheOneWithinIt() throws Exception {
        wall.findViewById(R.id.rl_tixian).performClick();
        // Before login, the withdraw button leads to login. Pages.login completes it, and the stub
        // user's nickname is then held in TelreDorGlobal.
        Pages.login(wall);
        assertEquals("短剧用户16", TelreDorGlobal.getInstance().mgShortUserInfo.getData().getNickname());

        wall.findViewById(R.id.rl_tixian).performClick();
        Activity export = next(wall);
        until(() -> text(export, R.id.tv_money_info_gold).equals("0"));
        export.findViewById(R.id.rl_export_gold_a_info).performClick();
        export.findViewById(R.id.rl_export_money_btn).performClick();
        // With 0 gold, option a is refused as 3000 gold short, so option a costs 3000.
        assertEquals("金币不足，还差3000金币", ((TextView) dialog("提现失败").findViewById(R.id.tv_export_fail_desc)).getText().toString());
        dialog("提现失败").findViewById(R.id.iv_export_fail_close).performClick();

        String wallUser = TelreDorGlobal.getInstance().telreDorUserInfo.getData().getWallUserId();
        // Credits 5000 gold through the server for the wall user held in TelreDorGlobal. The
        // export page is then closed and reopened, and the test waits for the reopened page to
        // show 5000.
        assertEquals("ok", Wall.await(done -> TelreDorDispatcher.dispatcher(new GetAddWallGoldInfoServer(), new Object[]{export, 5000, 12, wallUser, "one", new AddGoldCountCallBack() {
            public void onSuccess() { done.complete("ok"); }
            public void onError(String msg) { done.complete(msg); }
        }, null})));
        export.onBackPressed();
        wall.findViewById(R.id.rl_tixian).performClick();
        Activity again = next(wall);
        until(() -> text(again, R.id.tv_money_info_gold).equals("5000"));
        again.findViewById(R.id.rl_export_gold_a_info).performClick();
        again.findViewById(R.id.rl_export_money_btn).performClick();
        Activity paid = next(again);
        assertEquals("0.3元", text(paid, R.id.tv_withdrawal_progress_count));
        // Option a takes 3000 gold: 5000 − 3000 = 2000 left, paid out as 0.3 yuan.
        assertEquals("2000", text(again, R.id.tv_money_info_gold));

        // the gold detail lists the withdrawal, paid from the gold
        wall.findViewById(R.id.tv_mg_gold_info_text).performClick();
        Activity detail = next(wall);
        ((ViewPager) detail.findViewById(R.id.viewPager_mg_wall_info)).setCurrentItem(1);
        until(() -> texts(detail.findViewById(R.id.viewPager_mg_wall_info)).contains("0.30"));
        assertTrue(texts(detail.findViewById(R.id.viewPager_mg_wall_info)).contains("微信到账--短剧用户16"));
    }
}
