/*
 * Startup screen that runs a fixed chain of SDK setup steps and then either shows a splash ad or
 * opens the main page. onCreate restores cached user data and, on first launch, shows a consent
 * dialog before startPage; refusing it exits the process. startPage leads to getPosId, which waits
 * for install parameters, resolves channelId and calls initMgSDK. From there each asynchronous
 * callback posts a message to the main-thread handler: 1002 requests the ad config, 1003 stores it
 * and calls initDuanjuSDK, and 1001 picks splash or main page. The isFinish flag makes sure the
 * splash callbacks open the main page and finish only once.
 */
package com.brasazo.duanju;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATSDK;
import com.google.gson.Gson;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.MgspSdk;
import com.pelmebex.start.utils.PhoneInfoUtils;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.model.SDKCache;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.MgShortDataServer;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.stericson.RootTools.RootTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xinstall.XInstall;
import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MgShortSplashActivity extends AppCompatActivity {

    private static final String TAG = "MgShortSplashActivity";

    /**
     * Container the splash ad is shown in. openSplash also reads its width and height, so it must
     * already be laid out.
     */
    FrameLayout rl_splash_container;

    /**
     * Bound to the main looper, so every step below runs on the UI thread even when an SDK
     * callback posts from another thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1001 is posted by initDuanjuSDK on both success and failure, after 1003 has stored
            // the config that is read here.
            if (msg.what == 1001) {
                // Only adSwitch 2 shows a splash ad. Any other value goes straight to the main
                // page.
                if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch()==2) {
                    Log.d(TAG, "handleMessage: 开启开屏");
                    openSplash();
                } else {
                    MgspSdk.get().openMainPage(MgShortSplashActivity.this);
                    finish(); //关闭当前页面，
                }
            }else if(msg.what == 1002){
                // Requests the ad config from the data server. The result comes back through
                // requestObjCallBack as message 1003.
                TelreDorDispatcher.dispatcher(new MgShortDataServer(), new Object[]{MgShortSplashActivity.this, requestObjCallBack});
            }else if(msg.what == 1003){
                // The config must be stored before initDuanjuSDK, which reads appId and
                // rewardVideoId from it, and before 1001, which reads adSwitch.
                TelreDorGlobal.getInstance().initAdConfigInfo=(InitAdConfigInfo) msg.obj;
                initDuanjuSDK();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏（状态栏）
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Layout-fullscreen plus a transparent status bar lets the splash content draw under the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_mg_short_splash);
        Log.d(TAG, "onCreate: version:" + PhoneInfoUtils.getAppVersion(this));
        // Both GlobalSetting maps are passed before any ad SDK starts. Their keys are set to false
        // and used as given.
        Map<String,Boolean> convOptimizeInfo=new HashMap<>();
        convOptimizeInfo.put("hieib",false);
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
        Map<String, Boolean> privacyInfo = new HashMap<>();
        //关闭ip获取地址
        privacyInfo.put("mipaddr",false);
        GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
        // Both SDKCache classes are initialised before any read, since the user info and parentId
        // lookups below go through the telredor cache.
        SDKCache.getInstance().init(this);
        com.telredor.model.SDKCache.getInstance().init(this);
        // Cached user info is stored as JSON and parsed into the global user object. An empty
        // string means nothing has been saved yet.
        String info=com.telredor.model.SDKCache.getInstance().getUserInfo();

        if(!info.isEmpty()){
            MgShortUserInfo userInfo=new Gson().fromJson(info,MgShortUserInfo.class);
            TelreDorGlobal.getInstance().mgShortUserInfo=userInfo;
        }
        // Restores a parentId saved on an earlier launch by getPosId. It may be overwritten there
        // if the install parameters carry a new one.
        String parentId=com.telredor.model.SDKCache.getInstance().getValue("parentId");
        if(!parentId.isEmpty()){
            TelreDorGlobal.getInstance().parentId=parentId;
        }

        initView();
        MgShortCache.getInstance().init(this);
        String first=MgShortCache.getInstance().getFirstOpen();
        // An empty first-open value means the consent dialog was never accepted.
        if(first.equals("")) {
            openFirstDialog= new OpenFirstDialog(this, com.pelmebex.shortplay.R.style.MgChapingBg_a);
            openFirstDialog.setOnSureClick(new OpenFirstDialog.OnSureClick() {
                @Override
                public void onSure() {
                    // The flag is saved before startPage, so later launches skip the dialog.
                    MgShortCache.getInstance().saveFirstOpen("1");
                    openFirstDialog.dismiss();
                    startPage();
                }

                @Override
                public void onNo() {
                    openFirstDialog.dismiss();
                    // Declining consent ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
            openFirstDialog.show();
        }else{
            startPage();
        }
    }

    OpenFirstDialog openFirstDialog;
    /**
     * Set by getPosId on each branch before initMgSDK reads it for UMConfigure.init.
     */
    String channelId;

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Asks XInstall for install parameters. The callback decides the channel and parentId, then
     * always continues with initMgSDK.
     */
    public void getPosId(){
        //获取渠道信息
        XInstall.getInstallParam(new XInstallAdapter() {
            @Override
            public void onInstall(XAppData appData) {
                Log.d(TAG, "onInstall: "+appData.toJsonObject().toString());
                appData.getChannelCode();
                    Map<String, String> extraData = appData.getExtraData();
                    for (Map.Entry<String, String> entry : extraData.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        Log.d(TAG, "onInstall: Key: " + key + ", Value: " + value);
                    }
                    // Only "uo" affects the flow. "co" is logged and nothing more.
                    String uo = extraData.get("uo");
                    String co1 = extraData.get("co");
                    Log.d(TAG, "onInstall: co:" + co1);
                    Log.d(TAG, "onInstall: uo:" + uo);
                // A malformed "uo" throws here and is logged; the packaged channel code is then
                // used and initMgSDK still runs.
                try {
                    // With no "uo", the channel code packaged with the app is used.
                    if(uo==null||uo.equals("")){
                        String channelName= PhoneInfoUtils.getChannelCode(MgShortSplashActivity.this);
                        Log.d(TAG, "onCreate: channelName:" + channelName);
                        channelId=channelName;
                        UMConfigure.preInit(MgShortSplashActivity.this, "YOUR_UMENG_APP_KEY", channelName);
                    }else{
                        // "uo" is parsed as JSON. parentId is cached for later launches, and
                        // channelId also goes to the global state. If channelId is missing, the
                        // packaged channel code is used instead.
                        JSONObject jsonObject=new JSONObject(uo);
                        if(jsonObject.has("parentId")){
                            String parentId=jsonObject.getString("parentId");
                            com.telredor.model.SDKCache.getInstance().setValue("parentId",parentId);
                            TelreDorGlobal.getInstance().parentId=parentId;
                        }
                        if(jsonObject.has("channelId")){
                            String channelName=jsonObject.getString("channelId");
                            channelId=channelName;
                            TelreDorGlobal.getInstance().channelId=channelName;
                            Log.d(TAG, "onCreate: channelName:" + channelName);
                            UMConfigure.preInit(MgShortSplashActivity.this, "YOUR_UMENG_APP_KEY", channelName);
                        }else{
                            String channelName= PhoneInfoUtils.getChannelCode(MgShortSplashActivity.this);
                            Log.d(TAG, "onCreate: channelName:" + channelName);
                            channelId=channelName;
                            UMConfigure.preInit(MgShortSplashActivity.this, "YOUR_UMENG_APP_KEY", channelName);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if(channelId==null){
                        channelId=PhoneInfoUtils.getChannelCode(MgShortSplashActivity.this);
                        UMConfigure.preInit(MgShortSplashActivity.this, "YOUR_UMENG_APP_KEY", channelId);
                    }
                }
                // Runs after all three branches and the catch, so setup continues whatever the
                // install data held.
                initMgSDK();
            }
        });
    }

    /**
     * Runs once consent exists. It starts the chain in initSDK.
     */
    public void startPage(){
        MobclickAgent.setDebugMode(true);
        initSDK(MgShortSplashActivity.this);

        Log.d(TAG, "startPage: takuversion:"+ATSDK.getSDKVersionName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1001 starts initSDK whether or not the permission was granted. The
        // agreePermission flag is saved for every request code.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //初始化获取渠道信息
                initSDK(MgShortSplashActivity.this);
            } else {
                //不同意还是初始化信息
                initSDK(MgShortSplashActivity.this);
            }
        }
        //将是否同意权限存到本地中
        SDKCache.getInstance().setValue("agreePermission", "1");
    }
    //在这里进行控件的初始化
    public void initView(){
        rl_splash_container=findViewById(R.id.rl_splash_container);
    }

    /**
     * 将 dp 转换为 px。
     *
     * @param context 上下文
     * @param dp      dp 值
     * @return 转换后的 px 值
     */
    public int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before truncating. For example, 130 dp at density
        // 2.75 gives 357.5 + 0.5 = 358.
        return (int) (dp * scale + 0.5f);
    }

    public void openSplash(){
        Log.d(TAG, "openSplash: ");
        // Room for the splash is the container height minus 130 dp. At density 3.0 that is 390 px,
        // so a 2000 px container gives 1610.
        int height=rl_splash_container.getHeight();
        int heightDP = dp2px(this, 130.0f);
        height=height-heightDP;
        Log.d(TAG, "openSplash: height:" + height);

        // adSource == 1 selects LanmeLorNewSDK and any other value selects LanmeLorNewInfoSDK. Only
        // the first is given width and height.
        if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource()==1){
            Log.d(TAG, "openSplash: 打开gromore");
            // Width and the reduced height go only to this SDK.
            LanmeLorNewSDK.getInstance().loadSplash(MgShortSplashActivity.this, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getSplashId(), rl_splash_container.getWidth(), height, new OnSplashAdListener() {
                @Override
                public void onLoad(MgSplash mgSplash) {
                    // The loaded splash is shown in the container right away. The object is passed
                    // in and is not kept in the mgSplash field.
                    mgSplash.show(rl_splash_container);
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {
                    // When the field holds a splash, it is shown again. Otherwise the main page
                    // opens once, guarded by isFinish.
                    if (mgSplash != null) {
                        mgSplash.show(rl_splash_container);
                    } else {
                        if (!isFinish) {
                            isFinish = true;
                            // On a rooted device the activity is finished first, and the main page
                            // is still opened.
                            if(isRoot()){
                                finish();
                            }
                            MgspSdk.get().openMainPage(MgShortSplashActivity.this);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: "+s);
                    // Root check comes before the mgSplash check here, so a rooted device finishes
                    // even when a splash is then shown.
                    if(isRoot()){
                        finish();
                    }
                    if (mgSplash != null) {
                        mgSplash.show(rl_splash_container);
                    } else {
                        if (!isFinish) {
                            isFinish = true;
                            MgspSdk.get().openMainPage(MgShortSplashActivity.this);
                            finish();
                        }
                    }
                }
            });
        }else{
            Log.d(TAG, "openSplash: 打开taku");
            // This SDK gets only the activity and splash id, with no size.
            LanmeLorNewInfoSDK.getInstance().loadSplash(this, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getSplashId(), new OnSplashAdListener() {
                @Override
                public void onLoad(MgSplash mgSplash) {
                    mgSplash.show(rl_splash_container);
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
                public void onClose() {
                    if (mgSplash != null) {
                        mgSplash.show(rl_splash_container);
                    } else {
                        if (!isFinish) {
                            // In this branch a rooted device exits the process before the main
                            // page can open.
                            if(isRoot()){
                                System.exit(0);
                            }
                            isFinish = true;
                            MgspSdk.get().openMainPage(MgShortSplashActivity.this);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: ");
                    if (mgSplash != null) {
                        mgSplash.show(rl_splash_container);
                    } else {
                        if (!isFinish) {
                            if(isRoot()){
                                System.exit(0);
                            }
                            isFinish = true;
                            MgspSdk.get().openMainPage(MgShortSplashActivity.this);
                            finish();
                        }
                    }
                }
            });
        }

    }

    /**
     * Checked by the close and error callbacks before they open the main page.
     */
    OnSplashAdListener.MgSplash mgSplash;
    /**
     * Set before openMainPage, so a later onClose or onError cannot open the main page a second
     * time.
     */
    boolean isFinish=false;

    /**
     * Initialises XInstall on this activity and then waits for its install callback in getPosId.
     * The context argument is not read.
     */
    public void initSDK(Context context) {
        XInstall.init(this);
        XInstall.setDebug(true);
        getPosId();

        Log.d(TAG, "initSDK: ");
    }

    public void initDuanjuSDK(){
        // appId and rewardVideoId come from the server config, so this must run only after message
        // 1003 has stored it. Device-identifier access is turned off here.
        LanmeLorFeedVideoAD.Builder builder = new LanmeLorFeedVideoAD.Builder()

                .setAppId(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAppId())  //短剧的appki

                .setDouYinAppid(TelreDorGlobal.getInstance().douyinAppId)  //抖音的app id

                .setRewardVideoId(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId()) //短剧的激励广告ID

                .setDrawVideoId("YOUR_DRAW_VIDEO_ID")  //短剧的视频流ID

                .setStartUnLuck(4)

                .setUnLuckIndex(2)

                .setUnFeedVideoNum(20)

                .setIsDebug(false)  //短剧的debug日志系统

                .setDuanJuToVideoFeed(true)

                .setCanUseIccid(false)

                .setCanUseImei(false)

                .setCanUsePhoneState(false)

                .setCanWifiState(false);

        LanmeLorFeedVideoAD ad = builder.build();
        // Success and failure both post 1001, so startup continues even when the short-play SDK
        // fails to initialise.
        MgspSdk.get().init(getApplication(), ad, new MgShortInitSuccess() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
                handler.sendEmptyMessage(1001);
            }

            @Override
            public void onFailed() {
                Log.d(TAG, "onFailed: ");
                //初始化失败打开app
                handler.sendEmptyMessage(1001);
            }
        });
    }

    public void initMgSDK(){
        // Policy consent is submitted before UMConfigure.init, using the channelId resolved in
        // getPosId.
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channelId, UMConfigure.DEVICE_TYPE_PHONE, "");

        LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
        // onFinish posts 1002, which moves the chain on to the config request.
        LanmeLorInit.getInstance().initSDK(MgShortSplashActivity.this, "YOUR_LANMELOR_APP_ID", "YOUR_LANMELOR_APP_KEY",false,false, new LanmeLorNative.LanmeLorInitCallBack(){
            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish: ");
                //这里初始化福利墙的
                handler.sendEmptyMessage(1002);
            }
        });
    }

    /**
     * Passes the server config to the handler as message 1003, so it is stored on the main thread.
     */
    RequestObjCallBack requestObjCallBack = new RequestObjCallBack() {
        @Override
        public void onSuccess(Object obj) {
            InitAdConfigInfo initAdConfigInfo = (InitAdConfigInfo) obj;
            Message message = new Message();
            message.obj = initAdConfigInfo;
            message.what = 1003;
            handler.sendMessage(message);
        }

        @Override
        public void onError(String error) {
        }
    };

    /**
     * Reads the UMENG_CHANNEL meta-data from the manifest. It returns null for a null activity and
     * "Unknown" when the name cannot be read.
     */
    public static String getChannelName(Activity ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Concatenating with "" turns a missing key into the text "null", which
                        // TextUtils.isEmpty does not count as empty.
                        channelName = applicationInfo.metaData.get("UMENG_CHANNEL") + "";
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(channelName)){
            channelName="Unknown";
        }
        return channelName;
    }

    /**
     * Delegates to RootTools.isRootAvailable and logs the result. The splash callbacks use it to
     * finish or exit on rooted devices.
     */
    public boolean isRoot(){
        if(RootTools.isRootAvailable()){
            Log.d(TAG, "isRoot: root 手机");
            return true;
        }else{
            Log.d(TAG, "isRoot: 非root手机");
            return false;
        }
    }
}
