/*
 * Hosts the five-tab main screen and runs its ad-funded reward loop through one main-thread
 * Handler that every network and ad callback posts into. onInit builds the tabs and registers a
 * tab-switching broadcast receiver. It then starts the update check and the user lookup, and
 * schedules the floating reward widget and the banner. A reward follows one path: an interstitial
 * or reward video finishes, a count/type map is posted as 1013 to insertGold, and on success 1016
 * updates server status and shows the result dialog. Shared state lives in fields (user info, gold
 * history, spinner progress, cached reward ad) and in TelreDorGlobal's ad config, whose ad switch
 * value 2 gates every ad path; user info must arrive (1014) before any gold can be submitted.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ex.videosdk.BCVideoSDK;
import com.pelmebex.alib.common.AndroidRomUtil;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.databinding.MgLayoutMainBinding;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.dialog.ExitConfirmDialog;
import com.pelmebex.shortplay.ui.dialog.OpenBigJiangliDialog;
import com.pelmebex.shortplay.ui.dialog.OpenRedDialog;
import com.pelmebex.shortplay.ui.dialog.PermissionInfoDialog;
import com.pelmebex.shortplay.ui.dialog.RedAdVideoDialog;
import com.pelmebex.shortplay.ui.dialog.RewardSuccessInfoDialog;
import com.pelmebex.shortplay.ui.dialog.UpdateInfoDialog;
import com.pelmebex.shortplay.ui.fragment.base.CenterFragment;
import com.pelmebex.shortplay.ui.widget.RadioLayout;
import com.telredor.interfaces.IhttpCallBack;
import com.pelmebex.start.utils.AppHttpClient;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.model.SDKCache;
import com.telredor.infos.GoldHistoryInfo;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.AddGoldCountCallBack;
import com.telredor.interfaces.GoldHistoryInfoCallBack;
import com.telredor.interfaces.InsertWxUserInfoCallback;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.interfaces.UserInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.TelreDorFragment;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetAddWallGoldInfoServer;
import com.telredor.server.GetTelreDorGoldHistoryServer;
import com.telredor.server.GetUserInfoServer;
import com.telredor.server.GetUserWXInfoServer;
import com.telredor.server.UpdateUserHBStatusServer;
import com.telredor.utils.adconfig.info.AdConfigInfo;
import com.umeng.analytics.MobclickAgent;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MgLayoutMainBinding supplies layoutContent (the pages), layoutTab (the tab bar) and
 * rlMainShowBanner (the banner container) used throughout.
 */
public class MainShowFragment extends HostBindingFragment<MgLayoutMainBinding> {
    private static final String TAG = "MainShowFragment";

    /**
     * Root of the floating widget. Every showXFC call replaces it with a fresh inflation, and the
     * close button removes it from windowManager.
     */
    private View floatingView;

    private WindowManager windowManager;

    ImageView iv_close_xfc;

    ImageView iv_djlhb_xfc;

    /**
     * Set in showXFC from the inflated widget. The 1111 tick and the type-2 branch of 1016 write
     * to these views, so showXFC must have run before those messages arrive.
     */
    ProgressBar main_show_circular_progress_bar;

    TextView tv_main_show_progress_count;

    /**
     * Set to true from showXFC until the close button is pressed. It keeps 1012 and tab clicks
     * from adding a second widget.
     */
    boolean isShowXFC = false;

    /**
     * Step within the current lap, from 0 to 100. Each 1111 tick adds one, and the value wraps to
     * 0 on reaching 100.
     */
    int progress = 0;

    /**
     * Number of completed 100-step laps, from 0 to 3. Reaching 3 stops the tick and lets clickXFC
     * open the big reward.
     */
    int quanshu = 0;

    OpenBigJiangliDialog openBigJiangliDialog;

    OpenRedDialog openRedDialog;

    // 关键变量定义
    private WindowManager.LayoutParams params;

    /**
     * Raw touch-down point. MOVE compares against it to decide whether the gesture went beyond
     * CLICK_THRESHOLD.
     */
    private float downX;

    private float downY;

    /**
     * Reset to false on every ACTION_DOWN. ACTION_UP reads it to tell a tap from a drag.
     */
    private boolean isDragging;

    /**
     * Latest gold history from getTodayGold, delivered through 1030. It is passed to AdConfigInfo
     * to compute reward amounts and stays null until that reply arrives.
     */
    GoldHistoryInfo goldHistoryInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private CustomBroadcastReceiver receiver;

    @Override
    public void onInit() {
        super.onInit();

        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // these two lifecycle calls must stay paired.
        receiver = new CustomBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.short.action");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getMActivity().registerReceiver(receiver, filter);
        }


        // An entry's index in this array is its tab position. The tab listener, the receiver and
        // the saved "index" all use these positions, so reordering changes which tab starts video
        // (1) and which tabs may pop the floating widget.
        Class<?>[] tabs = new Class[]{
                FoundInfoShowFragment.class,
                MgBaiCFragment.class,
                TelreDorFragment.class,
                InviteInfoFragment.class,
                CenterFragment.class

        };

        // Starting tab; defaults to 0 when no "index" parameter was supplied.
        int index = (Integer) getParam("index", 0);

        mBinding.layoutContent.create(getChildFragmentManager(), tabs, null, index);

