/*
 * Runs a rewards wall screen: a vertical list whose adapter shows sign-in, coin balance, tasks,
 * video red envelopes, daily benefits and meal and exchange entries, and reports clicks back
 * through onItemClick. Every network request goes through TelreDorDispatcher with an Object[] of
 * arguments and a callback object. Callbacks never touch views; they post a Message with a numeric
 * what code to the main-looper handler, which stores the result in fields and pushes it to the
 * adapter or to an open dialog. Loading is a chain: loadUserInfo (run on creation and on every
 * resume) yields user info (1005), which fans out to games, tasks, video red config and daily
 * benefits, while a sign-history query (1003) sets signDays and then loads the sign config (1001).
 * Reward videos end in a 1013 message that credits coins through insertGold, and the credit (1014)
 * refreshes balance and claim statuses and shows a reward dialog; most loaders read
 * telreDorUserInfo, so they depend on user info having arrived first.
 */
package com.telredor.mgwallsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.dialog.RewardSuccessInfoDialog;
import com.pelmebex.shortplay.ui.fragment.ExportMoneyInfoFragment;
import com.pelmebex.start.utils.PhoneInfoUtils;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorInterstitialAd;
import com.telredor.infos.DailyBenefitsInfo;
import com.telredor.infos.DataBeanX;
import com.telredor.infos.DataBeanXX;
import com.telredor.infos.GameGoldInfo;
import com.telredor.infos.LuckyBean;
import com.telredor.infos.MealsBean;
import com.telredor.infos.TelreDorTaskInfo;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.infos.SignConfigInfo;
import com.telredor.infos.SignHistoryInfo;
import com.telredor.infos.VideoBean;
import com.telredor.infos.VideoRedInfo;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.interfaces.DailyBenefitsCallBack;
import com.telredor.interfaces.GameInfoCallBack;
import com.telredor.interfaces.GetVideoRedCallBack;
import com.telredor.interfaces.TelreDorExchangeCallback;
import com.telredor.interfaces.TelreDorTaskInfoCallBack;
import com.telredor.interfaces.SignConfigCallBack;
import com.telredor.interfaces.SignHistoryCallBack;
import com.telredor.interfaces.SignStatusCallBack;
import com.telredor.interfaces.UserInfoCallBack;
import com.telredor.interfaces.VideoRedInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.dialogs.ExchangeDialog;
import com.telredor.mgwallsdk.dialogs.MealBenefitDialog;
import com.telredor.mgwallsdk.dialogs.RedEnvelopeDialog;
import com.telredor.mgwallsdk.dialogs.SignSuccessDialog;
import com.telredor.model.TelreDorGlobal;
import com.telredor.model.SDKCache;
import com.telredor.server.GetAddWallGoldInfoServer;
import com.telredor.server.GetDailyBenefitsListServer;
import com.telredor.server.GetExchangeAccountServer;
import com.telredor.server.GetTelreDorGameListServer;
import com.telredor.server.GetTelreDorTaskListServer;
import com.telredor.server.GetRedFoodListServer;
import com.telredor.server.GetSearchSignServer;
import com.telredor.server.GetSignDayInfoServer;
import com.telredor.server.GetUserInfoServer;
import com.telredor.server.GetUserSignConfigServer;
import com.telredor.server.GetVideoRedStatusServer;
import com.telredor.server.TelreDorReceiver;
import com.telredor.server.TelreDorUpLoadServer;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TelreDorFragment extends HostFragment {


    private static final String TAG = "TelreDorFragment";
    /**
     * The single vertical list; its rows are built by the adapter from the entries chosen in
     * initView.
     */
    RecyclerView cyc_mg_wall_info;
    /**
     * Receives every loaded result through its setters from the handler, and sends clicks back as
     * an int type code plus payload that onItemClick interprets.
     */
    TelreDorInfoAdapter telreDorInfoAdapter;

    /**
     * Set by message 1001. onItemClick type 1 indexes into its data list and openSignSuccessDialog
     * hands it to the dialog, so both expect it to have arrived.
     */
    SignConfigInfo signConfigInfo;
    /**
     * Dialogs are kept in fields so later handler messages (1020, 1017, 1018) can close or update
     * the instance currently open; each field is replaced whenever its dialog is reopened.
     */
    RedEnvelopeDialog redEnvelopeDialog;
    ExchangeDialog exchangeDialog;
    MealBenefitDialog mealBenefitDialog;


    /**
     * Set by message 1005. Its wall user id is read by most request methods, so those run only
     * after the first user info has been delivered.
     */
    TelreDorUserInfo telreDorUserInfo;

    LanmeLorNative rewardVideoGgMobiNative;
    /**
     * Set by message 1010. Its video ads id is used when the sign success dialog asks for a reward
     * video; while it is null that click only closes the dialog.
     */
    DailyBenefitsInfo dailyBenefitsInfo;
    /**
     * Set by message 1012. Its id is the prefix of the seven luck keys whose claim status is
     * re-queried after each coin credit.
     */
    VideoRedInfo videoRedInfo;
    /**
     * Set to true in loadSearchSign when a history record matches today or yesterday;
     * loadSignConfig copies both flags onto each received sign config.
     */
    boolean todaySignStatus = false;
    boolean yesterdaySignStatus = false;
    int i = 1;
    /**
     * Taken from the size of the sign history list in message 1003, before the sign config is
     * loaded.
     */
    int signDays;//本轮已连续签到天数
    /**
     * Sent as the channel argument with most server requests and with insertGold.
     */
    String channelId = "one";//渠道号
    String appId = "100001";
    LanmeLorInterstitialAd lanmeLorInterstitialAd;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, both only on API 26 and above.
     */
    TelreDorReceiver telreDorReceiver;
    /**
     * Bound to the main looper so results posted by request and ad callbacks are applied to
     * fields, the adapter and dialogs on the UI thread whatever thread the callback ran on;
     * msg.what selects the step.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {//获取到签到配置信息
                signConfigInfo = (SignConfigInfo) msg.obj;
                telreDorInfoAdapter.setSignConfig(signConfigInfo);

            } else if (msg.what == 1002) {//签到成功更新签到状态
                // After a successful sign-in the adapter marks the day signed, user info is
                // reloaded for the new balance, and history is re-queried with type 1 so that its
                // answer (1006) opens the success dialog.
                telreDorInfoAdapter.setSignStatus();

                //获取滚动积分数据
                loadUserInfo();

                //查询签到状态
                loadSearchSign(1, telreDorUserInfo);


            } else if (msg.what == 1003) {//获取签到配置信息
                // signDays is fixed here, before the config arrives, so a later sign click picks
                // the right day; the config load is chained here so the today and yesterday flags
                // just set by loadSearchSign are already in place when they are copied onto it.
                signDays = ((SignHistoryInfo) msg.obj).getData().size();
                loadSignConfig();
            } else if (msg.what == 1005) {//获取用户信息
                telreDorUserInfo = (TelreDorUserInfo) msg.obj;
                Log.d(TAG, "handleMessage: telreDorUserInfo:" + telreDorUserInfo.getData().getIntegralCapacity());
                telreDorInfoAdapter.setGoldInfo(telreDorUserInfo);

                //获取游戏列表
                loadGame();

                //获取任务信息
                loadTaskInfo(telreDorUserInfo.getData().getWallUserId());

                //获取视频红包配置
                loadVideoRedInfo();

                //获取每日福利列表
                loadDailyBenefits();


            } else if (msg.what == 1006) {//获取签到是否成功

                SignHistoryInfo signHistoryInfo = (SignHistoryInfo) msg.obj;
                openSignSuccessDialog(signHistoryInfo);

            } else if (msg.what == 1007) {//获取游戏列表

            } else if (msg.what == 1008) {//获取任务信息

                TelreDorTaskInfo telreDorTaskInfo = (TelreDorTaskInfo) msg.obj;
                telreDorInfoAdapter.setTaskInfo(telreDorTaskInfo);
            } else if (msg.what == 1010) {//获取到每日福利列表
                dailyBenefitsInfo = (DailyBenefitsInfo) msg.obj;
                telreDorInfoAdapter.setDailyBenefits(dailyBenefitsInfo);
            } else if (msg.what == 1011) {

            } else if (msg.what == 1012) {
                videoRedInfo = (VideoRedInfo) msg.obj;
                // Keys are the config id joined with seven suffixes, e.g. id 12 gives "12luckOne"
                // through "12luckSeven". The query is skipped if user info has not arrived,
                // because it sends the wall user id.
                if (telreDorUserInfo != null) {
                    JSONArray arr = new JSONArray();
                    arr.put(videoRedInfo.getData().getId() + "luckOne");
                    arr.put(videoRedInfo.getData().getId() + "luckTwo");
                    arr.put(videoRedInfo.getData().getId() + "luckThree");
                    arr.put(videoRedInfo.getData().getId() + "luckFour");
                    arr.put(videoRedInfo.getData().getId() + "luckFive");
                    arr.put(videoRedInfo.getData().getId() + "luckSix");
                    arr.put(videoRedInfo.getData().getId() + "luckSeven");
                    loadSearchRedVideo(arr);
                }

            } else if (msg.what == 1013) {
                // Map built in openRewardVideo with count, bizType and key, plus ecpm when
                // onReward added it.
                Map<String, Object> map = (Map<String, Object>) msg.obj;

                int goldCount = (int) map.get("count");
                int bizType = (int) map.get("bizType");
                String luckKey = (String) map.get("key");
                Log.d(TAG, "handleMessage: key:" + luckKey);
                // When onReward stored an ecpm, the credit becomes ecpm divided by 10 with integer
                // division and replaces the fixed count. Example: ad ecpm 150 is stored as
                // round(150 * 0.7) = 105, and 105 / 10 gives 10 coins.
                if (map.containsKey("ecpm")) {
                    int ecpm = (int) map.get("ecpm");
                    int ecpmValue = ecpm / 10;
                    goldCount = ecpmValue;
                }
                // Without user info there is no wall user id, so the reward is dropped instead of
                // credited.
                if (telreDorUserInfo == null) {
                    Log.d(TAG, "handleMessage: userInfo not ready");
                    return;
                }
                String userId = telreDorUserInfo.getData().getWallUserId();
                insertGold(goldCount, bizType, luckKey, userId, channelId);
            } else if (msg.what == 1014) {
                Log.d(TAG, "handleMessage: \u6dfb\u52a0\u91d1\u5e01\u6210\u529f");
                // After a credit the balance is reloaded, red envelope statuses are re-queried,
                // daily benefits are refreshed, and meal statuses are re-queried once the meal
                // dialog has been opened at least once.
                loadUserInfo();

                if (videoRedInfo != null) {
                    JSONArray arr = new JSONArray();
                    arr.put(videoRedInfo.getData().getId() + "luckOne");
                    arr.put(videoRedInfo.getData().getId() + "luckTwo");
                    arr.put(videoRedInfo.getData().getId() + "luckThree");
                    arr.put(videoRedInfo.getData().getId() + "luckFour");
                    arr.put(videoRedInfo.getData().getId() + "luckFive");
                    arr.put(videoRedInfo.getData().getId() + "luckSix");
                    arr.put(videoRedInfo.getData().getId() + "luckSeven");
                    loadSearchRedVideo(arr);
                }
                loadDailyBenefits();//刷新每日福利信息
                if (mealsBeanList != null) {//刷新金币兑换列表状态
                    JSONArray mealsArr = new JSONArray();
                    for (MealsBean mealsBean : mealsBeanList) {
                        mealsArr.put(mealsBean.getId());
                    }
                    loadSearchMealsStatus(mealsArr);
                }

                // obj is the amount insertGold sent, which after the ecpm conversion may differ
                // from the ad's fixed count.
                int value = (int) msg.obj;
                openrRewardSuccessDialog(value);
            } else if (msg.what == 1016) {
                String value = (String) msg.obj;
                // Raw status string from the server is handed to the adapter unchanged.
                telreDorInfoAdapter.setVideoRedStatus(value);
            } else if (msg.what == 1017) {
                String value = (String) msg.obj;

                // Meal statuses are applied only if a meal dialog has been created; otherwise the
                // result is discarded.
                if (mealBenefitDialog != null) {
                    mealBenefitDialog.putMealStatus(value);
                }


            } else if (msg.what == 1018) {
                String value = (String) msg.obj;
                // exchangeAction marks success with the literal "success"; any other string is the
                // server error text. The dialog is closed only on success, so the user can retry
                // after an error.
                if (value.equals("success")) {
                    exchangeDialog.dismiss();
                    Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), value, Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 1020) {
                int bizType = (int) msg.obj;
                // Only red envelope ads (bizType 5) post 1020, from the first ad SDK branch; the
                // toast shows only while an envelope dialog exists.
                if (bizType == 5) {
                    if (redEnvelopeDialog != null) {
                        Toast.makeText(getContext(), "获取广告失败", Toast.LENGTH_SHORT).show();
                        redEnvelopeDialog.dismiss();
                    }
                }
            }

        }
    };

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs first so the adapter exists before any handler message, all of which call
        // into it, can arrive.
        View view = inflater.inflate(R.layout.mg_wall_info, container, false);
        Bundle bundle = getArguments();

        initView(view);

        // Cache and global state are initialised before the first request is dispatched below.
        SDKCache.getInstance().init(getContext());
        TelreDorGlobal.getInstance().init();
        // The filter covers view intents and download-complete broadcasts.
        IntentFilter filter=new IntentFilter();
        filter.addAction(Intent.ACTION_VIEW);
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        telreDorReceiver=new TelreDorReceiver();

        // Registered only on API 26 and above, with the not-exported flag; onDestroyView
        // unregisters under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().registerReceiver(telreDorReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Upload request dispatched with no argument array.
        TelreDorDispatcher.dispatcher(new TelreDorUpLoadServer(), null);

        //获取滚动积分数据
        loadUserInfo();

        // loadUserInfo above starts the whole load chain. onResume calls it again, so on first
        // display it runs twice.
        return view;

    }


    @SuppressLint("NewApi")
    public void initView(View view) {
        cyc_mg_wall_info = view.findViewById(R.id.cyc_mg_wall_info);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        cyc_mg_wall_info.setLayoutManager(linearLayoutManager);
        // On the huawei channel the adapter gets entries "0" to "2"; on every other channel it
        // also gets "3".
        if (PhoneInfoUtils.getChannelCode(getContext()).equals("huawei")){//如果是huawei应用市场
            List list = new ArrayList();
            list.add("0");
            list.add("1");
            list.add("2");

            telreDorInfoAdapter = new TelreDorInfoAdapter(getContext(), list);
        }else {
            List list = new ArrayList();
            list.add("0");
            list.add("1");
            list.add("2");
            list.add("3");

            telreDorInfoAdapter = new TelreDorInfoAdapter(getContext(), list);
        }


        // onShortInfo is ignored; onClick forwards the type code and payload to onItemClick.
        telreDorInfoAdapter.setOnClickCallBack(new TelreDorInfoAdapter.OnClickCallBack() {
            @Override
            public void onShortInfo() {
            }

            @Override
            public void onClick(int type, Object object) {//type=1代表签到点击事件
                onItemClick(type, object);
            }
        });
        cyc_mg_wall_info.setAdapter(telreDorInfoAdapter);

    }


    /**
     * Dispatches adapter and dialog clicks by type code; the payload's shape depends on the type,
     * as each branch shows.
     */
    public void onItemClick(int type, Object object) {
        if (type == 1) {//签到点击事件，签本轮连签的下一天
            // The next day is signDays modulo the number of config days, so streaks wrap around.
            // Example: 9 signed days with 7 config entries selects index 2, the third day's coin
            // amount.
            DataBeanX dataBeanX = signConfigInfo.getData().get(signDays % signConfigInfo.getData().size());
            signDaySuccess(dataBeanX);
        } else if (type == 2) {//查看更多跳转
            Object[] objs = (Object[]) object;//分别表示userId和goldCount
            String userId = (String) objs[0];
            // Both values arrive as strings and are passed on as string extras.
            String goldCount = (String) objs[1];
            Intent intent = new Intent(getContext(), TelreDorGoldInfoActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("goldCount", goldCount);
            startActivity(intent);
        } else if (type == 3) {//点击红包
            LuckyBean luckyBean = (LuckyBean) object;

            // A new dialog is made per click and kept in the field so a 1020 failure can close it.
            // Its callback closes it and plays a video with bizType 5 and key = lucky id + the
            // dialog's keys.
            redEnvelopeDialog = new RedEnvelopeDialog(getContext(), R.style.MgChapingBg_a);
            redEnvelopeDialog.setRedEnvelopeDialogCallBack(new RedEnvelopeDialog.RedEnvelopeDialogCallBack() {
                @Override
                public void onClick(int value, String keys) {
                    redEnvelopeDialog.dismiss();
                    openRewardVideo(luckyBean.getAdsId(), value, 5, luckyBean.getId() + keys);


                }
            });
            redEnvelopeDialog.setLuckyBean(luckyBean);
            redEnvelopeDialog.show();


        } else if (type == 4) {//签到自动打开
            // Re-queries history with type 1 so the answer opens the sign success dialog instead
            // of reloading config.
            loadSearchSign(1, telreDorUserInfo);
        } else if (type == 5) {//领取广告奖励点击事件,Object[adsId,rewardCount,bizType,key]
            Object[] objects = (Object[]) object;
            // Payload order is [adsId, reward count, bizType, key].
            openRewardVideo((String) objects[0], (Integer) objects[1], (Integer) objects[2], (String) objects[3]);
        } else if (type == 6) {//视频领取奖励事件
            VideoBean videoBean = (VideoBean) object;
            // Video rewards use bizType 4 and the video id as the claim key.
            openRewardVideo(videoBean.getAdsId(), videoBean.getLuckValue(), 4, videoBean.getId());
        } else if (type == 8) {//打开餐食弹窗
            // The list is kept in a field so each later credit (1014) can refresh meal statuses.
            // Both dialog actions play a bizType 7 video; onShowAd uses the meal id as key, while
            // onClickBtn passes a null key.
            mealsBeanList = (List<MealsBean>) object;
            mealBenefitDialog = new MealBenefitDialog(getContext(), R.style.MgChapingBg_a);
            mealBenefitDialog.setMealsBeanList(mealsBeanList);
            mealBenefitDialog.setMealBenefitDialogCallback(new MealBenefitDialog.MealBenefitDialogCallback() {
                @Override
                public void onShowAd(Object obj) {
                    mealBenefitDialog.dismiss();
                    MealsBean mealsBean = (MealsBean) obj;
                    openRewardVideo(mealsBean.getAdsId(), mealsBean.getLuckValue(), 7, mealsBean.getId());
                }

                @Override
                public void onClickBtn(Object object) {
                    mealBenefitDialog.dismiss();
                    MealsBean mealsBean = (MealsBean) object;
                    openRewardVideo(mealsBean.getAdsId(), mealsBean.getLuckValue(), 7, null);
                }

                @Override
                public void onClose() {
                    mealBenefitDialog.dismiss();
                }
            });
            mealBenefitDialog.show();

            // Statuses are queried after show so their answer (1017) reaches the dialog that is
            // now open.
            JSONArray arr = new JSONArray();
            for (MealsBean mealsBean : mealsBeanList) {
                arr.put(mealsBean.getId());
            }
            loadSearchMealsStatus(arr);

        } else if (type == 10) {//查看明细的点击事件
            Intent intent = new Intent(getContext(), TelreDorOrderInfoActivity.class);
            intent.putExtra("userId", telreDorUserInfo.getData().getWallUserId());
            startActivity(intent);
        } else if (type == 12) {
            // Payload is [goodsId, account string]; this branch is also reached from the exchange
            // dialog opened by type 13.
            Object[] objects = (Object[]) object;
            String id = (String) objects[0];
            String accStr = (String) objects[1];
            exchangeAction(accStr, id);


        } else if (type == 13) {//打开兑换框
            // The dialog's submit re-enters onItemClick with type 12 and stays open until message
            // 1018 reports success.
            String goodsId = object.toString();
            exchangeDialog = new ExchangeDialog(getContext(), R.style.MgChapingBg_a);
            exchangeDialog.setExchangeDialogCallBack(new ExchangeDialog.ExchangeDialogCallBack() {
                @Override
                public void onClick(Object object) {
                    String accStr = (String) object;
                    onItemClick(12, new Object[]{goodsId, accStr});
                }

                @Override
                public void onClose() {
                    exchangeDialog.dismiss();
                }
            });
            exchangeDialog.show();
        }else if (type==100){
            // Opens the host activity with ExportMoneyInfoFragment, passing the balance as a
            // string under "glodInfo"; request code 1001 routes the result to
            // onHostActivityResult.
            Intent intent =new Intent(getActivity(), HostActivity.class);
            intent.putExtra("param_class", ExportMoneyInfoFragment.class);
            Bundle bundle=new Bundle();
            bundle.putString("glodInfo","" + telreDorUserInfo.getData().getIntegralCapacity());
            intent.putExtras(bundle);
            startActivityForResult(intent,1001);
        }
    }

    @Override
    public void onHostActivityResult(int requestCode, int resultCode, Intent data) {
        super.onHostActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are forwarded. The "com.short.action" extra is rebroadcast as the
        // "action" extra of a "com.short.action" broadcast; if that throws, the catch branch
        // repeats the broadcast using the incoming "action" extra.
        if (resultCode== Activity.RESULT_OK){
            try{
                String value = data.getStringExtra("com.short.action");
                Log.d(TAG, "onHostActivityResult: value:"+value);
                Intent intent = new Intent("com.short.action");
                intent.putExtra("action", value);
                getMActivity().sendBroadcast(intent);
            }catch (Exception e){
                e.printStackTrace();
                String value = data.getStringExtra("action");
                Log.d(TAG, "onHostActivityResult: value:"+value);
                Intent intent = new Intent("com.short.action");
                intent.putExtra("action", value);
                getMActivity().sendBroadcast(intent);
            }
        }

    }

    /**
     * 兑换
     *
     * @param accStr
     */
    public void exchangeAction(String accStr, String goodsId) {

        // Both outcomes go to message 1018; the fixed "success" string tells the handler which
        // case it is.
        TelreDorExchangeCallback telreDorExchangeCallback = new TelreDorExchangeCallback() {
            @Override
            public void onSuccess() {
                Message message = new Message();
                message.obj = "success";
                message.what = 1018;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String info) {
                Message message = new Message();
                message.obj = info;
                message.what = 1018;
                handler.sendMessage(message);
            }
        };
        // Argument order is context, account string, goods id, wall user id, callback.
        TelreDorDispatcher.dispatcher(new GetExchangeAccountServer(), new Object[]{getContext(), accStr, goodsId, telreDorUserInfo.getData().getWallUserId(), telreDorExchangeCallback});
    }

    /**
     * 签到事件
     *
     * @param dataBeanX
     */
    public void signDaySuccess(DataBeanX dataBeanX) {
        // Errors are ignored, so a failed sign-in leaves the screen unchanged; success posts 1002.
        SignStatusCallBack signStatusCallBack = new SignStatusCallBack() {
            @Override
            public void onSuccess(Object object) {
                handler.sendEmptyMessage(1002);

            }

            @Override
            public void onError(String errorInfo) {

            }
        };

        // The user id comes from TelreDorGlobal's user info rather than this fragment's field; the
        // amount is the chosen day's real coin.
        TelreDorDispatcher.dispatcher(new GetSignDayInfoServer(), new Object[]{getContext(), TelreDorGlobal.getInstance().telreDorUserInfo.getData().getWallUserId(), dataBeanX.getRealCoin(), signStatusCallBack});
    }


    /**
     * 打开签到成功弹窗
     *
     * @param signHistoryInfo
     */
    public void openSignSuccessDialog(SignHistoryInfo signHistoryInfo) {
        SignSuccessDialog signSuccessDialog = new SignSuccessDialog(getContext(), R.style.MgChapingBg_a);
        // The dialog gets the signed records and the config. Its sign click sends [rewardNum,
        // signKey] and plays a bizType 2 video with the daily benefits ads id; the dialog closes
        // whether or not that video could be started.
        signSuccessDialog.setSignedDays(signHistoryInfo.getData());
        signSuccessDialog.setSignConfig(signConfigInfo);
        signSuccessDialog.setOnSignDialogClick(new SignSuccessDialog.OnSignDialogClick() {

            @Override
            public void onSignClick(Object obj) {

                Object[] objects = (Object[]) obj;
                int rewardNum = (int) objects[0];
                String signKey = (String) objects[1];
                if (dailyBenefitsInfo != null) {
                    openRewardVideo(dailyBenefitsInfo.getData().getVideo().getAdsId(), rewardNum, 2, signKey);
                }
                signSuccessDialog.dismiss();
            }

            @Override
            public void onSignClose() {

            }
        });
        signSuccessDialog.show();
    }

    public void setSignStatus() {

    }


    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // onSuccess starts the type 0 history query with the fresh object rather than the field,
        // because the field is set only when the handler processes 1005. Errors are ignored.
        UserInfoCallBack userInfoCallBack = new UserInfoCallBack() {
            @Override
            public void onSuccess(TelreDorUserInfo telreDorUserInfo) {
                Log.d(TAG, "onSuccess: " + telreDorUserInfo.getData().getWallUserId());
                Message message = new Message();
                message.obj = telreDorUserInfo;
                message.what = 1005;
                handler.sendMessage(message);
                loadSearchSign(0, telreDorUserInfo);

            }

            @Override
            public void onError() {

            }
        };

        TelreDorDispatcher.dispatcher(new GetUserInfoServer(), new Object[]{getContext(), userInfoCallBack, channelId});

    }


    /**
     * 获取签到配置信息
     */
    public void loadSignConfig() {
        SignConfigCallBack signConfigCallBack = new SignConfigCallBack() {
            @Override
            public void onSuccess(SignConfigInfo signConfigInfo1) {
                // Flags were set by loadSearchSign, which runs before this method since it is
                // called from message 1003.
                signConfigInfo1.setYesterdaySignStatus(yesterdaySignStatus);
                signConfigInfo1.setDaySignStatus(todaySignStatus);
                Message message = new Message();
                message.obj = signConfigInfo1;
                message.what = 1001;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String errorInfo) {

            }
        };

        TelreDorDispatcher.dispatcher(new GetUserSignConfigServer(), new Object[]{getContext(), signConfigCallBack, channelId});
    }


    /**
     * 查询签到记录
     */
    public void loadSearchSign(int type, TelreDorUserInfo telreDorUserInfo) {
        SignHistoryCallBack signHistoryCallBack = new SignHistoryCallBack() {
            @Override
            public void onSuccess(SignHistoryInfo signHistoryInfo) {
                // Dates are checked only when the response carries a msg; otherwise the flags keep
                // their values and the message is still sent.
                if (signHistoryInfo.getMsg() != null) {
                    List<DataBeanXX> datas = signHistoryInfo.getData();
                    LocalDateTime nowDate = null;
                    // Today and yesterday are built as yyyy-MM-dd strings, with java.time on API
                    // 26 and above and SimpleDateFormat with Calendar below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        nowDate = LocalDateTime.now();
                    }

                    DateTimeFormatter dtf = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    }

                    String nowDateData = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        nowDateData = nowDate.format(dtf);
                    } else {
                        nowDateData = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    }

                    LocalDate yesterday = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        yesterday = LocalDate.now().minusDays(1);
                    }

                    DateTimeFormatter formatter = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    }

                    String yestDate = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        yestDate = yesterday.format(formatter);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        yestDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                    }


                    if (datas.size() > 0) {
                        for (DataBeanXX dataBeanXX : datas) {
                            // Matching is by substring: a createTime containing today's date
                            // string anywhere sets the today flag, and likewise for yesterday.
                            if (dataBeanXX.getCreateTime().indexOf(nowDateData) != -1) {
                                todaySignStatus = true;
                            }
                            if (dataBeanXX.getCreateTime().indexOf(yestDate) != -1) {
                                yesterdaySignStatus = true;
                            }
                        }

                    }
                }

                Message message = new Message();
                message.obj = signHistoryInfo;
                if (type == 0) {
                    message.what = 1003;//调起签到配置信息回调
                } else if (type == 1) {
                    message.what = 1006;
                }

                handler.sendMessage(message);
            }

            @Override
            public void onError(String errorInfo) {

            }
        };
        TelreDorDispatcher.dispatcher(new GetSearchSignServer(), new Object[]{getContext(), telreDorUserInfo, signHistoryCallBack});

    }


    /**
     * 游戏列表查询
     */
    public void loadGame() {
        // The result is posted as 1007, which the handler receives without acting on it.
        GameInfoCallBack gameInfoCallBack = new GameInfoCallBack() {
            @Override
            public void onSuccess(GameGoldInfo gameGoldInfo) {
                Message message = new Message();
                message.obj = gameGoldInfo;
                message.what = 1007;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String error) {

            }
        };
        // Needs user info, so it runs only from message 1005.
        TelreDorDispatcher.dispatcher(new GetTelreDorGameListServer(), new Object[]{getContext(), telreDorUserInfo.getData().getWallUserId(), gameInfoCallBack, channelId});
    }


    /**
     * 获取每日福利信息
     */
    public void loadDailyBenefits() {
        DailyBenefitsCallBack dailyBenefitsCallBack = new DailyBenefitsCallBack() {
            @Override
            public void onSuccess(DailyBenefitsInfo dailyBenefitsInfo) {
                Message message = new Message();
                message.obj = dailyBenefitsInfo;
                message.what = 1010;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String error) {

            }
        };

        // Argument order differs from the other loaders: context, callback, channel, then wall
        // user id.
        TelreDorDispatcher.dispatcher(new GetDailyBenefitsListServer(), new Object[]{getContext(), dailyBenefitsCallBack, channelId, telreDorUserInfo.getData().getWallUserId()});
    }


    /**
     * 获取任务列表
     */
    public void loadTaskInfo(String userId) {
        TelreDorTaskInfoCallBack telreDorTaskInfoCallBack = new TelreDorTaskInfoCallBack() {
            @Override
            public void onSuccess(TelreDorTaskInfo telreDorTaskInfo) {
                Message message = new Message();
                message.obj = telreDorTaskInfo;
                message.what = 1008;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String error) {

            }
        };
        // The user id is passed in by the caller (message 1005) instead of being read here.
        TelreDorDispatcher.dispatcher(new GetTelreDorTaskListServer(), new Object[]{getContext(), userId, telreDorTaskInfoCallBack, channelId});
    }


    /**
     * 获取视频红包配置信息
     */
    public void loadVideoRedInfo() {
        // Errors are logged only; without a 1012 message, red envelope statuses are never queried.
        VideoRedInfoCallBack videoRedInfoCallBack = new VideoRedInfoCallBack() {
            @Override
            public void onSuccess(VideoRedInfo info) {
                Log.d(TAG, "onSuccess: ");
                Message message = new Message();
                message.what = 1012;
                message.obj = info;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String errInfo) {
                Log.d(TAG, "onError: errInfo:" + errInfo);
            }
        };

        TelreDorDispatcher.dispatcher(new GetRedFoodListServer(), new Object[]{getContext(), videoRedInfoCallBack, channelId});

    }


    /**
     * 激励视频观看
     *
     * @param adsId
     */
    public void openRewardVideo(String adsId, int value, int bizType, String luckKey) {
        Log.d(TAG, "onClick: ");

        // The map is captured by the listener so onReward can add the ecpm before it is posted as
        // 1013 for crediting.
        Map<String, Object> map = new HashMap<>();
        map.put("count", value);
        map.put("bizType", bizType);
        map.put("key", luckKey);

        // Ad source 1 selects LanmeLorNewSDK, loaded with getContext and shown on getActivity; any
        // other source uses LanmeLorNewInfoSDK with getMActivity. Both show the ad as soon as it
        // loads.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            LanmeLorNewSDK.getInstance().loadRewardVideo(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), new OnRewardVideoListener() {
                @Override
                public void onLoad(MgRewardVideo mgRewardVideo) {
                    Log.d(TAG, "onLoad: ");
                    mgRewardVideo.show(getActivity());
                }


                @Override
                public void onShow() {
                    Log.d(TAG, "onShow: ");
                }

                @Override
                public void onClick() {
                    Log.d(TAG, "onClick: ");
                }

                @Override
                public void onPlayFinished() {
                    Log.d(TAG, "onPlayFinished: ");
                }

                @Override
                public void onClose() {
                    Log.d(TAG, "onClose: ");

                }

                @Override
                public void onVideoCheckReward(String s) {
                    Log.d(TAG, "onVideoCheckReward: ");
                }

                @Override
                public void onReward(int ecpm) {
                    // Rewards below 1000 are replaced by an ecpm-based amount. Example: value 50
                    // and ecpm 200 store 140, which the handler turns into 14 coins; value 1000 or
                    // more credits the fixed value.
                    if (value < 1000) {
                        int round = (int) Math.round(ecpm * 0.7);
                        map.put("ecpm", round);
                    }

                    Message message = new Message();
                    message.what = 1013;
                    message.obj = map;
                    handler.sendMessage(message);
                }

                @Override
                public void onError(String s) {

                    // Only red envelope ads report a load error to the handler; other bizTypes
                    // fail silently in this branch.
                    if (bizType == 5) {
                        Message message = new Message();
                        message.what = 1020;
                        message.obj = bizType;
                        handler.sendMessage(message);
                    }

                }
            });
        } else {
            Log.d(TAG, "openRewardVideo: 切换taku");
            LanmeLorNewInfoSDK.getInstance().loadRewardVideo(getMActivity(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), new OnRewardVideoListener() {
                @Override
                public void onLoad(MgRewardVideo mgRewardVideo) {
                    mgRewardVideo.show(getMActivity());
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onPlayFinished() {

                }

                @Override
                public void onClose() {

                }

                @Override
                public void onReward(int ecpm) {
                    Log.d(TAG, "onReward: ecpm:" + ecpm);
                    if (value < 1000) {
                        int round = (int) Math.round(ecpm * 0.7);
                        Log.d(TAG, "onReward: round:" + round);
                        map.put("ecpm", round);
                    }

                    Message message = new Message();
                    message.what = 1013;
                    message.obj = map;
                    handler.sendMessage(message);
                }

                @Override
                public void onError(String s) {
                    // A toast is shown on any load error; it is posted to the main-thread handler
                    // so it is raised on the UI thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

                @Override
                public void onVideoCheckReward(String s) {

                }
            });
        }

    }


    /**
     * 将广告转换金币
     */
    public void insertGold(int value, int bizType, String key, String userId, String channel) {

        // Success posts 1014 with the credited amount; errors are logged only, so no dialog
        // appears.
        AddGoldCountCallBack addGoldCountCallBack = new AddGoldCountCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
                Message message = new Message();
                message.what = 1014;
                message.obj = value;
                handler.sendMessage(message);

            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "onError: ");
            }
        };

        // Argument order is context, amount, bizType, user id, channel, callback, key; the key is
        // null for the meal button path.
        TelreDorDispatcher.dispatcher(new GetAddWallGoldInfoServer(), new Object[]{getContext(), value, bizType, userId, channel, addGoldCountCallBack, key});

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance and reruns the whole load chain.
        loadUserInfo();

    }

    @Override
    public void onDestroyView() {
        // Uses the same API check as registration, then clears the field so the receiver is not
        // unregistered twice.
        if (telreDorReceiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().unregisterReceiver(telreDorReceiver);
        }
        telreDorReceiver = null;
        super.onDestroyView();
    }


    /**
     * 查询餐食领取状态
     */
    public void loadSearchMealsStatus(JSONArray mealsArr) {
        // Uses the same status server as red videos; only the what code (1017 rather than 1016)
        // sends the answer to the meal dialog instead of the adapter.
        GetVideoRedCallBack getVideoRedCallBack = new GetVideoRedCallBack() {
            @Override
            public void onSuccess(String keyValue) {
                Message message = new Message();
                message.obj = keyValue;
                message.what = 1017;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String error) {

            }
        };
        // Needs user info, since it sends the wall user id.
        TelreDorDispatcher.dispatcher(new GetVideoRedStatusServer(), new Object[]{getContext(), telreDorUserInfo.getData().getWallUserId(), mealsArr, getVideoRedCallBack});
    }


    /**
     * 查询红包领取状态
     */
    public void loadSearchRedVideo(JSONArray keys) {
        Log.d(TAG, "loadSearchRedVideo: ");
        GetVideoRedCallBack getVideoRedCallBack = new GetVideoRedCallBack() {
            @Override
            public void onSuccess(String keyValue) {
                Message message = new Message();
                message.obj = keyValue;
                message.what = 1016;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String error) {

            }
        };

        // The keys are the seven luck keys built in messages 1012 and 1014.
        TelreDorDispatcher.dispatcher(new GetVideoRedStatusServer(), new Object[]{getContext(), telreDorUserInfo.getData().getWallUserId(), keys, getVideoRedCallBack});
    }


    /**
     * Set when the meal dialog is first opened; while null, a credit (1014) skips the meal status
     * refresh.
     */
    List<MealsBean> mealsBeanList;


    /**
     * 调起观看广告赠送金币弹窗
     *
     * @param value
     */
    public void openrRewardSuccessDialog(int value) {
        // Both dialog buttons only dismiss it; the count is set after show.
        RewardSuccessInfoDialog rewardSuccessInfoDialog = new RewardSuccessInfoDialog(getActivity(), R.style.MgChapingBg_a);
        rewardSuccessInfoDialog.setOnOpenRedDialogCallBack(new RewardSuccessInfoDialog.OnRewardSuccessInfoDialogCallBack() {
            @Override
            public void onClick() {
                rewardSuccessInfoDialog.dismiss();
            }

            @Override
            public void onClose() {
                rewardSuccessInfoDialog.dismiss();
            }
        });
        rewardSuccessInfoDialog.show();
        rewardSuccessInfoDialog.setCount(value);
    }


    /**
     * 插屏广告调起
     */
    public void openChaPingView(int type, int gold) {
        // Loads an interstitial using the chaping id from the global ad config and shows it as
        // soon as it loads; the other callbacks only log.
        LanmeLorNewSDK.getInstance().loadChaPing(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getChapingId(), new OnInterstitialAdListener() {
            @Override
            public void onLoad(MgInterstitialAd mgInterstitialAd) {
                mgInterstitialAd.show(getMActivity());
            }

            @Override
            public void onShow() {
                Log.d(TAG, "onShow: ");
            }

            @Override
            public void onClick() {
                Log.d(TAG, "onClick: ");
            }

            @Override
            public void onPlayFinished() {
                Log.d(TAG, "onPlayFinished: ");
            }

            @Override
            public void onLeftApplication() {
                Log.d(TAG, "onLeftApplication: ");
            }

            @Override
            public void onClose() {
                Log.d(TAG, "onClose: ");
            }

            @Override
            public void onError(String s) {
                Log.d(TAG, "onError: " + s);
            }
        });
    }

}
