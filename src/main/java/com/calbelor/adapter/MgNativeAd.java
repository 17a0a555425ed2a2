/*
 * Adapts one loaded LanmeLorFeedAd to AnyThink's CustomNativeAd. The constructor hooks the SDK's
 * interaction callbacks and starts rendering. For non-express ads it also copies the title,
 * description, icon, call-to-action and main image into the base class. Render results go to an
 * OnRenderListener that the owning adapter sets. Later, getAdMediaView or prepare reports a single
 * show, and prepare routes taps on the bound view to the SDK.
 */
package com.calbelor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lanmelor.main.info.MgAdInteractionListener;
import com.lanmelor.main.info.LanmeLorFeedAd;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Wraps one loaded LanmeLorFeedAd for the AnyThink native pipeline, either as an express ad that
 * renders its own view or as a self-rendered ad whose assets are copied into the base class.
 */
public class MgNativeAd extends CustomNativeAd  {
    private static final String TAG = "MgNativeAd";
    /**
     * The SDK ad whose render, assets, feed view, show report and click this wrapper forwards.
     */
    LanmeLorFeedAd lanmeLorFeedAd;
    boolean isNativeExpress;
    Context context;
    NativeAdContainer mContainer;
    /**
     * Set by uploadShowOnce so that uploadShow reaches the SDK at most once per instance,
     * whichever of getAdMediaView or prepare runs first.
     */
    private boolean showUploaded;
    /**
     * Receives the render outcome; MgTKNativeAdapter answers its bid only from the success
     * callback.
     */
    OnRenderListener onRenderListener;

    public void setOnRenderListener(OnRenderListener onRenderListener) {
        this.onRenderListener = onRenderListener;
    }

    public MgNativeAd(Context context, LanmeLorFeedAd lanmeLorFeedAd, boolean isNativeExpress) {
        this.context = context;
        this.lanmeLorFeedAd = lanmeLorFeedAd;
        this.isNativeExpress = isNativeExpress;
        Log.d(TAG, "MgNativeAd: " + isNativeExpress);
        // The listener is registered before render() is called so render callbacks can reach it.
        // Only the two render callbacks do more than log: they forward to onRenderListener, which
        // must be set before the SDK calls either of them.
        lanmeLorFeedAd.setMgInteractionListener(new MgAdInteractionListener() {
            @Override
            public void onClicked() {
                Log.d(TAG, "onClicked: ");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onDislikeClicked() {
                Log.d(TAG, "onDislikeClicked: ");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d(TAG, "onDownloadTipsDialogShow: ");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d(TAG, "onDownloadTipsDialogDismiss: ");
            }

            @Override
            public void onRenderSuccess() {
                Log.d(TAG, "onRenderSuccess: ");
                onRenderListener.onRenderSuccess();
            }

            @Override
            public void onRenderFail(String msg) {
                Log.d(TAG, "onRenderFail: ");
                onRenderListener.onRenderFailed();
            }
        });
        lanmeLorFeedAd.render();
        if (isNativeExpress==false){
            // 自渲染广告需要设置素材
            setTitle(lanmeLorFeedAd.getTitle());
            setDescriptionText(lanmeLorFeedAd.getDesc());
            setIconImageUrl(lanmeLorFeedAd.getIconImageUrl());
            setCallToActionText(lanmeLorFeedAd.getCallTextAction());
            setMainImageUrl(lanmeLorFeedAd.imageUrl());
            setNativeInteractionType(0);
        }

    }

    @Override
    public boolean isNativeExpress() {
        Log.d(TAG, "isNativeExpress: "+isNativeExpress);
        return isNativeExpress;
    }

    @Override
    public String getCallToActionText() {

        // Returns whatever the base class holds, which for self-rendered ads is the SDK's
        // getCallTextAction value copied in the constructor; express ads set nothing here.
        return super.getCallToActionText();
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        Log.d(TAG, "getCustomAdContainer: ");
        // The container is created on the first call and reused, so every call returns the same
        // container built with the constructor's context.
        if (mContainer==null){
            mContainer = new NativeAdContainer(context);
        }
        return mContainer;
    }

    @Override
    public View getAdMediaView(Object... view) {
        Log.d(TAG, "getAdMediaView: ");
        // A show is reported the first time either the media view is requested or prepare runs.
        uploadShowOnce();
        // The view comes from the SDK and is built with the context given to the constructor, not
        // with the arguments passed here.
        return lanmeLorFeedAd.getFeedView(this.context);
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The base class prepare runs first. The show is then reported, and the whole bound view
        // gets a listener that replaces any click listener already set on it, forwarding each tap
        // to doClick.
        super.prepare(view, nativePrepareInfo);
        Log.d(TAG, "prepare: 上报展示");
        uploadShowOnce();
        // 点击整个视图时上报点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lanmeLorFeedAd.doClick();
            }
        });
    }

    private void uploadShowOnce() {
        if (!showUploaded) {
            showUploaded = true;
            lanmeLorFeedAd.uploadShow();
        }
    }

    @Override
    public boolean isValid() {
        // Always reports valid; no expiry or used state is checked.
        return true;
    }

    public interface OnRenderListener {
        void onRenderSuccess();
        void onRenderFailed();
    }
}
