/*
 * Public entry point of the short-play SDK. Callers get an instance from get(), run init once with
 * an Application and a built LanmeLorFeedVideoAD, then use the open methods to launch pages and
 * reqeustShortInfo to fetch series lists.
 */
package com.pelmebex.start;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonElement;
import com.pelmebex.shortplay.MgspUidCallback;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;

public abstract class MgspSdk {

    /**
     * Each call builds a new MgspSdkImpl, so the impl's handler field is not shared between calls.
     * The impl keeps its other data in the singletons it calls.
     */
    public static MgspSdk get() {
        return new MgspSdkImpl();
    }

    public abstract void init(Application application, LanmeLorFeedVideoAD lanmeLorFeedVideoAD, MgShortInitSuccess mgShortInitSuccess);

    public abstract void openMainPage(Context context);

    public abstract void openFoundPage(Context context, boolean mgShortBack, boolean mgShortBack2, boolean mgShortSearch, String mgShortTitle);

    public abstract void openPlayletPage(Context context, boolean mgShortBack);

    public abstract void openVideoPage(Context context);

    public abstract void reqeustShortInfo(Context context, int page, int pageSize, String tags, LanmeLorShortInfoListener lanmeLorShortInfoListener);

    public abstract void openPlayletPlayPage(Context context, long id);

    public abstract void openPlayletPlayPageInfo(Context context, JsonElement item);

    public abstract void setUidCallback(MgspUidCallback mgspUidCallback) ;
}
