package com.bytedance.android.dy.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.api.c2card.IC2CardLayout;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAd;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;

/**
 * Part of the DouYin content SDK stand-in (outside SDK): the short-video feed, one clip of a catalogue series per
 * page (a placeholder: no video is rendered). When the host's FeedDrawAdConfig enables it, every
 * FEED_AD_INTERVAL-th page is the host's insert ad.
 */
class VideoFeedView extends LinearLayout implements IFeedLayout, IC2CardLayout {
    static final int FEED_AD_INTERVAL = 5;

    private final DouYinVideoSDK sdk = DouYinVideoSDK.getInstance();
    private final TextView title;
    private final TextView screen;
    private final FrameLayout stage;
    private int clip;
    private int pages;
    private IHostFeedInsertAd ad;
    private View adView;

    VideoFeedView(Context context, boolean back) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Ui.bg());
        LinearLayout bar = Ui.box(context, HORIZONTAL);
        if (back) {
            bar.addView(Ui.text(context, "返回", 16));
            bar.getChildAt(0).setOnClickListener(v -> ((Activity) context).finish());
        }
        title = Ui.text(context, "", 16);
        bar.addView(title);
        screen = Ui.text(context, "", 18);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        stage = new FrameLayout(context);
        stage.addView(screen, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(bar);
        addView(stage, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(Ui.button(context, "下一条", v -> next()));
        show(0);
    }

    private void show(int index) {
        leaveAd();
        clip = index % sdk.catalogue.series.size();
        Catalogue.Series s = sdk.catalogue.series.get(clip);
        title.setText("推荐 · " + s.category);
        screen.setBackgroundColor(s.color);
        screen.setText("▶ 《" + s.title + "》精彩片段\n" + s.intro);
    }

    private void next() {
        if (ad == null && ++pages % FEED_AD_INTERVAL == 0 && drawAd()) {
            return;
        }
        show(clip + 1);
    }

    private boolean drawAd() {
        VideoInitConfig config = sdk.video;
        if (config == null || config.feedDrawAdConfig == null || config.hostFeedInsertAdProvider == null || !config.feedDrawAdConfig.getEnable()) {
            return false;
        }
        ad = config.hostFeedInsertAdProvider.getHostFeedDrawAd();
        if (ad == null) {
            return false;
        }
        adView = ad.createView(getContext());
        ad.setAdEventListener(new IHostFeedInsertAd.AdListener() {
        });
        ad.onBind(adView, sdk.catalogue.series.get(clip).json);
        stage.addView(adView);
        ad.onSelected();
        title.setText("广告");
        return true;
    }

    private void leaveAd() {
        if (ad != null) {
            ad.onUnSelected();
            ad.onUnBind(adView);
            stage.removeView(adView);
            ad = null;
        }
    }
}
