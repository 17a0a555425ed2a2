package com.lormeno.priory.templatead.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lormeno.priory.config.AdError;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a template ad view's events on the main thread, by code: 30001 error, 30011 close, 30012 skip, 30013 click, 30014 exposure, 30016 video complete, 30017 reward. */
public class TemplateAdHandler extends Handler {
    private final AdListenerWrapper listener;

    public TemplateAdHandler(AdListenerWrapper listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void sendEvent(int what, Object value) {
        sendMessage(obtainMessage(what, value));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 30001: listener.onAdFailed((AdError) msg.obj); break;
            case 30011: listener.onADClose(); break;
            case 30012: listener.onAdTimeOver(); break;
            case 30013: listener.onAdClick(false); break;
            case 30014: listener.onAdExposure(); break;
            case 30016: listener.onAdVideoComplete(); break;
            case 30017: listener.onAdReward(); break;
            default: break;
        }
    }
}
