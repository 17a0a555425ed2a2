package com.yd.saas.base.interfaces;

import android.view.View;

import java.util.List;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a template (express) ad's events. */
public interface AdViewTemplateListener {
    void onReceived(List<View> views);
    void onClosed(View view);
    void onAdFailed(YdError error);
    void onAdShow(int index);
    void onAdClick(int index, String clickUrl);
}
