package com.lanmelor.main.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstub.Ads;

/**
 * Stand-in for the lanmelor ad SDK (outside SDK): a feed ad: its assets, and its express view (the placeholder at the
 * requested size, closed by its "×" as a dislike). The app reports its show (uploadShow) and its click (doClick).
 */
public class LanmeLorFeedAd extends LanmeLorAdBase {
    private final LanmeLorAD request;
    private MgAdInteractionListener listener;

    public LanmeLorFeedAd(Context context, LanmeLorAD request) {
        super(context, request.getCodeId(), "信息流");
        this.request = request;
    }

    public int getECPM() {
        return ECPM;
    }

    public void setMgInteractionListener(MgAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        Ads.post(() -> {
            if (listener != null) listener.onRenderSuccess();
        });
    }

    public String getTitle() {
        return info("adTitle");
    }

    public String getDesc() {
        return info("adDescription");
    }

    public String getIconImageUrl() {
        return info("appIconUrl");
    }

    public String getCallTextAction() {
        return info("adActionDescription");
    }

    public String imageUrl() {
        return "https://static.example/ad/image.png";
    }

    public View getFeedView(Context context) {
        View view = Ads.inline(context, getTitle(), this::doClick, () -> {
            if (listener != null) listener.onDislikeClicked();
        });
        view.setLayoutParams(new ViewGroup.LayoutParams(request.getWidth() > 0 ? request.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                request.getHeight() > 0 ? request.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void uploadShow() {
        report("uploadShow", null);
        if (listener != null) listener.onAdShow();
    }

    public void doClick() {
        if (listener != null) listener.onClicked();
        clicked();
    }
}
