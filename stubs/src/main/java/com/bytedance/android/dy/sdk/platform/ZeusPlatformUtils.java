package com.bytedance.android.dy.sdk.platform;

import android.app.Application;

import com.bytedance.android.dy.sdk.api.log.DYLogger;

/**
 * Stand-in for the Zeus plug-in platform of the DouYin SDK (outside SDK). Plug-ins (live, broadcast) are fetched
 * from the maker's servers, which can't be had here: none is ever installed, so prepare answers false and a
 * plug-in has no class loader.
 */
public class ZeusPlatformUtils {
    public static boolean hasInitZeus;

    public static void initZeus(Application application) {
        hasInitZeus = true;
        DYLogger.d("Zeus", "init", application.getPackageName());
    }

    public static void initZeus(Application application, boolean fetch, String pluginPackage) {
        initZeus(application);
        if (fetch) {
            fetchPlugin(pluginPackage);
        }
    }

    public static void fetchPlugin(String pluginPackage) {
        DYLogger.e("Zeus", "fetchPlugin", pluginPackage, ": no plug-in server, not installed");
    }

    /** True when the plug-in is installed (then onPrepared is not needed); never here. */
    public static boolean prepare(String pluginPackage, Runnable onPrepared) {
        return false;
    }

    public static ClassLoader getPluginClassloader(String pluginPackage) {
        return null;
    }
}
