/*
 * Exercises the host-facing BCVideoSDKApi calls without UI, plus the order list screen that shows
 * their results. Every call reports through a listener made by into, which stores either the data
 * or the AppException under a key in the shared map got; tests then poll the map's size or keys
 * with waitFor, because replies arrive asynchronously. Calls that need earlier results run in
 * rounds, so order numbers from createOrder exist before checkOrder, getOrderList or the order
 * screen use them.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import advapi.AdvException;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.bean.PageListBean;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.UserInfoBean;
import com.ex.videosdk.bean.VideoHistoryListItemBean;
import com.ex.videosdk.bean.order.CheckBean;
import com.ex.videosdk.bean.order.CreateBean;
import com.ex.videosdk.bean.order.GoodsListBean;
import com.ex.videosdk.bean.order.OrderListItemBean;
import com.ex.videosdk.service.listener.OnApiCallbackListener;
import com.ex.videosdk.ui.activity.OrderListActivity;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.talledor.common.network.base.AppException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's headless calls (BCVideoSDKApi) and the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class HeadlessApiTest {
    /**
     * JUnit makes a new test instance per test method, so entries never carry over from one test
     * to the next.
     */
    private final Map<String, Object> got = new HashMap<>();
    /**
     * The SDK's singleton; each test calls startSdk before using it.
     */
    private final BCVideoSDKApi api = BCVideoSDKApi.Companion.getInstance();

    /**
     * Success and failure land under the same key, so a waitFor on the map's size counts finished
     * calls whichever way they end, and an error first surfaces as a ClassCastException at the
     * cast in the asserts.
     */
    private <T> OnApiCallbackListener<T> into(String key) {
        return new OnApiCallbackListener<T>() {
            public void onSuccess(T data) {
                got.put(key, data);
            }

            public void onError(AppException e) {
                got.put(key, e);
            }
        };
    }

    /**
     * Returns the user's play records under YOUR_APP_ID as text, for a substring check.
     */
    private static String playRecords(String user) {
        try {
            return VideoSdkTests.stubUser("YOUR_APP_ID", user).get("playRecords").toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachCallAnswersWithTheStubsData() throws Exception {
        VideoSdkTests.startSdk("api-user");
        // a play record: drama 101 at episode 2
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":101,\"last_episode_no\":2}");
        // Opening drama 101 at episode 2 is what makes the SDK send a play record; the activity
        // itself is not kept.
        Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup();
        // 101:2 matches the drama and episode given in the intent above.
        waitFor(() -> playRecords("api-user").contains("101:2"));

        // The seven calls are fired together and may answer in any order; the keys keep their
        // results apart.
        api.getSDKConfig(into("config"));
        api.getUserInfo(into("user"));
        api.getAppGoodsList(into("goods"));
        api.getFavoriteList(1, into("favourites"));
        api.getVideoHistoryList(1, into("history"));
        api.getVideoUnlockList(1, into("unlocks"));
        api.createOrder(301, into("order"));
        // 7 is the number of calls fired above, so all of them have answered once this passes.
        waitFor(() -> got.size() == 7);
        assertEquals(List.of(4), ((SDKConfig) got.get("config")).getMotivation_ad_type());
        assertEquals("api-user", ((UserInfoBean) got.get("user")).getUser_id());
        assertEquals("VIP月卡", ((List<GoodsListBean>) got.get("goods")).get(0).getGoods_title());
        // This user has followed and unlocked nothing, so both totals are 0, while the history
        // holds the record made above.
        assertEquals(0, ((PageListBean<?>) got.get("favourites")).getTotal());
        VideoHistoryListItemBean played = ((PageListBean<VideoHistoryListItemBean>) got.get("history")).getList().get(0);
        assertEquals(101, played.getVideo_id());
        assertEquals("2", played.getEpisode_no());
        assertEquals(0, ((PageListBean<?>) got.get("unlocks")).getTotal());

        // checkOrder and getOrderList need an order to exist first, so they run in a second round
        // and the map's size then rises from 7 to 9.
        String orderNo = ((CreateBean) got.get("order")).getOrder_no();
        api.checkOrder(orderNo, into("check"));
        api.getOrderList(1, into("orders"));
        waitFor(() -> got.size() == 9);
        // The order was never paid, so pay_state is still 0.
        assertEquals(0, ((CheckBean) got.get("check")).getPay_state());
        assertEquals(1, ((CheckBean) got.get("check")).getGoods_type());
        OrderListItemBean listed = ((PageListBean<OrderListItemBean>) got.get("orders")).getList().get(0);
        assertEquals(orderNo, listed.getOrder_no());
        assertEquals("VIP月卡", listed.getGoods_name());
    }

    @Test
    public void withAnEmptyUserIdEachCallFailsWithItsOwnError() throws Exception {
        // An empty user id makes each call throw AdvException at once, before any request is sent
        // or any listener runs.
        VideoSdkTests.startSdk("");
        // Each call is wrapped in a Runnable so one loop can check that all nine fail the same
        // way.
        List<Runnable> calls = new ArrayList<>(List.of(
                () -> api.createOrder(301, into("")), () -> api.checkOrder("VO1", into("")), () -> api.getAppGoodsList(into("")),
                () -> api.getFavoriteList(1, into("")), () -> api.getOrderList(1, into("")), () -> api.getSDKConfig(into("")),
                () -> api.getUserInfo(into("")), () -> api.getVideoHistoryList(1, into("")), () -> api.getVideoUnlockList(1, into(""))));
        for (Runnable call : calls) {
            try {
                call.run();
                // fail throws AssertionError, which the catch below does not take, so a call that
                // returns normally ends the test.
                fail("no error");
            } catch (AdvException e) {
                assertEquals("userId 不能为空", e.getMessage());
            }
        }
        // No listener ran, not even onError, so the thrown exception is the only report of the
        // failure.
        assertTrue(got.isEmpty());
    }

    @Test
    public void theOrderListShowsTheUsersOrdersPaidOrNot() throws Exception {
        VideoSdkTests.startSdk("order-user");
        api.createOrder(301, into("first"));
        // Each createOrder is awaited before the next one, so both orders exist before the payment
        // is marked and the screen is opened.
        waitFor(() -> got.containsKey("first"));
        api.createOrder(301, into("second"));
        waitFor(() -> got.containsKey("second"));
        // Only the first order is marked paid; the second stays unpaid, so the screen shows one
        // row in each state.
        VideoSdkTests.stubPay(((CreateBean) got.get("first")).getOrder_no());

        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Waiting for the second order's number shows the list has loaded; both orders are then
        // checked against one snapshot of the texts.
        waitFor(() -> texts(decor).contains(((CreateBean) got.get("second")).getOrder_no()));
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.contains(((CreateBean) got.get("first")).getOrder_no()) && shown.contains("未支付"));
        // The paid row's text begins with 已支付 and then the amount, ¥19.9, of the order made from
        // goods 301.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("已支付 ¥19.9")));
    }
}
