package com.lormeno.priory.templatead.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormeno.priory.bridge.BaseAdView;
import com.lormeno.priory.bridge.FinishCallback;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.model.AdResponse;
import com.lormeno.priory.templatead.base.AdListenerWrapper;
import com.lormeno.priory.video.VideoAdHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a template ad's view: loadAd inflates the
 * SDK's template layout (the app's res/layout/ifly_ad_reward_template) into the root view and binds the unit's ad
 * (the hooks below), then reports its exposure; a click and the close reach the listener, the close finishes it.
 */
public class TemplateAdView extends BaseAdView {
    protected final Context context;
    protected final ViewGroup rootView;
    protected final AdListenerWrapper base;
    protected View contentView;
    protected VideoAdHelper videoAdHelper;
    private final InteractionInfo interactionInfo = new InteractionInfo();
    private FinishCallback finishCallback;

    public TemplateAdView(Context context, ViewGroup rootView, AdListenerWrapper base) {
        this.context = context;
        this.rootView = rootView;
        this.base = base;
    }

    protected int getLayoutId() {
        return context.getResources().getIdentifier("ifly_ad_reward_template", "layout", context.getPackageName());
    }

    @Override
    public void loadAd(String adUnitId) {
        AdResponse ad = TemplateAdManager.getInstance().getAdData(adUnitId);
        if (ad == null) {
            base.onAdFailed(new AdError(71007));
            finish();
            return;
        }
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), rootView, false);
        rootView.removeAllViews();
        rootView.addView(contentView);
        initViews();
        bindAdViews(ad);
        try {
            JSONObject info = new JSONObject().put("width", ad.width).put("height", ad.height);
            if (ad.video != null) assembleVideoView(info.put("url", ad.video), contentView);
            else assembleImageView(info, contentView);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        bindInteractionTip(ad, contentView);
        handleAdInfo(adUnitId);
        base.onAdExposure();
    }

    protected void initViews() {
    }

    protected void bindAdViews(AdResponse ad) {
    }

    protected void assembleVideoView(JSONObject adInfo, View view) {
    }

    protected void assembleImageView(JSONObject adInfo, View view) {
    }

    protected void handleAdInfo(String adInfo) {
    }

    protected void bindInteractionTip(AdResponse ad, View view) {
    }

    public void handleClick(boolean isShake) {
        base.onAdClick(isShake);
    }

    @Override
    public void close(boolean skip) {
        base.onADClose();
        finish();
    }

    private void finish() {
        if (finishCallback != null) finishCallback.onFinish();
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public InteractionInfo getInteractionInfo() {
        return interactionInfo;
    }

    /** The shake that counts as a click, for ads that ask for one (the stand-in's don't). */
    public JSONObject getShakeInfo() {
        return null;
    }

    public void release() {
        rootView.removeAllViews();
    }

    /** What the user did with the ad (the shake's accelerations; the stand-in's ads ask for no shake). */
    public static class InteractionInfo {
        public void setAcc(int[] acc) {
        }
    }
}
