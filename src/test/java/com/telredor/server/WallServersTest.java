/*
 * Calls the wall's servers one by one through TelreDorDispatcher against the stub server, and
 * checks both their results and the dialogs that render them. Setup starts the stub, creates a
 * bare Activity for the servers and dialogs that need one, and resolves the wall user id most
 * calls carry. Each helper wraps one dispatch in Wall.await: success completes with the data or
 * "ok", failure with the error message. A failed string compare or a ClassCastException therefore
 * shows which call broke. Balances are read back with Wall.user after each credit.
 */
package com.telredor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.infos.SplitDetailInfo;
import com.telredor.Wall;
import com.telredor.infos.DailyBenefitsInfo;
import com.telredor.infos.DailyBillInfo;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.infos.SignConfigInfo;
import com.telredor.infos.SignHistoryInfo;
import com.telredor.infos.VideoRedInfo;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.interfaces.DailyBenefitsCallBack;
import com.telredor.interfaces.GetVideoRedCallBack;
import com.telredor.interfaces.InsertWxUserInfoCallback;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.interfaces.SignConfigCallBack;
import com.telredor.interfaces.SignHistoryCallBack;
import com.telredor.interfaces.SignStatusCallBack;
import com.telredor.interfaces.TelreDorExchangeCallback;
import com.telredor.interfaces.TelreDorExportMoneyCallBack;
import com.telredor.interfaces.VideoRedInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.mgwallsdk.dialogs.MealBenefitDialog;
import com.telredor.mgwallsdk.dialogs.RedEnvelopeDialog;
import com.telredor.mgwallsdk.dialogs.SignSuccessDialog;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.adconfig.info.AdConfigInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