        mBinding.layoutTab.setOnItemClickListener(new RadioLayout.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position, boolean selected) {

                // Video playback runs only while tab 1 is selected; every other tab click stops
                // it.
                if (position == 1) {
                    BCVideoSDK.Companion.getInstance().startVideo();
                } else {
                    BCVideoSDK.Companion.getInstance().stopVideo();
                }
                // All three branches set a transparent status bar with light status icons. Tabs 0
                // and 2 also call the ROM-specific status helper when the ROM check passes. The
                // remaining tabs (1, 3 and 4) are the only ones that may pop the floating widget.
                if (position == 0) {
                    Window window = requireActivity().getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor("#00FFFFFF")); // 替换为您的颜色

                    // 设置状态栏文字颜色为黑色（适用于深色背景，默认可能是白色）
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    if (AndroidRomUtil.isXiaomiMiui()) {
                        Log.d(TAG, "onItemClick: 小米切换");
                        AndroidRomUtil.changeMiuiStatus(getMActivity(), true);
                    }else{
                        Log.d(TAG, "onItemClick: 非小米手机");
                    }
                } else if (position == 2) {
                    Window window = requireActivity().getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor("#00FFFFFF")); // 替换为您的颜色

                    // 设置状态栏文字颜色为黑色（适用于深色背景，默认可能是白色）
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    if (AndroidRomUtil.isXiaomiMiui()) {
                        Log.d(TAG, "onItemClick: 小米切换");
                        AndroidRomUtil.changeMiuiStatus(getMActivity(), true);
                    }else{
                        Log.d(TAG, "onItemClick: 非小米手机");
                    }
                } else {
                    Window window = requireActivity().getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor("#00FFFFFF")); // 替换为您的颜色

                    // 设置状态栏文字颜色为黑色（适用于深色背景，默认可能是白色）
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                    // (int)(Math.random()*3) yields 0, 1 or 2, so the widget appears on about one
                    // in three eligible clicks. It needs ad switch 2 and no widget already shown.
                    // progress and quanshu are reset so it starts at 0/3.
                    if (!isShowXFC && TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                        if (!MainShowFragment.this.isShowXFC) {
                            if ((int) (Math.random() * 3) == 1) {
                                progress = 0;
                                quanshu = 0;
                                showXFC();
                            }
                        }

                    }
                }

                Log.d(TAG, "onItemClick: AdSwitch:" + TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch());
                // Independently of the widget, about one in five clicks (values 0 to 4, match on
                // 1) shows an interstitial with type 0, which grants nothing on close.
                if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                    // 随机弹出插屏
                    if ((int) (Math.random() * 5) == 1) {
                        Log.d(TAG, "onItemClick: showad aaaaaaaaaaaaaa");
                        openChaPingView(0, 0);
                    }
                }


                Log.d(TAG, "onItemClick: $position");
                // Changes the page only when the clicked position differs from the tab bar's
                // current one.
                if (mBinding.layoutTab.getCurrent() != position) {
                    mBinding.layoutContent.setCurrentItem(position);

                }

                return false;
            }

        });

        mBinding.layoutTab.setCurrentItem(index);

        // Both requests are asynchronous; their replies come back as messages 1100 and 1014.
        checkUpdate();
        loadUserInfo();

        // After 2 seconds, 1012 may show the floating widget and 1017 the banner, each only when
        // the ad switch is 2.
        handler.sendEmptyMessageDelayed(1012, 2000);

        handler.sendEmptyMessageDelayed(1017, 2000);

    }

    /**
     * Opens the big-reward dialog only after three full laps; otherwise it shows a toast. count is
     * the amount displayed, already scaled by 1031 to 70% of the offered amount. Confirming plays
     * an interstitial of type 2, whose close path shows the cached reward ad and leads to gold
     * submission.
     */
    public void clickXFC(int count) {
        if (quanshu == 3) {
            openBigJiangliDialog = new OpenBigJiangliDialog(getActivity(), R.style.MgChapingBg_a);
            openBigJiangliDialog.setOnOpenRedDialogCallBack(new OpenBigJiangliDialog.OnOpenRedDialogCallBack() {
                @Override
                public void onClick() {
                    openBigJiangliDialog.dismiss();
                    openChaPingView(2, count);

                }

                @Override
                public void onClose() {
                    openBigJiangliDialog.dismiss();
                }
            });
            openBigJiangliDialog.show();
            openBigJiangliDialog.setCount(count);

        } else {
            Toast.makeText(getActivity(), "转三圈可领取大奖", Toast.LENGTH_SHORT).show();
        }
    }

    public void showXFC() {


        // Views are looked up on the newly inflated layout and stored in fields, so the handler
        // always drives the latest widget.
        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        floatingView = inflater.inflate(R.layout.floating_window, null);
        main_show_circular_progress_bar = floatingView.findViewById(R.id.main_show_circular_progress_bar);
        tv_main_show_progress_count = floatingView.findViewById(R.id.tv_main_show_progress_count);
        iv_close_xfc = floatingView.findViewById(R.id.iv_close_xfc);
        iv_djlhb_xfc = floatingView.findViewById(R.id.iv_djlhb_xfc);

        // The big-reward icon stays hidden until the third lap completes in the 1111 branch.
        iv_djlhb_xfc.setVisibility(View.GONE);

        // 初始化窗口参数
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        // Gravity START|TOP makes params.x and y offsets from the top-left corner, which the drag
        // and edge-snap math relies on. The panel type attaches the widget to the activity's
        // window, and FLAG_NOT_FOCUSABLE leaves key input with the activity.
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = 50;
        params.y = 100;
        windowManager.addView(floatingView, params);


        // 设置拖拽和贴边逻辑
        setupTouchListener();

        main_show_circular_progress_bar.setProgress(0);

        iv_close_xfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick is stopped before the view is removed, so no further 1111 message
                // updates the detached widget. Clearing isShowXFC afterwards lets 1012 or a tab
                // click show it again.
                handler.removeMessages(1111);

                windowManager.removeView(floatingView);

                isShowXFC = false;


            }
        });
        floatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        isShowXFC = true;

        // Starts the tick immediately. At 200 ms per step, a 100-step lap takes about 20 seconds
        // and three laps about a minute.
        handler.sendEmptyMessage(1111);

    }

    /**
     * Raw-pixel movement on either axis, measured from the touch-down point, beyond which a
     * gesture counts as a drag rather than a tap.
     */
    private static final int CLICK_THRESHOLD = 10;

    /**
     * Depends on params and windowManager that showXFC sets, so it must run after the view has
     * been added.
     */
    private void setupTouchListener() {
        floatingView.setOnTouchListener(new View.OnTouchListener() {

            // Window position and finger position captured at ACTION_DOWN. MOVE offsets the window
            // by the finger's displacement from these values.
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();

                        downX = event.getRawX();
                        downY = event.getRawY();

                        isDragging = false;

                        // Returning true on DOWN is required to receive the following MOVE and UP
                        // events of the gesture.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // 拖动逻辑
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        // For example, with the window at x=50 and the finger moved from raw 300
                        // to 420, params.x becomes 170. The window is re-laid out on every move
                        // event.
                        windowManager.updateViewLayout(view, params);

                        float upX = event.getRawX();
                        float upY = event.getRawY();
                        float deltaX = Math.abs(upX - downX);
                        float deltaY = Math.abs(upY - downY);

                        // isDragging only ever turns true within a gesture. Jitter of 10 px or
                        // less still counts as a tap.
                        if (deltaX > CLICK_THRESHOLD || deltaY > CLICK_THRESHOLD) {
                            isDragging = true;
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // The widget always snaps to an edge on release, whether the gesture was a
                        // drag or a tap.
                        autoStickToEdge(view.getWidth());
                        // A tap plays a reward video with amount 100 and type 2. 1016 recognises
                        // type 2 as the widget's reward and restarts the laps.
                        if (!isDragging) {


                            AdConfigInfo.getInstance().getXFCGoldInfo(getActivity(), goldHistoryInfo);

                            openRewardVideo(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), 100, 2);
                        }
                        return true;
                }
                return false;
            }

            // 贴边逻辑
            private void autoStickToEdge(int viewWidth) {
                // Snaps by comparing the widget's centre with the screen's centre. With screen
                // width 1080 and widget width 200, x=500 gives centre 600, which is at least 540,
                // so x becomes 880 (right edge). x=300 gives centre 400 and snaps to 0.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                if ((params.x + viewWidth / 2) < screenWidth / 2) {
                    params.x = 0; // 左侧吸附
                } else {
                    params.x = screenWidth - viewWidth; // 右侧吸附
                }
                windowManager.updateViewLayout(floatingView, params);
            }
        });
    }

    @Override
    public void onHostRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onHostRequestPermissionsResult(requestCode, permissions, results);
        // Marks "agreePermission" as "1" for any result. The next update click then skips the
        // permission request and calls downLoadInfo.
        SDKCache.getInstance().setValue("agreePermission", "1");
        // Request code 1001 matches the request issued from the update dialog's click handler.
        if (requestCode == 1001) {
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意了权限请求
                if (permissionInfoDialog != null) {
                    permissionInfoDialog.dismiss();
                }
            } else {
                // 用户拒绝了权限请求
                permissionInfoDialog.dismiss();
            }
        }
    }

    /**
     * Shows the red-packet dialog for count. Confirming plays an interstitial of type 3 before
     * dismissing; closing only dismisses and grants nothing.
     */
    public void openRedJiangli(int count) {
        openRedDialog = new OpenRedDialog(getActivity(), R.style.MgChapingBg_a);
        openRedDialog.setOnOpenRedDialogCallBack(new OpenRedDialog.OnOpenRedDialogCallBack() {
            @Override
            public void onClick() {
                openChaPingView(3, count);
                openRedDialog.dismiss();

            }

            @Override
            public void onClose() {
                openRedDialog.dismiss();
            }
        });
        openRedDialog.show();
        openRedDialog.setCount(count);
    }

    /**
     * Loads and shows an interstitial from the SDK chosen by the ad source, then decides the
     * reward follow-up on close from type. Type 0 never grants anything. Any other type either
     * continues to a reward video (ad switch 2) or submits goldInfo directly as message 1013.
     */
    public void openChaPingView(int type, int goldInfo) {
        Log.d(TAG, "openChaPingView: type:" + type + ":goldInfo:" + goldInfo);
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            // Ad source 1 uses LanmeLorNewSDK; any other value takes the LanmeLorNewInfoSDK branch
            // with the same interstitial id.
            LanmeLorNewSDK.getInstance().loadChaPing(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getChapingId(), new OnInterstitialAdListener() {
                @Override
                public void onLoad(MgInterstitialAd ad) {
                    // 在成功获取到广告数据后, 弹出插屏广告
                    ad.show(getMActivity());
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
                    //插屏广告关闭

                    if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                        // With this SDK, every nonzero type loads a fresh reward video carrying
                        // goldInfo and type.
                        if (type != 0) {
                            openRewardVideo(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), goldInfo, type);
                        }

                    } else {
                        // Without ads the amount is submitted directly. The map has no "ecpm" key,
                        // so insertGold uses goldInfo unchanged.
                        if (type != 0) {
                            //服务器金币添加
                            Map<String, Object> map = new HashMap<>();
                            map.put("count", goldInfo);
                            map.put("type", type);
                            Message message = new Message();
                            message.what = 1013;
                            message.obj = map;
                            handler.sendMessage(message);//提交金币
                        }

                    }
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: " + s);
                }
            });
        } else {
            LanmeLorNewInfoSDK.getInstance().loadChaPing(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getChapingId(), new OnInterstitialAdListener() {
                @Override
                public void onLoad(MgInterstitialAd ad) {
                    // 在成功获取到广告数据后, 弹出插屏广告
                    ad.show(getMActivity());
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
                public void onLeftApplication() {
                }

                @Override
                public void onClose() {
                    //插屏广告关闭
                    if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                        // Types 2 and 3 come from dialogs opened after openRewardVideo cached
                        // mgRewardVideo. The cached ad is shown instead of loading a new one, and
                        // nothing happens if none is cached.
                        if (type == 2 || type == 3) {//展示已缓存的taku激励广告
                            if (mgRewardVideo != null) {
                                mgRewardVideo.show(getMActivity());
                            }
                        } else if (type == 1) {
                            // Type 1, from the exit dialog, has no cached ad, so a new reward
                            // video is loaded here.
                            openRewardVideo(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), goldInfo, type);
                        }

                    } else {
                        if (type != 0) {
                            //服务器金币添加
                            Map<String, Object> map = new HashMap<>();
                            map.put("count", goldInfo);
                            map.put("type", type);
                            Message message = new Message();
                            message.what = 1013;
                            message.obj = map;
                            handler.sendMessage(message);//提交金币
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: s:" + s);
                }
            });
        }

    }

    /**
     * These update fields are filled from the 1100 reply and passed to UpdateInfoDialog and
     * downLoadInfo.
     */
    String version;

    String explain;

    int force;

    String apkUrl;

    /**
     * Single main-looper Handler that every SDK and network callback posts to, so all fields it
     * touches are read and written on the main thread. Branches are tested in sequence on
     * msg.what, and onDestroy clears all pending messages.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Tick for the floating widget: one step every 200 ms, wrapping at 100. It stops after
            // the third lap until a type-2 1016 restarts it.
            if (msg.what == 1111) {
                //执行进度
                progress = progress + 1;
                main_show_circular_progress_bar.setProgress(progress);

                if (progress == 100) {
                    progress = 0;//下一个圈
                    quanshu = quanshu + 1;
                    tv_main_show_progress_count.setText(quanshu + "/" + 3);

                    // At three laps the close button is hidden and the big-reward icon shown. No
                    // further tick is queued.
                    if (quanshu == 3) {

                        iv_djlhb_xfc.setVisibility(View.VISIBLE);
                        iv_close_xfc.setVisibility(View.GONE);

                    } else {
                        //继续执行
                        handler.sendEmptyMessageDelayed(1111, 200);
                    }

                } else {
                    handler.sendEmptyMessageDelayed(1111, 200);

                }

            }
            // Reschedules itself every 5 minutes (5*60*1000 = 300000 ms) once 1006 has started the
            // cycle.
            if (msg.what == 1005) {

                //每5分钟重复执行
                if (redAdVideoDialog != null) {
                    redAdVideoDialog.isShowing();
                }

                handler.sendEmptyMessageDelayed(1005, 5 * 60 * 1000);//每5分钟弹出
            }
            if (msg.what == 1006) {

                handler.sendEmptyMessageDelayed(1005, 5 * 60 * 1000);//每5分钟弹出
            }


            // Update-check reply, expected as {code, data:{explain, force, version, apk}}. A
            // missing key throws JSONException, which is only printed.
            if (msg.what == 1100) {
                try {
                    String s = (String) msg.obj;
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        explain = data.getString("explain");
                        force = data.getInt("force");
                        version = data.getString("version");
                        apkUrl = data.getString("apk");
                        Log.d(TAG, "handleMessage: version:" + version);
                        if (force == -1) {
                            //-1暂无更新
                            Log.d(TAG, "handleMessage: 暂未开启更新");
                        } else {
                            //代表开启更新

                            String versionName = getAppVersionName(getMActivity());

                            // Exact string comparison with the installed versionName. "1.2.0"
                            // against "1.2.0" shows nothing; any other value, including "Unknown"
                            // from getAppVersionName, shows the dialog.
                            boolean isNeedUpdate = version.equals(versionName);

                            if (!isNeedUpdate) {
                                UpdateInfoDialog updateInfoDialog = new UpdateInfoDialog(getContext(), R.style.MgChapingBg_a, force, explain, version, apkUrl);
                                updateInfoDialog.setOnUpdateClick(new UpdateInfoDialog.OnUpdateClick() {
                                    @Override
                                    public void onClick() {
                                        // An empty "agreePermission" means the permission result
                                        // callback has not run yet. In that case the click only
                                        // requests permissions (when storage is not granted) and
                                        // does not reach downLoadInfo.
                                        if (SDKCache.getInstance().getValue("agreePermission").equals("")) {
                                            //首先进行权限申请
                                            if (ContextCompat.checkSelfPermission(getMActivity(),
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                //当没有权限时，申请权限

                                                permissionInfoDialog = new PermissionInfoDialog(getMActivity(), R.style.MgChapingBg_a, "");
                                                permissionInfoDialog.show();
                                                permissionInfoDialog.showTitleName("红桃短剧需要使用手机状态权限和读写权限,以便观看短剧和缓存短剧");

                                                // Request code 1001 ties this request to
                                                // onHostRequestPermissionsResult, which dismisses
                                                // permissionInfoDialog.
                                                ActivityCompat.requestPermissions(getMActivity(),
                                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                                                        1001);
                                            }
                                        } else {
                                            downLoadInfo(version, explain, force, apkUrl);
                                        }


                                    }
                                });
                                // The dialog cannot be dismissed by touching outside it.
                                updateInfoDialog.setCanceledOnTouchOutside(false);
                                updateInfoDialog.show();
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Gold submission. It is dropped with a log if 1014 has not yet delivered the user
            // info, because insertGold needs the wall user id. It always submits with type 12 and
            // channel "one"; the original type stays in the map for 1016.
            if (msg.what == 1013) {
                Map<String, Object> map = (Map<String, Object>) msg.obj;
                if (telreDorUserInfo == null) {
                    Log.d(TAG, "handleMessage: userInfo not ready");
                    return;
                }
                insertGold(map, 12, null, telreDorUserInfo.getData().getWallUserId(), "one");
            }
            // Stores the user info locally and globally, then fetches gold history. After 3 s it
            // triggers 1015, which offers a reward video of type 3.
            if (msg.what == 1014) {
                //用户信息获取成功
                telreDorUserInfo = (TelreDorUserInfo) msg.obj;
                TelreDorGlobal.getInstance().telreDorUserInfo = telreDorUserInfo;

                getTodayGold(TelreDorGlobal.getInstance().telreDorUserInfo.getData().getWallUserId());
                handler.sendEmptyMessageDelayed(1015, 3000);//3秒后尝试展示激励视频

            }
            if (msg.what == 1015) {
                if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                    //在此处调用展示
                    int goldInfo = AdConfigInfo.getInstance().getGoldInfo(getActivity(), goldHistoryInfo);

                    openRewardVideo(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), goldInfo, 3);

                }

            }

            // Runs after the server accepted the gold. It displays count, replaced by ecpm/10 when
            // "ecpm" is present (ecpm 700 shows 70), the same amount insertGold sent.
            if (msg.what == 1016) {//金币增加成功
                if (openRedDialog != null) {
                    openRedDialog.dismiss();
                }
                Map<String, Object> data = (Map<String, Object>) msg.obj;
                int type = (int) data.get("type");
                int count = (int) data.get("count");
                if (data.containsKey("ecpm")) {//替换count
                    count = (int) data.get("ecpm") / 10;
                }

                // Type 6 stops here, without the status update or the success dialog.
                if (type == 6) {
                    return;
                }

                // Reports the reward type to the server. The reply arrives as 1026 and replaces
                // the global ad config.
                updateHBStatus(type);//更改弹窗状态

                // Type 2 restarts the widget's laps from 0/3. Removing pending 1111 messages first
                // keeps only one tick chain running.
                if (type == 2) {
                    //悬浮窗奖励领取后重新开始转圈
                    quanshu = 0;
                    progress = 0;
                    tv_main_show_progress_count.setText(quanshu + "/" + 3);
                    handler.removeMessages(1111);
                    handler.sendEmptyMessage(1111);
                }

                //金币分类弹框显示
                RewardSuccessInfoDialog rewardSuccessInfoDialog = new RewardSuccessInfoDialog(getActivity(), R.style.MgChapingBg_a);
                // Both buttons refresh gold history and, with ad switch 2, follow up with a type-0
                // interstitial that grants nothing.
                rewardSuccessInfoDialog.setOnOpenRedDialogCallBack(new RewardSuccessInfoDialog.OnRewardSuccessInfoDialogCallBack() {
                    @Override
                    public void onClick() {
                        getTodayGold(TelreDorGlobal.getInstance().telreDorUserInfo.getData().getWallUserId());
                        rewardSuccessInfoDialog.dismiss();
                        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                            //在此处调用展示
                            openChaPingView(0, 0);

                        }
                    }

                    @Override
                    public void onClose() {
                        getTodayGold(TelreDorGlobal.getInstance().telreDorUserInfo.getData().getWallUserId());
                        rewardSuccessInfoDialog.dismiss();
                        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                            //在此处调用展示
                            openChaPingView(0, 0);

                        }
                    }
                });
                rewardSuccessInfoDialog.show();
                rewardSuccessInfoDialog.setCount(count);
            }

            // Delayed from onInit; shows the widget once if it is not already up and ads are on.
            if (msg.what == 1012) {
                if (!isShowXFC) {
                    if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {


                        showXFC();
                    }
                }
            }
            // Delayed from onInit, so the banner container has usually been laid out and has a
            // width.
            if (msg.what == 1017) {//创建banner
                Log.d(TAG, "handleMessage: 打开banner");
                if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {


                    openMainShowBanner();

                }
            }
            if (msg.what == 1025) {
                Log.d(TAG, "handleMessage: 存储userInfo");
                MgShortUserInfo mgShortUserInfo = (MgShortUserInfo) msg.obj;
                TelreDorGlobal.getInstance().mgShortUserInfo = mgShortUserInfo;
            }
            // Replaces the global ad config with the reply from updateHBStatus. Later ad-switch
            // and ad-source checks read the new values.
            if (msg.what == 1026) {
                TelreDorGlobal.getInstance().initAdConfigInfo = (InitAdConfigInfo) msg.obj;
                Log.d(TAG, "handleMessage:  更新设备信息成功");
            }
            if (msg.what == 1030) {
                goldHistoryInfo = (GoldHistoryInfo) msg.obj;
            }
            // Reward offer from the second SDK's load. prea is 70% of count, rounded, so count 150
            // gives 105. Type 2 goes to the big-reward dialog unless it is already showing; other
            // types open the red dialog, with count 5000 passed unscaled.
            if (msg.what == 1031) {
                Map<String, Object> data = (Map<String, Object>) msg.obj;
                int type = (int) data.get("type");
                int count = (int) data.get("count");
                int prea = (int) Math.round(count * 0.7);
                if (type == 2) {//悬浮窗奖励
                    if (openBigJiangliDialog != null) {
                        if (openBigJiangliDialog.isShowing()) {
                            Log.d(TAG, "handleMessage: 悬浮穿一展示");
                            return;
                        }
                    }
                    clickXFC(prea);

                } else {
                    if (count == 5000) {
                        openRedJiangli(count);
                    } else {
                        openRedJiangli(prea);
                    }

                }
            }
        }
    };

    /**
     * Endpoint that checkUpdate posts to; its reply is handled as message 1100.
     */
    public String checkInfoUrl = "https://config.app-server.example/api/dsp/cloud/any/json/YOUR_CONFIG_KEY";

    //在main界面展示banner
    public void openMainShowBanner() {
        // Uses the container's current width as the banner width (0 until laid out) with a height
        // of 50. A received ad view replaces whatever the container held, and for source 1 a close
        // empties the container.
        Log.d(TAG, "openMainShowBanner: width:" + mBinding.rlMainShowBanner.getWidth());

        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            LanmeLorNewSDK.getInstance().loadBanner(getActivity(), "YOUR_BANNER_POS_ID", mBinding.rlMainShowBanner.getWidth(), 50, new OnBannerAdListener() {
                @Override
                public void onReceived(View adView) {
                    Log.d(TAG, "onReceived: ");
                    mBinding.rlMainShowBanner.removeAllViews();
                    mBinding.rlMainShowBanner.addView(adView);
                }

                @Override
                public void onShow() {
                    Log.d(TAG, "onShow: ");

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onClose() {
                    Log.d(TAG, "onClose: ");
                    mBinding.rlMainShowBanner.removeAllViews();
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: s:" + s);
                }

                @Override
                public void onClick() {
                    Log.d(TAG, "onClick: ");
                }
            });

        } else {
            LanmeLorNewInfoSDK.getInstance().loadBanner(getContext(), "YOUR_TAKU_BANNER_ID", new OnBannerAdListener() {
                @Override
                public void onReceived(View adView) {
                    mBinding.rlMainShowBanner.removeAllViews();
                    mBinding.rlMainShowBanner.addView(adView);
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onClose() {
                }

                @Override
                public void onError(String s) {
                }

                @Override
                public void onClick() {
                }
            });
        }
    }


    /**
     * Falls back to "Unknown" when the package lookup fails. The 1100 branch then compares that
     * string like any other version.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // 获取软件版本名，对应AndroidManifest.xml下android:versionName
            String pkg_Name = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(pkg_Name, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Unknown";
        }

        return versionName;
    }

    /**
     * Reports signed-in-today when the cached sign time and the current signDate share their first
     * 10 characters, the yyyy-MM-dd part. A cached time of 10 characters or fewer counts as not
     * signed.
     */
    public boolean checkIsSign() {
        String signTime = MgShortCache.getInstance().getSignTime();
        if (signTime.length() > 10) {
            String s = signTime.substring(0, 10);
            String s1 = signDate().substring(0, 10);
            if (s.equals(s1)) {
                return true;// 代表是同一天签到  已经签到过了
            }
        }
        return false;
    }

    /**
     * The pattern uses "hh", a 12-hour clock; only the date part matters to checkIsSign. Below API
     * 26 it returns "-----".
     */
    public String signDate() {
        String formatDate = "-----";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            formatDate = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss"));
        }
        return formatDate;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the current tab under "index", the key onInit reads as the starting tab, before
        // the superclass saves state.
        getMBundle().putInt("index", mBinding.layoutTab.getCurrent());
        super.onSaveInstanceState(outState);
    }


    public void initView(View view) {
    }


    /**
     * Loads a reward video from the SDK chosen by ad source. The map {count: goldInfo, type}
     * becomes the 1013 payload when onReward fires.
     */
    public void openRewardVideo(String posID, int goldInfo, int type) {
        Log.d(TAG, "onClick: ");

        Map<String, Object> map = new HashMap<>();
        map.put("count", goldInfo);
        map.put("type", type);

        // Source 1 shows the ad as soon as it loads, whatever the type. Every reward stores "ecpm"
        // as 70% of the reported value: ecpm 1000 gives 700, which insertGold turns into 70 gold.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {

            LanmeLorNewSDK.
                    getInstance().loadRewardVideo(getContext(), posID, new OnRewardVideoListener() {

                        @Override
                        public void onLoad(MgRewardVideo ad) {
                            Log.d(TAG, "onLoad: ");
                            ad.show(getActivity());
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
                            Log.d(TAG, "onReward: ecpm:" + ecpm);
                            Log.d(TAG, "onReward: goldInfo:" + goldInfo);

                            double round = Math.round(ecpm * 0.7);
                            int count = (int) round;
                            map.put("ecpm", count);
                            //在该回调下视为广告展示完整
                            Message message = new Message();
                            message.what = 1013;
                            message.obj = map;
                            handler.sendMessage(message);//提交金币
                        }

                        @Override
                        public void onError(String s) {
                            //视频广告加载失败了, 失败原因参见 s 的内容
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show();
                                }
                            });

                            Log.d(TAG, "onError: s:" + s);

                        }
                    });

        } else {//如果是taku切换taku激励视频广告加载
            Log.d(TAG, "openRewardVideo: 切换taku");

            // This branch loads with the config's reward video id rather than posID.
            LanmeLorNewInfoSDK.
                    getInstance().loadRewardVideo(getMActivity(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), new OnRewardVideoListener() {

                        @Override
                        public void onLoad(MgRewardVideo ad) {
                            // Type 1 plays at once. Other types cache the ad and post 1031, so a
                            // dialog offers the reward first and openChaPingView shows the cached
                            // ad later.
                            if (type == 1) {
                                ad.show(getMActivity());
                            } else {
                                mgRewardVideo = ad;//缓存广告对象 用来等待播放

                                Log.d(TAG, "onLoad: type:" + type);

                                // The offered amount is the ad's ecpm/10 (ecpm 1500 offers 150),
                                // unless goldInfo is 5000, which is offered unchanged.
                                int count = ad.getEcpm() / 10;

                                Map<String, Object> map = new HashMap<>();
                                if (goldInfo == 5000) {//5000按正常弹
                                    map.put("count", goldInfo);
                                } else {//其他按taku返回的ecpm计算
                                    map.put("count", count);
                                }

                                map.put("type", type);

                                Message message = new Message();

                                message.what = 1031;
                                message.obj = map;
                                handler.sendMessage(message);
                            }

                        }

                        @Override
                        public void onReward(int ecpm) {
                            Log.d(TAG, "onReward: ecpm:" + ecpm);
                            // Only amounts below 1000 get "ecpm" set to 70% of the reported ecpm.
                            // Otherwise insertGold submits goldInfo from the outer map, not the
                            // amount posted with 1031.
                            if (goldInfo < 1000) {//金币数小于1000时按0.7折算ecpm
                                double round = Math.round(ecpm * 0.7);

                                int count = (int) round;

                                Log.d(TAG, "onReward: round");

                                map.put("ecpm", count);
                            }


                            //在该回调下视为广告展示完整
                            Message message = new Message();
                            message.what = 1013;
                            message.obj = map;
                            handler.sendMessage(message);//提交金币
                        }

                        @Override
                        public void onError(String s) {
                            //视频广告加载失败了, 失败原因参见 s 的内容
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onPlayFinished() {

                        }

                        @Override
                        public void onVideoCheckReward(String s) {

                        }
                    });

        }

    }


    @Override
    public boolean onBackPressed() {


        // With ad switch 2 the back press is consumed (true) and the exit dialog shown. Otherwise
        // false leaves back handling to the host.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {//代表开启广告
            ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(getActivity(), R.style.MgChapingBg_a);
            exitConfirmDialog.setOnExitOnClick(new ExitConfirmDialog.OnExitOnClick() {
                @Override
                public void onSure() {

                    // The analytics agent is told the process is ending before System.exit
                    // terminates it.
                    MobclickAgent.onKillProcess(getMActivity());
                    System.exit(0);

                }

                @Override
                public void onNo() {

                    exitConfirmDialog.dismiss();

                    // Declining to exit earns an exit reward: an interstitial of type 1, then,
                    // with ad switch 2, a fresh reward video for this amount.
                    int goldInfo = AdConfigInfo.getInstance().getExitGoldInfo(getActivity(), goldHistoryInfo);

                    //调用广告播放
                    openChaPingView(1, goldInfo);

                }

                @Override
                public void onClose() {
                    exitConfirmDialog.dismiss();
                    // Closing the dialog shows an interstitial of type 0, which grants nothing.
                    openChaPingView(0, 0);
                }
            });
            exitConfirmDialog.show();
            return true;
        }


        return false;
    }


    /**
     * Switches page and tab together according to the "action" extra. "0", "1" and "3" select that
     * position; any other value is ignored.
     */
    public class CustomBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.short.action")) {
                String type = intent.getStringExtra("action");
                Log.d(TAG, "onReceive: type:" + type);
                if (type.equals("0")) {
                    mBinding.layoutContent.setCurrentItem(0);
                    mBinding.layoutTab.setCurrentItem(0);
                } else if (type.equals("1")) {
                    mBinding.layoutContent.setCurrentItem(1);
                    mBinding.layoutTab.setCurrentItem(1);
                } else if (type.equals("3")) {
                    mBinding.layoutContent.setCurrentItem(3);
                    mBinding.layoutTab.setCurrentItem(3);
                }


            }
        }
    }


    /**
     * Shows a short toast centred on screen when called from the update dialog.
     */
    public void downLoadInfo(String version, String explain, int force, String apkUrl) {
        Toast toast = Toast.makeText(getContext(), "正在下载请等待", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0); // 居中显示
        toast.show(); // 显示Toast
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop:  停止");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy:被销毁");
        // Unregisters the receiver from onInit. Clearing all messages stops the widget tick and
        // every delayed branch from running after destruction.
        getMActivity().unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts to checkInfoUrl and hands the raw reply text to the handler as 1100, so parsing and
     * dialogs happen on the main thread. Errors are only logged.
     */
    public void checkUpdate() {

        AppHttpClient.sendPost(checkInfoUrl, "params", null, new IhttpCallBack() {
            @Override
            public void onSuccess(Object content, int code, Object[] obj) {
                String s = content.toString();
                Log.d(TAG, "onSuccess: content:" + s);
                Message message = new Message();
                message.obj = s;
                message.what = 1100;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String codeType, int code, int errorCode, Object[] obj) {
                Log.d(TAG, "onError: " + codeType);
            }
        }, null);

    }


    /**
     * Requests user info with channel "one". Success posts 1014, which must land before any 1013
     * gold submission can proceed; failures are ignored.
     */
    public void loadUserInfo() {

        UserInfoCallBack userInfoCallBack = new UserInfoCallBack() {
            @Override
            public void onSuccess(TelreDorUserInfo userInfo) {
                Log.d(TAG, "onSuccess: " + userInfo.getData().getWallUserId());
                Message message = new Message();
                message.obj = userInfo;
                message.what = 1014;
                handler.sendMessage(message);
            }

            @Override
            public void onError() {
            }
        };

        TelreDorDispatcher.dispatcher(new GetUserInfoServer(), new Object[]{getContext(), userInfoCallBack, "one"});
    }

    /**
     * Null until 1014 arrives; the 1013 branch checks it before submitting gold.
     */
    TelreDorUserInfo telreDorUserInfo;

    /**
     * The amount is "count", or "ecpm"/10 when present; integer division truncates, so both 700
     * and 705 give 70. The same map goes to 1016 on success, so the success dialog shows this
     * amount with the original type.
     */
    public void insertGold(Map<String, Object> data, int type, String adPaySetKey, String userID, String channelId) {

        int count = (int) data.get("count");
        if (data.containsKey("ecpm")) {//替换count
            count = (int) data.get("ecpm") / 10;
        }
        //加金币

        AddGoldCountCallBack addGoldCountCallBack = new AddGoldCountCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");

                Message message = new Message();
                message.what = 1016;
                message.obj = data;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String s) {
                Log.d(TAG, "onError: ");
            }
        };
        TelreDorDispatcher.dispatcher(new GetAddWallGoldInfoServer(), new Object[]{getContext(), count, type, userID, channelId, addGoldCountCallBack, adPaySetKey});

    }


    /**
     * Fetches the user profile through GetUserWXInfoServer and stores it globally via 1025; errors
     * are ignored.
     */
    public void getUserInfo() {
        // 请求微信用户信息
        InsertWxUserInfoCallback insertWxUserInfoCallback = new InsertWxUserInfoCallback() {
            @Override
            public void onSuccess(MgShortUserInfo mgShortUserInfo) {
                Message message = new Message();
                message.obj = mgShortUserInfo;
                message.what = 1025;
                handler.sendMessage(message);
            }

            @Override
            public void onError(String code) {

            }
        };
        TelreDorDispatcher.dispatcher(new GetUserWXInfoServer(), new Object[]{getMActivity(), insertWxUserInfoCallback});

    }


    /**
     * Read only by the 1005 branch.
     */
    RedAdVideoDialog redAdVideoDialog;

    /**
     * Created by the update click just before permissions are requested, and dismissed in
     * onHostRequestPermissionsResult.
     */
    PermissionInfoDialog permissionInfoDialog;

    /**
     * Shared callback for updateHBStatus. It forwards the returned ad config to the handler as
     * 1026; errors are ignored.
     */
    RequestObjCallBack requestObjCallBack = new RequestObjCallBack() {
        @Override
        public void onSuccess(Object obj) {
            InitAdConfigInfo initAdConfigInfo = (InitAdConfigInfo) obj;
            Message message = new Message();
            message.obj = initAdConfigInfo;
            message.what = 1026;
            handler.sendMessage(message);

        }

        @Override
        public void onError(String code) {

        }
    };


    /**
     * Called from 1016 with the reward type after the server has accepted the gold.
     */
    public void updateHBStatus(int type) {
        Log.d(TAG, "updateHBStatus: " + type);
        TelreDorDispatcher.dispatcher(new UpdateUserHBStatusServer(), new Object[]{getMActivity(), type, requestObjCallBack});
    }


    /**
     * Fetches the user's gold history. The reply becomes goldHistoryInfo through 1030 and is
     * called again after every success dialog.
     */
    public void getTodayGold(String wallUserId) {
        GoldHistoryInfoCallBack goldHistoryInfoCallBack = new GoldHistoryInfoCallBack() {

            @Override
            public void onSuccess(GoldHistoryInfo goldInfo) {
                Message message = new Message();

                message.obj = goldInfo;
                message.what = 1030;
                handler.sendMessage(message);


            }

            @Override
            public void onError(String errorMsg) {
            }
        };

        TelreDorDispatcher.dispatcher(new GetTelreDorGoldHistoryServer(), new Object[]{getContext(), wallUserId, goldHistoryInfoCallBack});
    }


    /**
     * Reward ad loaded by the second SDK for types other than 1. It is kept until an interstitial
     * of type 2 or 3 closes and shows it, and each new load overwrites it.
     */
    OnRewardVideoListener.MgRewardVideo mgRewardVideo;

}
