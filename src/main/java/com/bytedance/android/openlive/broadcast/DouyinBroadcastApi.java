/*
 * Static public entry point for the broadcast plugin. The init overloads build or take a
 * BroadcastInitConfig, initialize Zeus or fetch the plugin, and queue AsyncInitTask on the
 * single-thread executor. That task prepares the plugin and leads to RealInitTask, which registers
 * the caller's listener and hands BroadcastInitCallback.INSTANCE to the plugin. The callback then
 * sets the finished flag on success and fans the result out to every registered listener. The
 * other methods reach plugin objects through BroadcastReflectFacade and do nothing, or return null
 * or false, when the lookup yields null.
 */
package com.bytedance.android.openlive.broadcast;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;
import com.bytedance.android.openlive.broadcast.api.AccountAuthCallback;
import com.bytedance.android.openlive.broadcast.api.BroadcastInitConfig;
import com.bytedance.android.openlive.broadcast.api.IBroadcastAuth;
import com.bytedance.android.openlive.broadcast.api.IBroadcastLocationView;
import com.bytedance.android.openlive.broadcast.api.IBroadcastRoomCallback;
import com.bytedance.android.openlive.broadcast.api.IBroadcastViewCallback;
import com.bytedance.android.openlive.broadcast.api.ILiveOuterBroadcastView;
import com.bytedance.android.openlive.broadcast.api.IOuterBroadcastService;
import com.bytedance.android.openlive.broadcast.api.InitBroadcastListener;
import com.bytedance.android.openlive.broadcast.api.JavaCallsUtils;
import com.bytedance.android.openlive.broadcast.api.OnBroadcastCallback;
import com.bytedance.android.openlive.broadcast.api.model.AccountInfoResp;
import com.bytedance.android.openlive.broadcast.api.model.BroadcastPrivacyConfig;
import com.bytedance.android.openlive.broadcast.api.model.CamType;
import com.bytedance.android.openlive.broadcast.api.model.EndLiveResp;
import com.bytedance.android.openlive.broadcast.api.model.LiveAngle;
import com.bytedance.android.openlive.broadcast.api.model.StartLiveResp;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DouyinBroadcastApi {
    private static final String TAG = "DouyinBroadcastApi";

    public static final String BROADCAST_PLUGIN_PACKAGE_NAME = "com.zaltatro.broadcast.lite";
    /**
     * One worker thread, so queued tasks run strictly in submission order: AsyncInitTask finishes
     * before any RealInitTask it queues starts.
     */
    public final static ScheduledExecutorService sExecutor = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory());
    private static Runnable startBroadcastTask;
    /**
     * Set only in BroadcastInitCallback.onInitializeSuccess. Once it is true, init returns at
     * once; after a failure it stays false, so init may be called again.
     */
    private static boolean hasBroadcastInitFinish = false;
    /**
     * Created lazily by addBroadcastInitListener. RealInitTask calls that method before handing
     * the callback to the plugin, so the list exists by the time the callback loops over it.
     */
    private static ArrayList<InitBroadcastListener> mBroadcastInitListeners = null;

    /**
     * Skips null, entries already present (by equals) and the shared INSTANCE. If INSTANCE were
     * registered, it would call itself again while fanning out.
     */
    public static void addBroadcastInitListener(InitBroadcastListener listener) {
        // The list is created even when the listener is null, so a config without a listener still
        // leaves a list for the callback to iterate.
        if (mBroadcastInitListeners == null) {
            mBroadcastInitListeners = new ArrayList<>();
        }
        if (listener == BroadcastInitCallback.INSTANCE) return;
        if (mBroadcastInitListeners.contains(listener)) return;
        if (listener != null) {
            mBroadcastInitListeners.add(listener);
        }
    }

    public static boolean isInited() {
        return hasBroadcastInitFinish;
    }

    /**
     * Copies app identity, channel, debug flag, extras and each privacy flag from SdkInitConfig
     * into the broadcast builder; a null privacyConfig throws NullPointerException here. The
     * registered listener has empty bodies, so callers of this overload see the outcome only
     * through isInited or a listener they add themselves.
     */
    public static void init(SdkInitConfig initConfig) {
        BroadcastInitConfig cfg = new BroadcastInitConfig.Builder(initConfig.application, initConfig.appId, initConfig.appName, initConfig.versionName, initConfig.versionCode)
                .channel(initConfig.channel)
                .isDebug(initConfig.isDebug)
                .addInitExtra(initConfig.initExtra)
                .privacyConfig(new BroadcastPrivacyConfig.Builder()
                        .isCanUseWifiState(initConfig.privacyConfig.isCanUseWifiState)
                        .setMacAddress(initConfig.privacyConfig.macAddress)
                        .isCanUseMac(initConfig.privacyConfig.isCanUseMac)
                        .isCanUseImei(initConfig.privacyConfig.isCanUseImei)
                        .setDeviceImei(initConfig.privacyConfig.deviceImei)
                        .isCanUseOperatorInfo(initConfig.privacyConfig.isCanUseOperatorInfo)
                        .isCanUseIccId(initConfig.privacyConfig.isCanUseIccId)
                        .build())
                .setInitBroadcastListener(new InitBroadcastListener() {
                    @Override
                    public void onInitializeSuccess() {

                    }

                    @Override
                    public void onInitializeFail(String s) {

                    }
                })
                .build();
        init(cfg);
    }

    // 传入初始化配置，必要时先初始化 Zeus，然后异步初始化直播插件。
    public static void init(BroadcastInitConfig initConfig) {
        // Guards only against re-init after success. Two calls made while an earlier init is still
        // in flight both proceed and queue separate tasks.
        if (hasBroadcastInitFinish) return;
        if (!ZeusPlatformUtils.hasInitZeus) {
            // init first
            ZeusPlatformUtils.initZeus(initConfig.application, true, BROADCAST_PLUGIN_PACKAGE_NAME);
        } else {
            // just fetch plugin
            ZeusPlatformUtils.fetchPlugin(BROADCAST_PLUGIN_PACKAGE_NAME);
        }
        initBroadcast(initConfig);
    }


    private static void initBroadcast(final BroadcastInitConfig config) {
        // Returns immediately; all further initialization happens on sExecutor.
        sExecutor.execute(new AsyncInitTask(config));
    }

    /**
     * Called from AsyncInitTask and from PluginPreparedCallback. It queues instead of running
     * inline, so plugin init always happens on sExecutor, whatever thread triggered it.
     */
    static void realInitBroadCastPlugin(final BroadcastInitConfig initConfig) {
        // PLUGIN READY 之后，直接调用实例中对应的接口初始化。
        sExecutor.execute(new RealInitTask(initConfig));
    }

    /**
     * Names threads by prefix plus a counter starting at 1, e.g. the first is
     * tob_douyin_broadcast_thread_init1. All threads share one thread group per factory.
     */
    private static class DefaultThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        DefaultThreadFactory() {
            group = new ThreadGroup("tob_douyin_broadcast_group");
            namePrefix = "tob_douyin_broadcast_thread_init";
        }

        DefaultThreadFactory(String name) {
            group = new ThreadGroup("tob_douyin_broadcast_group");
            namePrefix = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM choose its default.
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status and priority from the thread creating it, so
            // both are reset explicitly to non-daemon and maximum priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.MAX_PRIORITY) {
                thread.setPriority(Thread.MAX_PRIORITY);
            }
            return thread;
        }
    }


    /**
     * Returns silently for a null activity or an unavailable auth object; authCallback is never
     * invoked in those cases.
     */
    public static void login(Activity activity, AccountAuthCallback authCallback) {
        if (activity == null) return;
        // The second getBroadcastAuth call returns the object cached by the first.
        if (BroadcastReflectFacade.getBroadcastAuth() != null) {
            BroadcastReflectFacade.getBroadcastAuth().login(activity, authCallback);
        }
    }

    public static AccountInfoResp getAccountInfo() {
        if (BroadcastReflectFacade.getBroadcastAuth() != null) {
            return BroadcastReflectFacade.getBroadcastAuth().getAccountInfo();
        }
        return null;
    }


    /**
     * 启动直播。
     *
     * @return 开播结果，插件不可用时返回 null。
     */
    public static StartLiveResp startBroadcast() {
        // Delegates with null angle and camera type; returns null when the plugin API cannot be
        // obtained.
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            return BroadcastReflectFacade.getBroadcastApi().startBroadcast(null, null);
        return null;
    }

    public static StartLiveResp startBroadcast(LiveAngle liveAngle, CamType cameraType) {
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            return BroadcastReflectFacade.getBroadcastApi().startBroadcast(liveAngle, cameraType);
        return null;
    }

    /**
     * Asynchronous variant. If the API is unavailable, onCallback is never called, so the caller
     * gets no signal at all.
     */
    public static void startBroadcast(LiveAngle liveAngle, CamType cameraType, OnBroadcastCallback onCallback) {
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            BroadcastReflectFacade.getBroadcastApi().startBroadcast(liveAngle, cameraType, onCallback);
    }


    /**
     * 创建直播视图，插件不可用时返回 null。
     */
    public static ILiveOuterBroadcastView createBroadcastView(Activity activity, LiveAngle liveAngle, CamType cameraType, IBroadcastViewCallback callback) {
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            return BroadcastReflectFacade.getBroadcastApi().createBroadcastView(activity, liveAngle, cameraType, callback);
        return null;
    }

    public static void showBroadcastView() {
        if (BroadcastReflectFacade.getBroadcastService() != null)
            BroadcastReflectFacade.getBroadcastService().showBroadcastView();
    }

    public static void showBroadcastViewBg(Boolean bg) {
        if (BroadcastReflectFacade.getBroadcastService() != null)
            BroadcastReflectFacade.getBroadcastService().showBroadcastViewBg(bg);
    }

    public static void exitBroadcastView() {
        if (BroadcastReflectFacade.getBroadcastService() != null)
            BroadcastReflectFacade.getBroadcastService().exitBroadcastView();
    }

    public static void startBroadcastPage(Activity activity, LiveAngle liveAngle, CamType cameraType, IBroadcastRoomCallback broadcastRoomCallback) {
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            BroadcastReflectFacade.getBroadcastApi().startBroadcastPage(activity, liveAngle, cameraType, broadcastRoomCallback);
    }

    /**
     * The session id is passed through unchanged; null is returned when the plugin API cannot be
     * obtained.
     */
    public static EndLiveResp turnOffBroadcast(String sid) {
        if (BroadcastReflectFacade.getBroadcastApi() != null)
            return BroadcastReflectFacade.getBroadcastApi().turnOffBroadcast(sid);
        return null;
    }

    /**
     * Single shared instance handed to the plugin as its init callback; it relays results to the
     * listeners collected in mBroadcastInitListeners.
     */
    public static class BroadcastInitCallback implements InitBroadcastListener {
        public static BroadcastInitCallback INSTANCE = new BroadcastInitCallback();

        @Override
        public void onInitializeSuccess() {
            DYLogger.d(TAG, "BroadcastInitCallback onBroadcastInitFinish called.");
            // The flag is set before notifying, so listeners that call isInited already see true.
            hasBroadcastInitFinish = true;
            for (InitBroadcastListener listener : mBroadcastInitListeners) {
                if (listener != null) {
                    // Each listener is isolated: a throwing listener is only logged through
                    // printStackTrace, and the remaining listeners still run.
                    try {
                        listener.onInitializeSuccess();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onInitializeFail(String errorMsg) {
            // Failure leaves the flag false and the list intact, so these listeners are notified
            // again by a later init attempt.
            for (InitBroadcastListener listener : mBroadcastInitListeners) {
                if (listener != null) {
                    try {
                        listener.onInitializeFail(errorMsg);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void quitLogin() {
        IBroadcastAuth auth = BroadcastReflectFacade.getBroadcastAuth();
        if (auth != null) {
            auth.quitLogin();
        }
    }

    /**
     * Also returns false when the auth object cannot be obtained, which callers cannot tell apart
     * from being unauthorized.
     */
    public static boolean isAuthorized() {
        IBroadcastAuth auth = BroadcastReflectFacade.getBroadcastAuth();
        if (auth != null) {
            return auth.isAuthorized();
        }
        return false;
    }

    /**
     * Does nothing when the plugin service is unavailable.
     */
    public static void initLocationView(Activity activity, Bundle bundle) {
        IOuterBroadcastService service = BroadcastReflectFacade.getBroadcastService();
        if (service != null) {
            service.initBroadcastLocationView(activity, bundle);
        }
    }

    /**
     * Returns null either when the service is unavailable or when the service itself yields null.
     */
    public static IBroadcastLocationView getLocationView() {
        IOuterBroadcastService service = BroadcastReflectFacade.getBroadcastService();
        if (service != null) return service.getBroadcastLocationView();
        return null;
    }

    // 后门方法，通过插件中的 OpenLiveBackdoor 设置 PPE 值。
    public static void setPpeValue(String value) {
        // Unlike the facade getters, nothing is cached and the reflective call's result is
        // discarded.
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        JavaCallsUtils.callStaticMethodWithClassLoader("com.bytedance.android.openlive.OpenLiveBackdoor", "setPpeValue", pluginClassLoader, value);
    }

    // 后门方法，通过插件中的 OpenLiveBackdoor 设置 BOE 值。
    public static void setBoeValue(String value) {
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        JavaCallsUtils.callStaticMethodWithClassLoader("com.bytedance.android.openlive.OpenLiveBackdoor", "setBoeValue", pluginClassLoader, value);
    }


}
