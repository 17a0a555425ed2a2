package com.bytedance.android.openlive.broadcast.api;

import android.app.Activity;

import com.bytedance.android.openlive.broadcast.api.model.AccountInfoResp;

/** Stand-in for the DouYin live-broadcast plug-in API (outside SDK): named by DouyinBroadcastApi, which only runs when SdkInitConfig.isInitBroadcast is set. */
public interface IBroadcastAuth {
    void login(Activity activity, AccountAuthCallback callback);

    AccountInfoResp getAccountInfo();

    void quitLogin();

    boolean isAuthorized();
}
