/*
 * Static helpers that read install and device facts from the Context's PackageManager and
 * ConnectivityManager. Each returns a string, so callers can put it straight into request
 * parameters. When the package cannot be found, the result is an empty string rather than an
 * exception.
 */
package com.pelmebex.start.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** The app's version, its channel (manifest meta-data UMENG_CHANNEL) and the kind of network it is on. */
public class PhoneInfoUtils {

    public static String getAppVersion(Context context) {
        try {
            // Flags are 0 because only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The channel code, or "" when the manifest names none. */
    public static String getChannelCode(Context context) {
        try {
            // GET_META_DATA is needed; without it metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the value with get and toString, so a channel written as a number in the
            // manifest, which is stored as an Integer, also works.
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** "100" wifi, "2" 4G, "3" 3G, "4" 2G, "5" 5G, "0" none or unknown. */
    public static String getNetType2(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as none.
        if (info == null || !info.isConnected()) return "0";
        // Wi-Fi is checked before the subtype, because the subtype only describes mobile links.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "100";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "2";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "4";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "0";
            // Every mobile subtype not listed above, e.g. UMTS or HSPA, falls to 3G.
            default:
                return "3";
        }
    }
}
