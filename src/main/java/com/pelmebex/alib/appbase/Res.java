/*
 * A static holder of one Context, set by attatch. Every other method reads that context, so
 * calling any of them before attatch throws a NullPointerException. The version helpers return ""
 * or 0 when the package info cannot be read.
 */
package com.pelmebex.alib.appbase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The application's resources, reachable from anywhere once attatch has been called with a context.
 */
public class Res {
    private static Context sContext;

    public static void attatch(Context c) {
        // Prefers the application context so the static field never keeps an Activity alive, and
        // falls back to c when it has none.
        sContext = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Resources getResources() {
        return sContext.getResources();
    }

    public static AssetManager getAssets() {
        return sContext.getAssets();
    }

    public static Object getSystemService(String name) {
        return sContext.getSystemService(name);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(sContext, id);
    }

    public static int getThemeColor(int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value; value.data is then
        // the raw int, such as a color for color attributes.
        sContext.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Offset truncates toward zero, while getDimenPixelSize rounds and makes any non-zero size at
     * least 1 pixel.
     */
    public static int getDimenPixelOffset(int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public static int getDimenPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static int dp2px(int dp) {
        // applyDimension multiplies by the display density and the cast truncates, so 1dp at
        // density 2.75 gives 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public static String getCurVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getCurVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            // Flags 0 asks only for the base info; NameNotFoundException becomes null, which both
            // callers map to a default.
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
