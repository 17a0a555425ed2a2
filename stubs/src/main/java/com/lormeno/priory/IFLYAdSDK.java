package com.lormeno.priory;

import android.content.Context;

import adstub.Ads;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the SDK's parameters (none changes what the stand-in does) and start (it starts once initialised). */
public class IFLYAdSDK {
    static Context context;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(int code, String msg);
    }

    public static void setParameter(String key, Object value) {
    }

    public static void initWithoutStart(Context context) {
        IFLYAdSDK.context = context.getApplicationContext();
    }

    public static void start(OnStartListener listener) {
        Ads.post(() -> {
            if (context == null) listener.onStartFailed(70001, "SDK not initialized");
            else listener.onStartSuccess();
        });
    }
}
