/*
 * Shared Robolectric helpers for the shortplay tests. start brings the app to its post-splash
 * state. open and next build pages in HostActivity, or in whatever activity a page started, and
 * texts, text, dialog and tap read and click what is visible. Everything runs on the paused main
 * looper. idle advances it by a given time and until repeats that until a condition holds, so each
 * helper that opens something idles or waits before it returns.
 */
package com.pelmebex.shortplay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanmelor.aaa.LanmeLorNewSDK;
import com.pelmebex.alib.appbase.Res;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.SDKCache;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.UpdateUserHBStatusServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the main page's tests share: the app's state after the splash, opening pages, finding and tapping what shows. */
public class Pages {
    /** The stub server, the caches and the ad config as the splash leaves them (ad SDK of adSource 1 started); no user signed in. */
    public static Application start() throws Exception {
        // The server starts first so that the caches and the config request below have something
        // to answer them.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SDKCache.getInstance().init(app);
        com.lanmelor.model.SDKCache.getInstance().init(app);
        MgShortCache.getInstance().init(app);
        Res.attatch(app);
        CompletableFuture<Object> config = new CompletableFuture<>();
        // The callback completes the future. An error completes it exceptionally with an
        // AssertionError, which get rethrows wrapped in an ExecutionException.
        TelreDorDispatcher.dispatcher(new UpdateUserHBStatusServer(), app, 0, new RequestObjCallBack() {
            public void onSuccess(Object data) {
                config.complete(data);
            }

            public void onError(String error) {
                config.completeExceptionally(new AssertionError(error));
            }
        });
        TelreDorGlobal global = TelreDorGlobal.getInstance();
        // Waits up to 15 s and throws TimeoutException if neither callback has run by then.
        global.initAdConfigInfo = (InitAdConfigInfo) config.get(15, TimeUnit.SECONDS);
        // Both user records are cleared so each test begins signed out.
        global.mgShortUserInfo = null;
        global.telreDorUserInfo = null;
        LanmeLorNewSDK.getInstance().init(app, global.initAdConfigInfo.getData().getAppId());
        return app;
    }

    /** HostActivity showing the page as the app opens it (param_class and extras). */
    public static HostActivity open(Class<?> page, Intent extras) {
        // setClass is needed because the caller's intent carries only extras; param_class names
        // the page HostActivity shows.
        extras.setClass(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("param_class", page);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, extras).setup().get();
        // Runs what setup posted, so the page's first tasks are done before the caller uses it.
        idle(0);
        return activity;
    }

    /** The activity that from starts next (waiting for it), set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws InterruptedException {
        // peek leaves the intent queued and get below takes it, so each call consumes exactly one
        // started activity.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, so any activity the app starts can be
        // built with the intent it was given.
        Class<? extends Activity> page = loadClass(intent.getComponent().getClassName());
        T activity = (T) Robolectric.buildActivity(page, intent).setup().get();
        idle(0);
        return activity;
    }

    private static Class<? extends Activity> loadClass(String name) {
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity; an unknown
            // name fails the test as an AssertionError.
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in as the app does it: the WeChat login page, terms agreed. */
    public static void login(Activity from) throws InterruptedException {
        Activity page = next(from);
        ((CheckBox) page.findViewById(R.id.cb_sure_xieyi)).setChecked(true);
        // The terms box is checked before the login click. The helper then waits until the login
        // page finishes itself.
        page.findViewById(R.id.rl_login_wx_action).performClick();
        until(page::isFinishing);
    }

    /** The visible texts under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown also checks every ancestor, so a hidden subtree adds nothing even though it is
        // still walked.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    public static String text(Activity page, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The window of a dialog showing (an ad's too) with a text that starts with text, the latest first; or null. */
    public static View dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks back from the end of the shown list so that the most recently shown dialog wins.
        // Dialogs that were shown but are now dismissed are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View window = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView() : null;
            if (window != null && texts(window).stream().anyMatch(t -> t.startsWith(text))) return window;
        }
        return null;
    }

    /** Taps the first visible view under root whose text starts with text. */
    public static boolean tap(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text))
            return root.performClick() || ((View) root.getParent()).performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Watches the full-screen ad showing (its placeholder "AD") to its end and closes it ("关闭"). */
    public static void watchRewardVideo() throws InterruptedException {
        until(() -> dialog("关闭") != null);
        // The ad's close button is found by its text and must accept the tap.
        assertTrue(tap(dialog("关闭"), "关闭"));
    }

    public static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then; 0 runs only what
        // is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms of looper time give the 10 s limit. The 20 ms real sleep
        // lets work on other threads progress between rounds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            // On failure, lists every dialog ever shown, with whether it still shows and its
            // visible texts.
            StringBuilder shown = new StringBuilder("timed out; dialogs:");
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                shown.append("\n").append(dialog.isShowing()).append(" ").append(texts(dialog.getWindow().getDecorView()));
            throw new AssertionError(shown);
        }
    }
}
