/*
 * Detects vendor Android ROMs and switches the status bar text mode on MIUI. Detection reads a
 * system property, runs the getprop shell command or probes for a method by reflection; all three
 * checks return false instead of propagating failures.
 */
package com.pelmebex.alib.common;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AndroidRomUtil {
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";

    public static boolean isEMUI() {
        boolean result = false;
        try {
            BuildProperties prop = BuildProperties.newInstance();
            // The device counts as EMUI when the property exists with any value; an IOException
            // while reading properties gives false.
            result = prop.getProperty(KEY_EMUI_VERSION_CODE,null)!=null;
        } catch (final IOException e) {
            result = false;
        }

        return result;
    }

    public static boolean isXiaomiMiui(){
        // The manufacturer check runs first so that no shell process is started on other devices.
        if(!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)){
            return false;
        }
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + KEY_MIUI_VERSION_NAME);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any line of output counts, even an empty one; only output ending before its first
            // line gives false.
            return null != reader.readLine();

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(reader!=null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return false;

    }


    public static boolean isFlyme() {
        boolean result = false;
        try {
            // getMethod throws when the method is missing, so reaching the next line already means
            // it exists.
            Method method = Build.class.getMethod("hasSmartBar");

            result = method != null;
        } catch (final Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Works only where the MIUI window classes exist; on other ROMs a reflection step throws and
     * false is returned.
     */
    public static boolean changeMiuiStatus(Activity activity,boolean dark){
        Class<? extends Window> clazz = activity.getWindow().getClass();
        boolean result=false;
        try {


            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument masks the change to the dark-mode flag: dark true sets that bit,
            // false clears it, leaving other extra flags unchanged.
            setExtraFlags.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always returns false. Use isXiaomiMiui for the actual device check.
     */
    public static boolean isMIUI() {
        return false;
    }


}
