/*
 * Helpers shared by the video SDK tests. They start the stub server, log the SDK in with a freshly
 * signed request, open the locked-episode page, and read or tap views by their text. waitFor
 * alternates between running the main looper and sleeping, so work on background threads and
 * posted UI tasks can both move forward. The stub helpers read the stub server's log and user
 * state and mark orders paid over plain HTTP GETs.
 */
package com.ex.videosdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the SDK as the host app does (env 0, flags 12, a signed user) against the stub server. */
final class VideoSdkTests {
    private VideoSdkTests() {
    }

    static void startSdk(String userId) throws Exception {
        // The default app's id and secret are used with the given user.
        startSdk("YOUR_APP_ID", "YOUR_APP_SECRET", userId);
    }

    /** As another app of the stub's (its own config), e.g. AD_DEMO_APP with banner, feed and host ads on. */
    static void startSdk(String appId, String secret, String userId) throws Exception {
        // The stub server is started before init, so the login request the SDK sends has a server
        // to answer it.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        sdk.setEnvType(0);
        sdk.setFlags(12);
        // The timestamp is in seconds, and the same value goes into both the signed string and
        // initVideoSDK.
        long ts = System.currentTimeMillis() / 1000;
        // The fields are in a fixed order with the secret appended last; the signature covers this
        // exact string, so a change to any field or to the order gives a different sign.
        String signed = "app_id=" + appId + "&package_name=com.brasazo.duanju&timestamp=" + ts + "&user_id=" + userId
                + "&app_secret=" + secret;
        // BigInteger with signum 1 reads the digest as a positive number, and %032x pads it back
        // to 32 hex digits, since a digest whose first byte is below 0x10 would otherwise lose its
        // leading zero.
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        sdk.initVideoSDK(app, appId, userId, ts, sign);
        // the test begins behind the player licence check, as a passed check leaves it (its stand-in always refuses)
        com.ex.videosdk.base.SdkManager.INSTANCE.appViewModel().setTxVideoInit(true);
    }

    /** Episode 4 of drama 104 (locked) on its detail page, its preview over: the lock overlay shows. */
    static View lockedEpisode() throws Exception {
        // The VideoId extra is a JSON string that picks drama 104 and asks for episode 4 to be
        // opened.
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":104,\"last_episode_no\":4}");
        VideoDetailListNewActivity activity = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The drama's title shows once the detail data has loaded.
        waitFor(() -> texts(decor).contains("乡村小医生"));
        // Seven seconds of looper clock let the episode's preview run out before the lock text is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        waitFor(() -> texts(decor).contains("第4集需解锁观看"));
        return decor;
    }

    /** Runs the main looper (and its clock) until cond holds, for at most 10 s of real time. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline is measured in wall-clock time, while each pass also moves the looper clock
        // on by 100 ms, so the looper clock can run far ahead of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            // The short real sleep lets network and other background threads deliver their results
            // between looper passes.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The texts of the visible TextViews under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so its children are never read.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, and texts are collected depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The stub server's request log. */
    static String stubLog() throws Exception {
        return get("/_stub/log");
    }

    /**
     * Any failure to read the log counts as not found, so this can be polled inside waitFor
     * without throwing.
     */
    static boolean stubLogHas(String s) {
        try {
            return stubLog().contains(s);
        } catch (Exception e) {
            return false;
        }
    }

    /** A user's state on the stub server (tasks, orders, unlocked episodes, exposures). */
    static JsonObject stubUser(String appId, String userId) throws Exception {
        return JsonParser.parseString(get("/bcsdk/_stub/user?app_id=" + appId + "&user_id=" + userId)).getAsJsonObject();
    }

    /** The test's own call to the billing side: the order is paid. */
    static void stubPay(String orderNo) throws Exception {
        get("/bcsdk/_stub/pay?order_no=" + orderNo);
    }

    private static String get(String path) throws Exception {
        // The whole response body is read and decoded as UTF-8, and the stream is closed even if
        // reading fails.
        try (InputStream in = new URL("http://api.videosdk.example" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the first visible view under root that shows text (or the view around it that takes taps). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * The search is depth-first and returns the first visible TextView whose text is exactly equal
     * to text. Unlike texts, a prefix does not match.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
