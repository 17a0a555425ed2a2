package com.bytedance.android.dy.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.api.series.AoSeriesAdListener;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPayResultCallback;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ISeriesFeedLayout;
import com.bytedance.android.dy.sdk.api.series.ad.IHostSeriesInsertAd;
import com.bytedance.android.dy.sdk.api.series.ad.SeriesDrawAdConfig;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightLayout;
import com.bytedance.android.dy.sdk.api.series.model.OpenSeriesInfo;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;

/**
 * Part of the DouYin content SDK stand-in (outside SDK): the series player, from one series of the catalogue on to
 * the next. The screen is a placeholder naming the series and episode (no video is rendered). An episode at or past
 * the series' lock shows the lock panel: its button asks the host's AoSeriesPlayConfig.showAd, and a valid reward
 * unlocks the host's number of episodes. Every SeriesDrawAdConfig interval of episodes the host's insert ad is
 * shown as a page of its own.
 */
class SeriesPlayerView extends LinearLayout implements ISeriesFeedLayout, ISeriesLightLayout {
    private final DouYinVideoSDK sdk = DouYinVideoSDK.getInstance();
    private final TextView title;
    private final TextView screen;
    private final TextView hint;
    private final LinearLayout lock;
    private final FrameLayout pay;
    private final LinearLayout chips;
    private final FrameLayout stage;
    private Catalogue.Series series;
    private OpenSeriesInfo info;
    private int pos;
    private int episode;
    private int sinceAd;
    private IHostSeriesInsertAd ad;
    private View adView;

    SeriesPlayerView(Context context, int pos) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Ui.bg());
        title = Ui.text(context, "", 18);
        screen = Ui.text(context, "", 20);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        hint = Ui.text(context, "", 16);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        pay = new FrameLayout(context);
        lock = Ui.box(context, VERTICAL);
        lock.setGravity(Gravity.CENTER);
        lock.setBackgroundColor(0xCC000000);
        lock.addView(hint);
        lock.addView(Ui.button(context, "看广告解锁", v -> unlock()));
        lock.addView(pay);
        stage = new FrameLayout(context);
        stage.addView(screen, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stage.addView(lock, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        chips = Ui.box(context, HORIZONTAL);
        HorizontalScrollView strip = new HorizontalScrollView(context);
        strip.addView(chips);
        LinearLayout controls = Ui.box(context, HORIZONTAL);
        controls.addView(Ui.button(context, "上一集", v -> go(episode - 1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(Ui.button(context, "下一集", v -> next()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(title);
        addView(stage, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(strip);
        addView(controls);
        open(pos);
    }

    /** Opens the catalogue's series at pos where its user last watched. */
    private void open(int pos) {
        this.pos = pos;
        series = sdk.catalogue.series.get(pos);
        info = sdk.seriesInfo(series);
        sinceAd = 0;
        chips.removeAllViews();
        for (int i = 0; i < series.episodes; i++) {
            int index = i;
            chips.addView(Ui.text(getContext(), "", 14));
            chips.getChildAt(i).setOnClickListener(v -> go(index));
        }
        go(info.wathchedIndex > 0 ? info.wathchedIndex.intValue() - 1 : 0);
    }

    /** Shows episode index (from 0): playing, or behind the lock panel while it is locked. */
    private void go(int index) {
        if (index < 0 || index >= series.episodes) {
            return;
        }
        leaveAd();
        episode = index;
        boolean locked = index >= info.lockIndex;
        title.setText("《" + series.title + "》第" + (index + 1) + "集 / 共" + series.episodes + "集");
        screen.setBackgroundColor(series.color);
        screen.setText((locked ? "未解锁 第" : "▶ 正在播放 第") + (index + 1) + "集");
        lock.setVisibility(locked ? VISIBLE : GONE);
        pay.removeAllViews();
        if (locked) {
            hint.setText("本集需解锁后观看");
            AoSeriesPlayConfig hooks = sdk.series.seriesPlayInject;
            View payView = hooks.isAutoShowSeriesPayDialog() ? hooks.getPayDialogView(series.json, new AoSeriesPayResultCallback() {
            }) : null;
            if (payView != null) {
                pay.addView(payView);
            }
        } else {
            info.wathchedIndex = Math.max(info.wathchedIndex, index + 1L);
            sdk.lastSeries = series;
        }
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            chip.setText((i + 1) + (i >= info.lockIndex ? "🔒" : ""));
            chip.setTextColor(i == index ? Ui.ACCENT : Ui.fg());
        }
    }

    private void next() {
        if (ad == null && drawAd()) {
            return;
        }
        if (episode + 1 < series.episodes) {
            go(episode + 1);
        } else if (pos + 1 < sdk.catalogue.series.size()) {
            open(pos + 1);
        }
    }

    /** Shows the host's insert ad between this episode and the next when its interval is reached. */
    private boolean drawAd() {
        SeriesInitConfig config = sdk.series;
        SeriesDrawAdConfig draw = config == null ? null : config.seriesDrawAdConfig;
        if (draw == null || config.hostSeriesInsertAdProvider == null || !draw.getEnable()) {
            return false;
        }
        int interval = series.free ? draw.getFreeSeriesInterval() : draw.getAdEncourageSeriesInterval();
        if (interval <= 0 || ++sinceAd < interval) {
            return false;
        }
        sinceAd = 0;
        ad = config.hostSeriesInsertAdProvider.getHostSeriesDrawAd();
        if (ad == null) {
            return false;
        }
        adView = ad.createView(getContext());
        ad.setAdEventListener(new IHostSeriesInsertAd.AdListener() {
        });
        ad.onBind(adView, series.json);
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

    /** Asks the host for its reward ad; a valid reward adds the host's unlock number to the series' open episodes. */
    private void unlock() {
        AoSeriesPlayConfig hooks = sdk.series.seriesPlayInject;
        OpenSeriesInfo unlocking = info;
        hooks.showAd(getContext() instanceof Activity ? (Activity) getContext() : null, new AoSeriesAdListener() {
            @Override
            public void onAdShow() {
                DYLogger.d("series reward ad shown");
            }

            @Override
            public void onAdVideoBarClick() {
                DYLogger.d("series reward ad clicked");
            }

            @Override
            public void onVideoComplete() {
                DYLogger.d("series reward ad complete");
            }

            @Override
            public void onAdClose() {
                DYLogger.d("series reward ad closed");
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, int rewardAmount, int rewardSource, Bundle extra) {
                if (rewardVerify) {
                    sdk.main.post(() -> {
                        unlocking.adUnlockNum = (long) hooks.getLockIndexAndUnLockNum(unlocking.albumId).second;
                        unlocking.adUnlockTrigger();
                        go(episode);
                    });
                }
            }

            @Override
            public void onLoadRewardVideoError() {
                sdk.main.post(() -> hint.setText("暂时没有广告，请稍后重试"));
            }

            @Override
            public void onVideoError() {
                sdk.main.post(() -> hint.setText("广告播放失败，请稍后重试"));
            }
        });
    }
}
