package com.ex.videosdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        sdk.setEnvType(0);
        sdk.setFlags(12);
        long ts = System.currentTimeMillis() / 1000;
        String signed = "app_id=YOUR_APP_ID&package_name=com.brasazo.duanju&timestamp=" + ts + "&user_id=" + userId
                + "&app_secret=YOUR_APP_SECRET";
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        sdk.initVideoSDK(app, "YOUR_APP_ID", userId, ts, sign);
    }

    /** Runs the main looper (and its clock) until cond holds, for at most 10 s of real time. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The texts of the visible TextViews under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The stub server's request log. */
    static String stubLog() throws Exception {
        try (InputStream in = new URL("http://api.videosdk.example/_stub/log").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
