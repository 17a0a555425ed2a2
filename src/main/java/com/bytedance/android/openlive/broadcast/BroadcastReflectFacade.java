/*
 * Reaches into the broadcast plugin by reflection. Each call looks up the plugin's class loader
 * for the package name, then invokes a static method on the plugin facade class through
 * JavaCallsUtils. Initialization forwards the config and callback across that boundary. The three
 * getters fetch the service, auth and API objects, cast them to host-side interfaces and cache
 * them in static fields, so later calls skip the reflective lookup.
 */
package com.bytedance.android.openlive.broadcast;

import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;
import com.bytedance.android.openlive.broadcast.api.BroadcastInitConfig;
import com.bytedance.android.openlive.broadcast.api.IBroadcastApi;
import com.bytedance.android.openlive.broadcast.api.IBroadcastAuth;
import com.bytedance.android.openlive.broadcast.api.IOuterBroadcastService;
import com.bytedance.android.openlive.broadcast.api.JavaCallsUtils;

public class BroadcastReflectFacade {
    public static final String BROADCAST_PLUGIN_PACKAGE_NAME = "com.zaltatro.broadcast.lite";
    public static final String PLUGIN_FACADE = "com.bytedance.android.openbroadcast.plugin.BroadcastPluginFacade";

    /**
     * Cached only once a lookup returns non-null; a null result is stored as null, so the next
     * call retries the reflective lookup.
     */
    private static IOuterBroadcastService liveBroadcastService;
    private static IBroadcastAuth iBroadcastAuth;
    private static IBroadcastApi broadcastApi;

    /**
     * Passes the config and callback objects to the plugin facade's static initBroadcastInPlugin.
     * The class loader is looked up again on each call.
     */
    public static void initBroadcastInPlugin(final BroadcastInitConfig initConfig, final DouyinBroadcastApi.BroadcastInitCallback callback) {
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        JavaCallsUtils.callStaticMethodWithClassLoader(PLUGIN_FACADE, "initBroadcastInPlugin", pluginClassLoader, initConfig, callback);
    }

    public static IOuterBroadcastService getBroadcastService() {
        if (liveBroadcastService != null) return liveBroadcastService;
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        Object service = JavaCallsUtils.callStaticMethodWithClassLoader(PLUGIN_FACADE, "getOuterBroadcastService", pluginClassLoader);
        // The cast throws ClassCastException if the returned object does not implement the
        // interface as loaded by the host; a null result passes the cast unchanged.
        liveBroadcastService = (IOuterBroadcastService) service;
        return liveBroadcastService;
    }

    public static IBroadcastAuth getBroadcastAuth() {
        if (iBroadcastAuth != null) return iBroadcastAuth;
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        Object auth = JavaCallsUtils.callStaticMethodWithClassLoader(PLUGIN_FACADE, "getBroadcastAuth", pluginClassLoader);
        iBroadcastAuth = (IBroadcastAuth) auth;
        return iBroadcastAuth;
    }

    public static IBroadcastApi getBroadcastApi() {
        if (broadcastApi != null) return broadcastApi;
        ClassLoader pluginClassLoader = com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils.getPluginClassloader(BROADCAST_PLUGIN_PACKAGE_NAME);
        Object api = JavaCallsUtils.callStaticMethodWithClassLoader(PLUGIN_FACADE, "getBroadcastImpl", pluginClassLoader);
        broadcastApi = (IBroadcastApi) api;
        return broadcastApi;
    }


}
