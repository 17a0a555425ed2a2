package com.bytedance.android.dy.sdk.api;

/** Stand-in for the DouYin content SDK (outside SDK): tells the host how the SDK's init ended. */
public interface InitializeListener {
    void onInitializeSuccess();

    void onInitializeFail(int errorCode);
}
