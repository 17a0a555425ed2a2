/*
 * Checks how an episode unlock order moves through payment, reading the order and the unlocked
 * episodes from the stub state that stubUser returns. Each test starts the SDK for its own user,
 * opens a locked episode's goods through goodsOfLockedEpisode, and picks one goods item. The first
 * test drives the SDK's own chooser into a cancelled payment, then marks the order paid with
 * stubPay and verifies it. The second lets a host payment callback verify the still-unpaid order
 * at once.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.click;
import static com.ex.videosdk.VideoSdkTests.stubUser;
import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ex.videosdk.base.BCApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class PaymentTest {
    /** Episode 4 of 104 (locked), its preview over: the lock overlay, then its goods. */
    private static View goodsOfLockedEpisode() throws Exception {
        // Needs an SDK that is already started, so callers run startSdk first.
        View decor = VideoSdkTests.lockedEpisode();
        click(decor, "付费解锁");
        waitFor(() -> texts(decor).contains("解锁1集") && texts(decor).contains("全集解锁") && texts(decor).contains("VIP月卡"));
        return decor;
    }

    private static JsonObject order(String user) throws Exception {
        // Reads the first order in the user's stub state; each test places one order for a user of
        // its own, so index 0 is the order just made.
        return stubUser("YOUR_APP_ID", user).getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    @Test
    public void anOrderLeftUnpaidKeepsTheEpisodeLockedAndOnceMarkedPaidItsCheckUnlocksIt() throws Exception {
        VideoSdkTests.startSdk("pay-user");
        BCVideoSDK.Companion.getInstance().setFlags(12 | 0x20); // the SDK's own payment chooser (Alipay / WeChat)
        View decor = goodsOfLockedEpisode();
        click(decor, "解锁1集");
        waitFor(() -> texts(decor).contains("立即支付"));
        click(decor, "立即支付");
        // no Alipay on this device: the payment is cancelled
        waitFor(() -> texts(decor).contains("未安装支付宝"));
        click(decor, "确定");
        // Lets the main looper run for a second so the activity start caused by 确定 is recorded
        // before the started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened; // 确定 opens Alipay's site, to install it
        // Other activities may have been started earlier, so intents are popped until a view
        // intent appears. If none is found, opened ends null and the assertion below fails.
        do opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
        assertEquals("https://www.alipay.com", opened.getDataString());
        // pay_state 0 shows the order stayed unpaid after the cancel, and the lock text shows
        // episode 4 is still locked.
        assertEquals(0, order("pay-user").get("pay_state").getAsInt());
        assertTrue(texts(decor).contains("第4集需解锁观看"));

        String orderNo = order("pay-user").get("order_no").getAsString();
        // The order must be marked paid in the stub before paymentSuccessVerify runs; verifying
        // first finds it unpaid, as the second test shows.
        VideoSdkTests.stubPay(orderNo);
        BCVideoSDK.Companion.getInstance().paymentSuccessVerify(orderNo);
        waitFor(() -> !texts(decor).contains("第4集需解锁观看"));
        // Under key 104 the array holds only "4", the single episode that the 解锁1集 goods unlocks.
        assertEquals("[\"4\"]", stubUser("YOUR_APP_ID", "pay-user").getAsJsonObject("unlocked").get("104").toString());
    }

    @Test
    public void aHostVerifyOfAnUnpaidOrderSaysUnpaidAndStaysLocked() throws Exception {
        VideoSdkTests.startSdk("unpaid-user");
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        // The callback verifies right after the order is created, with no stubPay, so the stub
        // still reports the order as unpaid.
        sdk.setPaymentCallback((orderNo, goods, activity) -> sdk.paymentSuccessVerify(orderNo)); // a host that claims it paid
        View decor = goodsOfLockedEpisode();
        click(decor, "全集解锁");
        // The toast is the only sign that verification failed; after it, the order state and the
        // lock text are checked as unchanged.
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order("unpaid-user").get("pay_state").getAsInt());
        assertTrue(texts(decor).contains("第4集需解锁观看"));
    }
}
