/*
 * Test harness for the ad layer. It builds one on-screen activity with a FrameLayout container and
 * implements every ad listener, appending each callback as a word to an events list. take()
 * returns the words and clears them, so tests can compare sequences such as "load show close". On
 * load, each listener method immediately shows the ad in the container or the activity, so a load
 * is always followed by a show attempt. Static helpers find an on-screen placeholder whose text
 * starts with "AD\n", the latest showing dialog and a tappable text. They also advance the main
 * looper and poll the stub server's request log.
 */
package com.lanmelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Test support of the ad layer: a real activity with a container on screen, the main looper, the stub server's log,
 * and a listener of every ad shape that records the events in order and shows each ad as it loads.
 */
public final class AdTestSupport implements OnSplashAdListener, OnRewardVideoListener, OnInterstitialAdListener,
        OnNativeExpressAdListener, OnBannerAdListener {
    /**
     * The activity is fully set up at construction, so ads can be shown into it straight away.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final FrameLayout container = new FrameLayout(activity);
    /**
     * Events are kept in callback order and emptied only by take().
     */
    private final List<String> events = new ArrayList<>();

    public AdTestSupport() {
        // The container must be the content view to be attached; otherwise isShown() is false and
        // ad() and tap() would find nothing inside it.
        activity.setContentView(container);
    }

    /** The events since the last call, space-separated. */
    public String take() {
        // For example, events load and show give "load show"; clearing means the next take() sees
        // only later events.
        String out = String.join(" ", events);
        events.clear();
        return out;
    }

    /** Runs the main looper for ms of its clock. */
    public static void run(long ms) {
        // idleFor runs the tasks that fall due within ms of looper clock; run(0) runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The text of the placeholder marked "AD" shown under root, or null. */
    public static String ad(View root) {
        // isShown() also needs every ancestor to be visible and attached. The "AD\n" prefix marks
        // a placeholder, and the whole text is returned, such as "AD\nlanmelor 开屏 lm_splash".
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith("AD\n"))
            return ((TextView) root).getText().toString();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String text = ad(((ViewGroup) root).getChildAt(i));
                if (text != null) return text;
            }
        return null;
    }

    /** The full-screen ad showing, or null. */
    public static View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is showing; a dismissed one gives
        // null.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Taps the first visible view under root whose text starts with text. */
    public static boolean tap(View root, String text) {
        // The text only has to start with text, and the first match in depth-first order is
        // clicked; the result is what performClick returns.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text))
            return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Waits, running the main looper, until the stub server logs a request containing part; returns it. */
    public static String logged(String part) throws InterruptedException {
        // Up to 200 passes are made, each moving the looper clock by 100 ms and sleeping 20 ms, so
        // the looper clock can advance by up to 20 seconds.
        for (int i = 0; i < 200; i++) {
            // The whole log is searched from the start each time, so a line logged earlier also
            // satisfies the wait.
            for (String line : StubServer.log()) if (line.contains(part)) return line;
            run(100);
            Thread.sleep(20);
        }
        throw new AssertionError("not logged: " + part + "\n" + String.join("\n", StubServer.log()));
    }

    @Override
    public void onLoad(MgSplash mgSplash) {
        events.add("load");
        // The splash is shown in the container, while the reward video and interstitial are shown
        // on the activity.
        mgSplash.show(container);
    }

    @Override
    public void onLoad(MgRewardVideo mgRewardVideo) {
        events.add("load");
        mgRewardVideo.show(activity);
    }

    @Override
    public void onLoad(MgInterstitialAd mgInterstitialAd) {
        events.add("load");
        mgInterstitialAd.show(activity);
    }

    @Override
    public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
        events.add("load");
        mgNativeExpressAd.show(container);
    }

    @Override
    public void onReceived(View ad) {
        events.add("received");
        // A banner arrives as a ready view rather than through onLoad, so it is added to the
        // container here.
        container.addView(ad);
    }

    @Override
    public void onShow() {
        events.add("show");
    }

    @Override
    public void onClick() {
        events.add("click");
    }

    @Override
    public void onClose() {
        events.add("close");
    }

    @Override
    public void onError(String msg) {
        events.add("error:" + msg);
    }

    @Override
    public void onReward(int ecpm) {
        // The ecpm value is not recorded; only the fact of the reward is.
        events.add("reward");
    }

    @Override
    public void onVideoCheckReward(String info) {
        events.add("check");
    }

    @Override
    public void onPlayFinished() {
        events.add("played");
    }

    @Override
    public void onLeftApplication() {
        events.add("left");
    }

    @Override
    public void onRenderSuccess(View view) {
        events.add("rendered");
    }

    @Override
    public void onRenderFail() {
        events.add("renderFail");
    }
}
