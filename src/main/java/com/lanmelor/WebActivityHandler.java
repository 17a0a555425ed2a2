/*
 * Turns the host activity into a full-screen WebView. excute takes the activity from the first
 * slot of the Object array and loads the url extra with JavaScript on; the plain WebViewClient
 * keeps links inside the view. It then subscribes to the back event. excuteResult must only follow
 * excute, since it reads the fields that excute sets.
 */
package com.lanmelor;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanmelor.main.LanmeLorDispatcher;

/**
 * Sets up LanmeLorWebActivity (run through the dispatcher with the activity): a web view that opens the ad's landing
 * page (extra "url") and follows its links inside. It listens for "adwin_web_back": back goes back a page, or closes
 * the screen on the first one.
 */
public class WebActivityHandler extends BaseAdRenderer {
    Activity activity;
    WebView webView;

    @Override
    public void excute(String messageName, Object object) {
        activity = (Activity) ((Object[]) object)[0];
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        activity.setContentView(webView);
        webView.loadUrl(activity.getIntent().getStringExtra("url"));
        LanmeLorDispatcher.addListener("adwin_web_back", this);
    }

    @Override
    public void excuteResult(String event, Object data) {
        // A back event that arrives after the screen has started finishing is ignored.
        if (activity.isFinishing()) return;
        if (webView.canGoBack()) webView.goBack();
        else activity.finish();
    }
}
