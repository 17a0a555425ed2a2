package adstub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in support shared by the ad-SDK stand-ins (com.anythink, com.yd.saas, com.lanmelor.main, com.lormeno.priory,
 * com.tradplus, com.kwad):
 * the plain placeholder marked "AD" that each shows where an ad view is asked for (inline, splash, full screen),
 * main-thread timing (ads answer later, on the main thread, as the real SDKs do), and what is set on the ad networks'
 * dashboards (adstub/networks.properties): the custom networks, loaded by their class names, and the server-side
 * reward callbacks.
 */
public final class Ads {
    /** How long a splash shows and a video ad "plays" before its reward and close. */
    public static final long PLAY_MS = 3000;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private Ads() {
    }

    public static void post(Runnable r) {
        later(r, 0);
    }

    public static void later(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    public static boolean empty(String placementId) {
        return placementId == null || placementId.trim().isEmpty();
    }

    /** The placeholder: "AD" and a caption on a solid colour; a tap runs onClick. */
    public static TextView view(Context context, String caption, Runnable onClick) {
        TextView v = new TextView(context);
        v.setText("AD\n" + caption);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF3949AB);
        v.setMinHeight(120);
        if (onClick != null) v.setOnClickListener(x -> onClick.run());
        return v;
    }

    private static TextView control(Context context, String text, Runnable onTap) {
        TextView c = new TextView(context);
        c.setText(text);
        c.setTextColor(Color.BLACK);
        c.setBackgroundColor(0xFFFFC107);
        c.setPadding(24, 12, 24, 12);
        c.setOnClickListener(x -> onTap.run());
        return c;
    }

    /** An inline ad (banner, feed): the placeholder with a close control "×" that runs onClose and removes it. */
    public static View inline(Context context, String caption, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.addView(view(context, caption, onClick), MATCH, MATCH);
        root.addView(control(context, "×", () -> {
            if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
            onClose.run();
        }), new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END));
        return root;
    }

    /** A splash in its container: shows PLAY_MS, or until "跳过" (skip) is tapped; then it is removed and onDismiss runs once. */
    public static void splash(ViewGroup container, String caption, Runnable onClick, Runnable onSkip, Runnable onDismiss) {
        Context context = container.getContext();
        FrameLayout root = new FrameLayout(context);
        boolean[] done = {false};
        Runnable end = () -> {
            if (done[0]) return;
            done[0] = true;
            container.removeView(root);
            onDismiss.run();
        };
        root.addView(view(context, caption, onClick), MATCH, MATCH);
        root.addView(control(context, "跳过", () -> {
            if (!done[0] && onSkip != null) onSkip.run();
            end.run();
        }), new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END));
        container.addView(root, MATCH, MATCH);
        later(end, PLAY_MS);
    }

    /**
     * A full-screen ad (interstitial, rewarded video): the placeholder in a dialog; after playMs onPlayed runs (the
     * video's end and reward) and the close control "关闭" shows; closing runs onClose.
     */
    public static Dialog screen(Context context, String caption, long playMs, Runnable onClick, Runnable onPlayed, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.addView(view(context, caption, onClick), MATCH, MATCH);
        TextView close = control(context, "关闭", dialog::dismiss);
        close.setVisibility(View.GONE);
        root.addView(close, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        later(() -> {
            if (!dialog.isShowing()) return;
            if (onPlayed != null) onPlayed.run();
            close.setVisibility(View.VISIBLE);
        }, playMs);
        return dialog;
    }

    /**
     * The custom network that a dashboard sets for a placement: puts its parameters into params and returns a new
     * instance of its adapter class, loaded by name; null when the placement has none.
     */
    public static Object customNetwork(String sdk, String placementId, Map<String, Object> params) {
        try {
            String entry = networks().getProperty(sdk + "." + placementId);
            if (entry == null) return null;
            String[] parts = entry.split(";");
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                params.put(kv[0], kv[1]);
            }
            return Class.forName(parts[0]).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("custom network of " + placementId, e);
        }
    }

    private static Properties networks() throws java.io.IOException {
        Properties networks = new Properties();
        try (InputStream in = Ads.class.getResourceAsStream("/adstub/networks.properties")) {
            networks.load(in);
        }
        return networks;
    }

    /**
     * A reward reached the user: the network's server tells the media's server at the callback url set for the
     * placement (POST user_id, extra: the custom data the app gave the ad), in the background; nothing when none is set.
     */
    public static void rewardCallback(String sdk, String placementId, String userId, String extra) {
        new Thread(() -> {
            try {
                String url = networks().getProperty(sdk + "." + placementId + ".reward_callback");
                if (url == null) return;
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(("user_id=" + java.net.URLEncoder.encode(String.valueOf(userId), "UTF-8")
                        + "&extra=" + java.net.URLEncoder.encode(String.valueOf(extra), "UTF-8")).getBytes("UTF-8"));
                c.getResponseCode();
                c.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "reward-callback").start();
    }
}
