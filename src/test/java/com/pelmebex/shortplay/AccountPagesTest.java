/*
 * Robolectric tests that reach the account pages the way a user does. Each test starts from
 * Pages.start, opens a tab page in HostActivity and clicks views. It follows every started
 * activity with Pages.next, then reads texts filled from StubServer responses or from the local
 * caches. The invite test signs in first, then checks the counts, the invitation pager, the income
 * and bill pages, and the date-range request sent to the server. The mine test seeds the history
 * and liked lists before the tab opens, then follows the entries to the player, settings, about
 * and privacy pages.
 */
package com.pelmebex.shortplay;

import static com.pelmebex.shortplay.Pages.next;
import static com.pelmebex.shortplay.Pages.open;
import static com.pelmebex.shortplay.Pages.text;
import static com.pelmebex.shortplay.Pages.texts;
import static com.pelmebex.shortplay.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.ui.activitys.SystemSettingActivity;
import com.pelmebex.shortplay.ui.fragment.InviteInfoFragment;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.shortplay.ui.fragment.base.CenterFragment;
import com.pelmebex.start.model.MgShortGlobal;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;
import com.pelmebex.start.utils.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import stubserver.StubServer;

/** The invite tab and its detail, income and withdrawal pages; the "mine" tab and its lists, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * Set in start; the mine test uses it to seed AppCache with the watched and liked series.
     */
    Application app;

    @Before
    public void start() throws Exception {
        app = Pages.start();
    }

    @Test
    public void theInviteTabShowsTheCountsAfterLoginAndOpensDetailsIncomeAndWithdrawal() throws Exception {
        HostActivity invite = open(InviteInfoFragment.class, new Intent());
        // Clicking while signed out starts the login page, which Pages.login takes as the next
        // activity and completes. The tab is then opened again so that it loads with the signed-in
        // user.
        invite.findViewById(R.id.rl_share_info_list).performClick();
        Pages.login(invite);
        invite = open(InviteInfoFragment.class, new Intent());
        // An effectively final copy of invite, needed because the lambda below cannot capture a
        // variable that is reassigned.
        HostActivity tab = invite;
        // The counts arrive asynchronously, so until keeps running the looper until the first one
        // shows.
        until(() -> text(tab, R.id.tv_yaoqing_user_count).equals("9"));
        assertEquals("18.5", text(invite, R.id.tv_yaoqing_user_count_money));

        invite.findViewById(R.id.rl_share_info_list).performClick();
        Activity details = next(invite);
        assertEquals("2", text(details, R.id.tv_today_invitation_info_count));
        ((ViewPager) details.findViewById(R.id.viewPager_info)).setCurrentItem(1);
        // Switching to the second pager page loads its list; the names and the ID appear only
        // after that page is selected.
        until(() -> texts(details.findViewById(R.id.viewPager_info)).containsAll(Arrays.asList("小明", "ID:10031", "小红")));

        invite.findViewById(R.id.rl_invite_money_info).performClick();
        Activity income = next(invite);
        assertEquals(Arrays.asList("18.5", "6.0", "4.5"), Arrays.asList(text(income, R.id.my_income_text_count),
                text(income, R.id.tv_my_income_today_money_count), text(income, R.id.tv_my_income_yestoday_money_count)));
        // Kept so the test can check that the withdrawal page shows the same balance.
        String balance = text(income, R.id.tv_my_income_money_count);
        income.findViewById(R.id.tv_income_detail_text).performClick();
        Activity bill = next(income);
        until(() -> text(bill, R.id.tv_bbbb).equals("18.5"));
        RecyclerView days = bill.findViewById(R.id.rcy_mg_daily_bill_info);
        assertEquals(3, days.getAdapter().getItemCount());
        bill.findViewById(R.id.tv_start_end_time_text).performClick();
        // Runs the tasks already posted, so the date-range picker is in the fragment manager
        // before it is looked up by tag.
        Pages.idle(0);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) bill).getSupportFragmentManager().findFragmentByTag("DATE_RANGE_PICKER");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // MaterialDatePicker.thisMonthInUtcMilliseconds is midnight UTC on the first day of the
        // current month. Formatted in UTC, it gives that first day as yyyy-MM-dd, the startTime
        // the request must carry.
        String from = utc.format(new Date(MaterialDatePicker.thisMonthInUtcMilliseconds()));
        // Log size before the confirm. The check below skips every earlier request and looks only
        // at those the confirm triggers.
        int served = StubServer.log().size();
        // the picked days stay the same west of UTC
        TimeZone zone = TimeZone.getDefault();
        // West of UTC, midnight UTC falls on the previous local day, so a conversion through the
        // local zone would send the day before. The finally block restores the zone so other tests
        // are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        } finally {
            TimeZone.setDefault(zone);
        }
        // Passes once a dailyBill request made after the confirm carries a startTime equal to
        // from.
        until(() -> StubServer.log().stream().skip(served).anyMatch(l -> l.contains("invite/dailyBill?") && l.contains("startTime=" + from)));

        income.findViewById(R.id.rl_my_income_export_money).performClick();
        Activity withdraw = next(income);
        assertEquals(balance, text(withdraw, R.id.tv_split_withdrawal_count));
        assertEquals("短剧用户16(10016)", text(withdraw, R.id.tv_split_weixin_account));
        withdraw.findViewById(R.id.tv_withdrawal_aecord_list).performClick();
        // Only the started intent is checked; the withdrawal record page itself is never built.
        assertEquals("com.pelmebex.shortplay.ui.activitys.WithdrawalAecordActivity", shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMineTabListsHistoryAndLikesAndOpensSettingsAndAbout() throws Exception {
        Gson gson = new Gson();
        // Two series parsed by Gson into SeriesInfoDTO are saved as the watch history. Only the
        // second one, 7104, is saved as liked, with the same 1 that getDianZanList is read with
        // below.
        List<SeriesInfoDTO> watched = Arrays.asList(gson.fromJson("{\"series_id\":7101,\"series_name\":\"星河入梦\",\"seq_count\":30,\"covers\":[]}", SeriesInfoDTO.class),
                gson.fromJson("{\"series_id\":7104,\"series_name\":\"甜心契约\",\"seq_count\":20,\"covers\":[]}", SeriesInfoDTO.class));
        AppCache.getInstance().init(app);
        AppCache.getInstance().saveHistoryList(app, watched);
        AppCache.getInstance().saveDianZanList(app, watched.subList(1, 2), 1);
        // as MgspSdk.init loads them
        MgShortGlobal.getInstance().seriesInfoDTOS = AppCache.getInstance().loadHistoryList(app);
        // Both lists are read back from the caches into MgShortGlobal, so what the pages show has
        // made the round trip through storage.
        MgShortGlobal.getInstance().dianzanInfoDTOS = AppCache.getInstance().getDianZanList(app, 1);

        HostActivity mine = open(CenterFragment.class, new Intent());
        // Pages.start leaves no user signed in, so the nickname shows the sign-in prompt.
        assertEquals("点击登录", text(mine, R.id.tv_nick_name));
        mine.findViewById(R.id.layout_new_members).performClick();
        Activity history = next(mine);
        assertEquals("观看历史", text(history, R.id.tv_mg_short_like_title));
        RecyclerView list = history.findViewById(R.id.rcl_mg_short_like);
        until(() -> list.getChildCount() == 2);
        // texts walks each row in layout order, so every series gives its episode count and then
        // its name; the series saved second comes first.
        assertEquals(Arrays.asList("全20集", "甜心契约", "全30集", "星河入梦"), texts(list));
        // Row 1 holds 7101, so the player intent must carry that id as param_p1.
        list.getChildAt(1).performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(PlayDetialAFragment.class, play.getSerializableExtra("param_class"));
        assertEquals(7101L, play.getLongExtra("param_p1", 0));

        mine.findViewById(R.id.layout_hot_members).performClick();
        Activity likes = next(mine);
        RecyclerView liked = likes.findViewById(R.id.rcl_mg_short_like);
        // Only 7104 was saved as liked, so the list settles at one row.
        until(() -> liked.getChildCount() == 1);
        assertTrue(texts(liked).contains("甜心契约"));

        mine.findViewById(R.id.layout_setting).performClick();
        assertTrue(next(mine) instanceof SystemSettingActivity);
        mine.findViewById(R.id.layout_block_members).performClick();
        Activity about = next(mine);
        about.findViewById(R.id.rl_about_mine_privacy).performClick();
        Activity web = next(about);
        assertEquals("隐私协议", text(web, R.id.tv_webview_title));
        // The privacy entry must load the expected page into the WebView, read through the
        // WebView's Robolectric shadow.
        assertEquals("http://docs.example/mc/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE_20250427110558.html",
                shadowOf((WebView) web.findViewById(R.id.mg_webview_content)).getLastLoadedUrl());
    }
}
