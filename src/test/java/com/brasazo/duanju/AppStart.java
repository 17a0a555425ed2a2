/*
 * Drives the whole app under Robolectric for inspection and asserts nothing. A polling loop
 * follows screen changes and prints what it sees. Each pass advances the main looper, builds any
 * activity that the top one started, prints the screen's text when it changes, reports new toasts
 * and tries the next requested tap. Taps match exact visible text and look in a showing dialog
 * before the screen. The loop ends on wall-clock time, so how far the app gets depends on machine
 * speed.
 */
package com.brasazo.duanju;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the stub server and the app from the launcher activity that the manifest declares, runs the main
 * looper for a few seconds, follows the activities that the app starts, prints the visible text of each screen and
 * saves a screenshot of the last one (and of a dialog over it) under target/. -Dstart.seconds=N runs longer; -Dstart.click=TEXT,TEXT2 taps the
 * first visible view with that text once it shows, then the next one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The stub server must be up before the app starts, so the app's first requests get
        // answers.
        StubServer.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Needs a launcher activity in the manifest, because the intent is null without one.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== launcher: " + launch.getComponent().getClassName());
        Activity top = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Splitting an empty property gives one empty string, which the next line drops; "OK,Next"
        // queues OK and then Next.
        java.util.Deque<String> clicks = new java.util.ArrayDeque<>(java.util.Arrays.asList(System.getProperty("start.click", "").split(",")));
        clicks.remove("");
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Long.getLong("start.seconds", 6));
        String shown = "";
        android.widget.Toast toast = null;
        while (System.currentTimeMillis() < end) {
            // Runs 100 ms of posted main-thread work, then sleeps 50 ms of real time so background
            // threads can deliver their results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent next = Shadows.shadowOf(top).getNextStartedActivity();
            // Only intents with an explicit component are followed; the new activity becomes top.
            if (next != null && next.getComponent() != null) {
                top = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
            View dialog = dialog();
            // The screen text and any showing dialog's text form one string, so a change in either
            // one prints again.
            String text = String.join(" | ", texts(top.getWindow().getDecorView()))
                    + (dialog == null ? "" : "\n-- dialog: " + String.join(" | ", texts(dialog)));
            if (!text.equals(shown)) {
                shown = text;
                System.out.println("== " + top.getClass().getName());
                System.out.println(text);
            }
            // Remembering the last toast seen prints each toast only once.
            if (ShadowToast.getLatestToast() != toast && (toast = ShadowToast.getLatestToast()) != null) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
            // A tap is removed from the queue only when it succeeds, so a text that is not shown
            // yet is tried again on later passes.
            if (!clicks.isEmpty() && click(dialog != null ? dialog : top.getWindow().getDecorView(), clicks.peek())) {
                System.out.println("== tapped " + clicks.pop());
            }
        }
        File png = new File("target/start-screen.png");
        save(top.getWindow().getDecorView(), png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
        if (dialog() != null) {
            save(dialog(), png = new File("target/start-dialog.png"));
            System.out.println("== screenshot of the dialog: " + png.getAbsolutePath());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component, because the activity class is loaded by that
        // name.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is no longer showing counts as none.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing under it is read.
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static boolean click(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return v.performClick() || ((View) v.getParent()).performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void save(View v, File png) throws Exception {
        // createBitmap rejects a zero size, and a view that was never laid out has one, so the
        // bitmap is at least 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Creates the target/ directory if it is absent.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
