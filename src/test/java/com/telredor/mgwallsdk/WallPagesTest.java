/*
 * Checks the wall's record pages against data written through the stub server. Setup starts the
 * stub and resolves the wall user id, which every page intent and server call here carries. Gold
 * is credited with addGold, the page under test is built with open, and until waits for its
 * RecyclerView to fill, since records arrive asynchronously. Rows are read with texts as a flat
 * list of their TextView strings in layout order, so assertions pick columns by index.
 */
package com.telredor.mgwallsdk;

import static com.pelmebex.shortplay.Pages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.telredor.Wall;
import com.telredor.infos.TelreDorTaskInfo;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.interfaces.TelreDorExchangeCallback;
import com.telredor.interfaces.TelreDorTaskInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.server.GetAddWallGoldInfoServer;
import com.telredor.server.GetExchangeAccountServer;
import com.telredor.server.GetTelreDorTaskListServer;
import com.telredor.server.TelreDorUpLoadServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The wall's pages with the stub's records: gold detail, order detail, the task list. */
@RunWith(RobolectricTestRunner.class)
public class WallPagesTest {
    Context context;
    String wallUserId;

    @Before
    public void start() throws Exception {
        context = Wall.start();
        // The wall user id picks whose gold and orders the stub returns; a null user fails setup
        // here.
        wallUserId = Wall.user(context).getData().getWallUserId();
    }

    @Test
    public void goldDetailListsTheGoldRecordsNewestFirst() throws Exception {
        // Credits are made 300 first, then 1200, so newest first puts the 1200 row on top.
        addGold(300, 4);
        addGold(1200, 12);
        Activity page = open(TelreDorGoldInfoActivity.class, new Intent().putExtra("userId", wallUserId).putExtra("goldCount", "1500"));
        assertEquals("1500", text(page, R.id.tv_withdrawal_aecord_current_count_a));
        // The header echoes the goldCount extra, 300 + 1200 = 1500, and prices it at about 0.15
        // yuan, that is 10000 gold to the yuan.
        assertEquals("≈0.15元", text(page, R.id.tv_withdrawal_aecord_current_count_b));
        RecyclerView list = page.findViewById(R.id.cyc_gold_history_list);
        until(() -> list.getChildCount() == 2);
        // Index 0 of a row is its type label and index 2 its signed amount. The label follows the
        // bizType: 12 for the first row, 4 for the second.
        assertEquals("红包奖励", texts(list.getChildAt(0)).get(0));
        assertEquals("+1200", texts(list.getChildAt(0)).get(2));
        assertEquals("看视频", texts(list.getChildAt(1)).get(0));
        assertEquals("+300", texts(list.getChildAt(1)).get(2));
    }

    @Test
    public void orderDetailListsTheExchangesOrSaysThereAreNone() throws Exception {
        Activity empty = open(TelreDorOrderInfoActivity.class, new Intent().putExtra("userId", wallUserId));
        // With no exchanges, the empty-state view appears only once loading ends, so the test
        // polls for it.
        until(() -> empty.findViewById(R.id.tv_mg_wall_order_no).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_mg_wall_order_no).getVisibility());

        // 2000 gold is exactly the cost of the g3 exchange, as the 2500 to 500 drop in
        // WallServersTest shows.
        addGold(2000, 12);
        assertEquals("ok", Wall.await(done -> TelreDorDispatcher.dispatcher(new GetExchangeAccountServer(), new Object[]{context, "13800000000", "g3", wallUserId, new TelreDorExchangeCallback() {
            public void onSuccess() { done.complete("ok"); }
            public void onError(String msg) { done.complete(msg); }
        }})));
        Activity page = open(TelreDorOrderInfoActivity.class, new Intent().putExtra("userId", wallUserId));
        RecyclerView list = page.findViewById(R.id.cyc_mg_order_info);
        until(() -> list.getChildCount() == 1);
        assertEquals("外卖红包5元", texts(list.getChildAt(0)).get(0));
        // The new order is listed with its pending status, and the empty-state view is hidden once
        // a row exists.
        assertEquals("处理中", texts(list.getChildAt(0)).get(2));
        assertEquals(View.GONE, page.findViewById(R.id.tv_mg_wall_order_no).getVisibility());
    }

    @Test
    public void aTaskTapOpensItsPageAndReportsTheClick() throws Exception {
        TelreDorDispatcher.dispatcher(new TelreDorUpLoadServer(), (Object[]) null);
        TelreDorTaskInfo tasks = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetTelreDorTaskListServer(), new Object[]{context, wallUserId, new TelreDorTaskInfoCallBack() {
            public void onSuccess(TelreDorTaskInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }, "one"}));
        Activity host = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The daily-benefits adapter is driven directly in a bare activity with the fetched tasks,
        // rather than through the wall page.
        list.setAdapter(new com.telredor.mgwallsdk.TelreDorDailyBenefitsAdapter(host, tasks.getData()));
        host.setContentView(list);
        // Two rows are expected, and row 1 is the task whose click is checked.
        until(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals(List.of("浏览活动页", "金币+500", "去看看"), texts(row));
        // Tapping the row's call-to-action both starts a view of the task's page URL and reports
        // the click to the server.
        row.findViewById(R.id.rl_daily_benefits_cta).performClick();
        assertEquals("https://docs.example/wall/activity.html", Shadows.shadowOf(host).getNextStartedActivity().getDataString());
        // The click report is sent asynchronously, so the stub's request log is polled for the
        // track call of task 502.
        until(() -> StubServer.log().stream().anyMatch(l -> l.contains("/wall/cloud/track/click?taskId=502")));
        assertTrue(StubServer.log().stream().anyMatch(l -> l.contains("/wall/cloud/track/click?taskId=502")));
    }

    void addGold(int coins, int bizType) throws Exception {
        // Credits gold of the given bizType with no key (the trailing null), and fails the test
        // unless the server's callback reports success.
        assertEquals("ok", Wall.await(done -> TelreDorDispatcher.dispatcher(new GetAddWallGoldInfoServer(), new Object[]{context, coins, bizType, wallUserId, "one", new AddGoldCountCallBack() {
            public void onSuccess() { done.complete("ok"); }
            public void onError(String msg) { done.complete(msg); }
        }, null})));
    }

    static Activity open(Class<? extends Activity> page, Intent extras) {
        // setClass keeps the extras and points the intent at the page class; setup then runs the
        // activity through create, start and resume.
        return Robolectric.buildActivity(page, extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The texts of a row's TextViews, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A TextView adds its own text and a ViewGroup adds its children's texts recursively, so
        // the order follows the view tree.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