/** The wall's servers as the wall and the invite pages dispatch them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WallServersTest {
    Context context;
    Activity activity;
    String wallUserId;

    @Before
    public void start() throws Exception {
        context = Wall.start();
        activity = Robolectric.setupActivity(Activity.class);
        // Each test gets the wall user anew from the stub, and the balance checks below rely on it
        // starting at 0 gold.
        wallUserId = Wall.user(context).getData().getWallUserId();
    }

    @Test
    public void signInCreditsTheDaysCoinsAndTheDialogShowsTheStreak() throws Exception {
        SignConfigInfo config = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetUserSignConfigServer(), new Object[]{context, new SignConfigCallBack() {
            public void onSuccess(SignConfigInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }, "one"}));
        // Day 0 of the sign config sets the coins of the first sign-in, which the credit must
        // match.
        int coin = config.getData().get(0).getRealCoin();
        assertEquals("ok", sign(coin));
        // Starting from 0 gold, the balance after one sign-in equals exactly that day's coins.
        assertEquals(coin, (int) Wall.user(context).getData().getIntegralCapacity());

        SignHistoryInfo history = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetSearchSignServer(), new Object[]{context, TelreDorGlobal.getInstance().telreDorUserInfo, new SignHistoryCallBack() {
            public void onSuccess(SignHistoryInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }}));
        assertEquals(1, history.getData().size());
        // The only sign record must be dated today, its createTime starting with the yyyy-MM-dd
        // form of LocalDate.now().
        assertTrue(history.getData().get(0).getCreateTime().startsWith(LocalDate.now().toString()));

        SignSuccessDialog dialog = new SignSuccessDialog(activity, R.style.MgChapingBg_a);
        // The dialog gets the signed days and the config before show. It then renders a one-day
        // streak, with day one marked as signed and day two showing its coins.
        dialog.setSignedDays(history.getData());
        dialog.setSignConfig(config);
        dialog.show();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_sign_success_count_day_b)).getText().toString());
        assertEquals("已签到", ((TextView) dialog.findViewById(R.id.tv_sign_gold_day_count_a)).getText().toString());
        assertEquals("" + config.getData().get(1).getRealCoin(), ((TextView) dialog.findViewById(R.id.tv_sign_gold_day_count_b)).getText().toString());
    }

    @Test
    public void addedGoldRaisesTheBalanceAndTheMealDialogShowsTheClaimedMeal() throws Exception {
        assertEquals("ok", addGold(500, 7, "meal-lunch"));
        assertEquals("ok", addGold(300, 4, "video-1"));
        // The same video key is sent twice and both credits count: 500 + 300 + 300 = 1100.
        assertEquals("ok", addGold(300, 4, "video-1"));
        assertEquals(1100, (int) Wall.user(context).getData().getIntegralCapacity());

        DailyBenefitsInfo benefits = dailyBenefits();
        // The two video credits show up as a video amount of 2.
        assertEquals(2, benefits.getData().getVideo().getAmount());
        MealBenefitDialog dialog = new MealBenefitDialog(activity, R.style.MgChapingBg_a);
        dialog.setMealsBeanList(benefits.getData().getMeals());
        dialog.show();
        // Lunch was claimed and dinner was not, so their icons must be the on and off mipmaps.
        dialog.putMealStatus(status("meal-breakfast", "meal-lunch", "meal-dinner"));
        assertEquals(R.mipmap.meal_status_on, shadowImage(dialog, R.id.iv_meal_benefit_content_lunch_status));
        assertEquals(R.mipmap.meal_status_off, shadowImage(dialog, R.id.iv_meal_benefit_content_dinner_status));
    }

    @Test
    public void theRedEnvelopePickedIsTheOneQueriedAsClaimed() throws Exception {
        DailyBenefitsInfo benefits = dailyBenefits();
        RedEnvelopeDialog dialog = new RedEnvelopeDialog(activity, R.style.MgChapingBg_a);
        String[] picked = new String[1];
        // Picking an envelope credits its value as bizType 5, keyed by the lucky id plus the
        // envelope's key. A one-element array carries the result out, because a lambda can only
        // write through a container to an effectively final local.
        dialog.setRedEnvelopeDialogCallBack((value, key) -> picked[0] = addGold(value, 5, benefits.getData().getLucky().getId() + key));
        dialog.setLuckyBean(benefits.getData().getLucky());
        dialog.show();
        // picked is read right after setUpdate, so the callback and its blocking addGold must
        // finish inside that call. Index 1 must select the second envelope, luckTwo.
        dialog.setUpdate(1);
        assertEquals("ok", picked[0]);
        // The opened envelope shows its value of 20.
        assertEquals("20", ((TextView) dialog.findViewById(R.id.tv_mg_red_envelope_content_a)).getText().toString());

        VideoRedInfo red = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetRedFoodListServer(), new Object[]{context, new VideoRedInfoCallBack() {
            public void onSuccess(VideoRedInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }, "one"}));
        String id = red.getData().getId();
        // The status server answers with a data object mapping each key to whether it was claimed.
        // Only luckTwo is claimed, which matches the pick at index 1; this holds because the red
        // list's id equals the lucky id used in the key.
        JSONObject claimed = new JSONObject(status(id + "luckOne", id + "luckTwo", id + "luckThree")).getJSONObject("data");
        assertTrue(claimed.getBoolean(id + "luckTwo"));
        assertTrue(!claimed.getBoolean(id + "luckOne") && !claimed.getBoolean(id + "luckThree"));
    }

    @Test
    public void anExchangeSpendsTheGold() throws Exception {
        addGold(2500, 12, null);
        // 2500 − 2000 = 500 remain, so g3 costs 2000 gold.
        assertEquals("ok", exchange("g3"));
        assertEquals(500, (int) Wall.user(context).getData().getIntegralCapacity());
    }

    @Test
    public void aWithdrawalIsSentWithItsAccountAndLowersTheBalance() throws Exception {
        MgShortUserInfo me = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetUserWXInfoServer(), new Object[]{activity, new InsertWxUserInfoCallback() {
            public void onSuccess(MgShortUserInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }}));
        // invite() reads the short user's id from TelreDorGlobal, so the fetched user must be
        // stored before it is called.
        TelreDorGlobal.getInstance().mgShortUserInfo = me;
        int balance = invite().getData().getAvailableBalance().intValue();
        // The first entry is sent as alipayRealName and the last as alipayAccount, as the log
        // check below confirms.
        Object[] alipay = {"张三", "13800000000", "110101199001011234", "zhangsan@example.com"};
        assertEquals("success", withdraw(100, alipay));
        assertEquals(balance - 100, invite().getData().getAvailableBalance().intValue());
        // reduce keeps the last logged withdraw request, which is the one just sent; its body must
        // carry both the account and the real name.
        String sent = StubServer.log().stream().filter(l -> l.contains("/api/withdraw/apply")).reduce((a, b) -> b).get();
        assertTrue(sent, sent.contains("\"alipayAccount\":\"zhangsan@example.com\"") && sent.contains("\"alipayRealName\":\"张三\""));

        DailyBillInfo bill = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetSearchDailyBillServer(), activity,
                LocalDate.now().toString(), LocalDate.now().toString(), 1, requestObj(done)));
        assertEquals(1, bill.getData().size());
        assertEquals(600.0, bill.getData().get(0).getDailyReward(), 0);
        SplitDetailInfo split = Wall.await(done -> TelreDorDispatcher.dispatcher(new GetSearchDailyBillServer(), activity,
                LocalDate.now().minusDays(1).toString(), LocalDate.now().toString(), 2, requestObj(done)));
        // Type 2 from yesterday to today is parsed as a SplitDetailInfo with three entries.
        assertEquals(3, split.getData().getList().size());
    }

    @Test
    public void aRedPacketPopupPaysItsFixedAmountOnlyTheFirstTime() throws Exception {
        TelreDorGlobal.getInstance().initAdConfigInfo = hbStatus(1);
        // Each status update returns a new init ad config, which is stored globally so getGoldInfo
        // reads it: 8888 after status 1, 5000 after status 3.
        assertEquals(8888, AdConfigInfo.getInstance().getGoldInfo(context, null));
        TelreDorGlobal.getInstance().initAdConfigInfo = hbStatus(3);
        assertEquals(5000, AdConfigInfo.getInstance().getGoldInfo(context, null));
    }

    String sign(int coin) throws Exception {
        // Any success payload counts as "ok"; callers check the credit by reading the balance.
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetSignDayInfoServer(), new Object[]{context, wallUserId, coin, new SignStatusCallBack() {
            public void onSuccess(Object info) { done.complete("ok"); }
            public void onError(String msg) { done.complete(msg); }
        }}));
    }

    String addGold(int coins, int bizType, String key) {
        // Checked exceptions are rethrown as AssertionError, so the helper can be called from the
        // envelope callback's lambda, which cannot throw them.
        try {
            return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetAddWallGoldInfoServer(), new Object[]{context, coins, bizType, wallUserId, "one", new AddGoldCountCallBack() {
                public void onSuccess() { done.complete("ok"); }
                public void onError(String msg) { done.complete(msg); }
            }, key}));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    DailyBenefitsInfo dailyBenefits() throws Exception {
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetDailyBenefitsListServer(), new Object[]{context, new DailyBenefitsCallBack() {
            public void onSuccess(DailyBenefitsInfo info) { done.complete(info); }
            public void onError(String msg) { done.complete(msg); }
        }, "one", wallUserId}));
    }

    String status(String... keys) throws Exception {
        // Keys are sent as a JSON array. The reply is the raw response string, which callers parse
        // themselves.
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetVideoRedStatusServer(), new Object[]{context, wallUserId, new JSONArray(java.util.Arrays.asList(keys)), new GetVideoRedCallBack() {
            public void onSuccess(String data) { done.complete(data); }
            public void onError(String msg) { done.complete(msg); }
        }}));
    }

    String exchange(String goodsId) throws Exception {
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetExchangeAccountServer(), new Object[]{context, "13800000000", goodsId, wallUserId, new TelreDorExchangeCallback() {
            public void onSuccess() { done.complete("ok"); }
            public void onError(String msg) { done.complete(msg); }
        }}));
    }

    MgInviteInfoBean invite() throws Exception {
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetSearchInviteInfoServer(), activity, "" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId(), new MgSearchInviteInfoCallback() {
            public void onSuccess(MgInviteInfoBean bean) { done.complete(bean); }
            public void onError(String msg) { done.complete(msg); }
        }));
    }

    String withdraw(int amount, Object[] alipay) throws Exception {
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new GetWXPutMoneyServer(), activity, amount, 1, 2, alipay, new TelreDorExportMoneyCallBack() {
            public void onSuccess(String data) { done.complete(data); }
            public void onError(String msg) { done.complete(msg); }
        }));
    }

    InitAdConfigInfo hbStatus(int type) throws Exception {
        // The server reports through a RequestObjCallBack, so the result is whatever object it
        // passes, here an InitAdConfigInfo.
        return Wall.await(done -> TelreDorDispatcher.dispatcher(new UpdateUserHBStatusServer(), new Object[]{activity, type, requestObj(done)}));
    }

    static RequestObjCallBack requestObj(java.util.concurrent.CompletableFuture<Object> done) {
        // Adapter shared by servers that report through RequestObjCallBack: completes with the
        // object on success and with the message on error.
        return new RequestObjCallBack() {
            public void onSuccess(Object object) { done.complete(object); }
            public void onError(String msg) { done.complete(msg); }
        };
    }

    static int shadowImage(MealBenefitDialog dialog, int id) {
        // Reads which resource the ImageView's drawable was created from, so status icons compare
        // by resource id.
        return org.robolectric.Shadows.shadowOf(((android.widget.ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
