/*
 * Shows a full-screen reward ad built from a cached ad response and runs a countdown that grants
 * the reward when it reaches zero. loadAd parses the cache and creates the interaction manager. It
 * then calls setupMask, which inflates the container, fills it with either a video or a splash
 * image, and wires the skip controls and the bottom banner. The countdown runnable ticks once per
 * second on the handler. onPause, onResume, close and the download dialogs pause and resume it
 * through countdownStopped. Events leave as numbered messages on the handler, and subclasses
 * override the banner, end card and layout to change placement.
 */
package com.lormeno.priory.templatead.reward;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lormeno.priory.R;
import com.lormeno.priory.interaction.AdInteractionManager;
import com.lormeno.priory.bridge.AdViewCallback;
import com.lormeno.priory.bridge.BaseAdView;
import com.lormeno.priory.bean.DownloadDialogInfo;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.download.DialogListener;
import com.lormeno.priory.download.DownLoadDialogCallback;
import com.lormeno.priory.download.adapter.DownloadDialogHelper;
import com.lormeno.priory.response.AdResponse;
import com.lormeno.priory.response.AdResponseLoader;
import com.lormeno.priory.param.AdParam;
import com.lormeno.priory.splash.AdContainer;
import com.lormeno.priory.templatead.base.TemplateAdHandler;
import com.lormeno.priory.utils.AdCacheManager;
import com.lormeno.priory.utils.SdkLog;
import com.lormeno.priory.video.VideoController;
import com.lormeno.priory.webclient.WebViewDialogFragment;

import java.util.Locale;

import org.json.JSONObject;

public class TemplateRewardView extends BaseAdView {

    protected final Context context;
    protected final ViewGroup parent;

    protected AdViewCallback callback;


    protected AdResponseLoader loader;
    private AdInteractionManager interactionManager;
    private AdContainer container;
    private final TemplateAdHandler handler;
    private TextView skipText;
    /**
     * Set by the first close call, so the click is reported to the interaction manager at most
     * once.
     */
    private boolean clicked;
    protected View bannerView;
    /**
     * When true, the countdown runnable returns without rescheduling itself. resumeCountdown
     * checks this flag to decide whether to post the runnable again.
     */
    private boolean countdownStopped = false;

    /**
     * Encodes the mask level in the upper bits and a template flag in bit 0. Any value above 0
     * makes taps on the container or video close the ad.
     */
    private int maskValue;

    protected VideoController videoController;
    private ImageView volumeView;

    /**
     * Only 0 (muted) and 1 (sound on) are acted on by toggleVolume.
     */
    protected int volumeState = 0;
    /**
     * Seconds left before the reward. It is reset to 30 in loadAd and lowered to the video
     * duration when that is shorter.
     */
    private int countdown;
    private ImageView skipCloseView;
    private AdParam adParam;


    public TemplateRewardView(Context context, ViewGroup parent, TemplateAdHandler handler) {
        this.context = context;
        this.parent = parent;
        this.handler = handler;
    }

    public TemplateRewardView(Context context, ViewGroup parent, TemplateAdHandler handler, boolean sound) {
        this(context, parent, handler);
        // A true sound flag maps to state 1 and false to state 0. assembleVideoView later applies
        // state 1 through toggleVolume, which unmutes.
        this.volumeState = sound ? 1 : 0;
    }


    private void sendStateChange(boolean clickState) {
        // Passes the result of the click report to the handler as an event payload.
        handler.sendEvent(30013, clickState);
    }


    private void openWebDialog(String url) {
        // Precondition: context must be an Activity, or this cast throws.
        FragmentManager fm = ((Activity) context).getFragmentManager();
        WebViewDialogFragment.newInstance(url).show(fm, "WebViewDialog");
    }


    private void setupMask() {
        // Template types up to 2 contribute 0, and higher types contribute 1. Example: maskLevel 1
        // with templateType 3 gives (1 << 1) + 1 = 3. maskLevel 0 with templateType 2 gives 0, so
        // container taps do nothing.
        int inter = (loader.response.templateType <= 2) ? 0 : 1;
        maskValue = (loader.response.maskLevel << 1) + inter;
        // Must run after maskValue is computed, because assembleContainer passes it to the
        // container and checks it in click listeners.
        assembleContainer(loader.response);
    }

    private void resetCountdown() {
        countdown = 30;
    }


    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdownStopped) return;
            try {
                // Each tick lowers the count and reschedules itself one second later. From 30, the
                // reward step runs about 30 seconds after the first post.
                if (countdown > 0) {
                    countdown--;
                    setSkipText(String.format(Locale.CHINA, "  %d秒后即可领取奖励", countdown)); // 更新文本
                    handler.postDelayed(this, 1000); // 1秒后再次执行
                } else {
                    setSkipText("   奖励领取成功");
                    // At zero, the reward message is sent first and the follow-up message 100 ms
                    // later. The runnable is not reposted, so the countdown stops here.
                    handler.sendEmptyMessage(30017);
                    handler.sendEmptyMessageDelayed(30011, 100);
                }
            } catch (Throwable e) {
                SdkLog.e("AD_SDK", "count runnable error:" + e);
            }
        }
    };

    private void toggleVolume() {
        // Any value other than 0 or 1 leaves the icon and mute state unchanged.
        if (volumeState == 0) {
            volumeView.setImageResource(R.drawable.ifly_ad_jz_open_volume);
            volumeState = 1;
            videoController.setMute(false);
        } else if (volumeState == 1) {
            volumeView.setImageResource(R.drawable.ifly_ad_jz_close_volume);
            volumeState = 0;
            videoController.setMute(true);
        }
    }


    /**
     * Called directly from onVideoComplete, on whichever thread the video listener uses.
     * Subclasses change the end card by overriding showEndCard, not this field.
     */
    Runnable endCardRunnable = this::showEndCard;

    protected void showEndCard() {
        // Turns the short banner into an end card. The bottom description is swapped for the end
        // description, and the banner is stretched to half the screen height at the bottom. For
        // example, a 2400 px screen gives 1200 px.
        bannerView.findViewById(R.id.bottom_desc).setVisibility(View.GONE);
        bannerView.findViewById(R.id.end_desc).setVisibility(View.VISIBLE);
        bannerView.setBackgroundColor(context.getResources().getColor(android.R.color.white));

        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2);
        bannerParams.gravity = Gravity.BOTTOM;
        bannerView.setLayoutParams(bannerParams);

        bannerView.findViewById(R.id.end_view_desc).setVisibility(View.VISIBLE);
        ImageView icon = bannerView.findViewById(R.id.end_icon);
        TextView appName = bannerView.findViewById(R.id.end_name);
        TextView appDetail = bannerView.findViewById(R.id.end_title);
        TextView desc = bannerView.findViewById(R.id.end_desc);
        String im = "https://static.example/img/default_icon.png";
        AdResponse rs = loader.response;
        // A null imageJson throws here and leaves the default icon. The finally step covers an
        // empty result.
        try {
            String imageUrl = rs.imageJson.optString("url");
            if (!TextUtils.isEmpty(imageUrl)) im = imageUrl;
        } catch (Exception ignore) {
        } finally {
            if (TextUtils.isEmpty(im)) {
                im = "https://static.example/img/default_icon.png";
            }
        }
        Glide.with(context).load(im).into(icon);
        appName.setText(getAppTitle(rs));
        appDetail.setText(rs.title);
        desc.setText(rs.desc);

    }

    @Override
    public void setCallback(AdViewCallback callback) {
        this.callback = callback;
    }

    protected void assembleContainer(AdResponse rs) {

        AdContainer container = (AdContainer) LayoutInflater.from(context).inflate(getLayoutId(), null);
        // Clears whatever the parent held before, so the container is its first child and the
        // banner added later sits above it.
        parent.removeAllViews();
        parent.addView(container);
        this.container = container;
        container.setMask(maskValue);
        container.setOnClickListener(v -> {
            if (maskValue > 0) {
                close(false); // 如果大图发起了蒙版，也需要关闭
            }
        });

        // Video is preferred over a splash image. With neither, an error event is sent and the
        // method returns before the skip views and banner are set. skipText then stays null, which
        // setSkipText tolerates.
        if (rs.videoJson != null) {
            assembleVideoView(rs.videoJson, container);
        } else if (rs.splashJson != null) {
            bindSplashImage(rs.splashJson, container);
        } else {
            handler.sendEvent(30001, new AdError(70204));
            return;
        }

        skipText = container.findViewById(R.id.ifly_skip_tv);
        // Skipping sends the skip message and removes any pending countdown tick, but leaves
        // countdownStopped unchanged.
        skipText.setOnClickListener(view -> {
            handler.sendEmptyMessage(30012);
            handler.removeCallbacks(countdownRunnable);
        });
        skipCloseView = container.findViewById(R.id.ifly_skip_close);
        // The close button sends the same skip message and then asks the host callback to close
        // the view.
        skipCloseView.setOnClickListener(view -> {
            handler.sendEmptyMessage(30012);
            AdViewCallback callback = this.callback;
            if (callback != null) {
                callback.close();
            }
        });
        assembleBottomBanner(rs, container);
    }


    protected void assembleBottomBanner(AdResponse rs, View container) {
        bannerView = LayoutInflater.from(context).inflate(R.layout.ifly_ad_bottom_banner, null);
        // The banner is a fifth of the screen height, pinned to the bottom. For example, a 2400 px
        // screen gives 480 px. It is added to the parent on top of the container.
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 5);
        bannerParams.gravity = Gravity.BOTTOM;
        bannerView.setLayoutParams(bannerParams);
        parent.addView(bannerView);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.ifly_ad_slide_up);
        bannerView.startAnimation(slideUpAnimation);
        ImageView icon = bannerView.findViewById(R.id.icon);
        TextView title = bannerView.findViewById(R.id.title);
        TextView desc = bannerView.findViewById(R.id.desc);
        TextView button = bannerView.findViewById(R.id.action_button);
        // Uses the image url when present. A null imageJson or an empty url falls back to the
        // default icon.
        String im = rs.imageJson != null ? rs.imageJson.optString("url") : null;
        if (TextUtils.isEmpty(im)) {
            im = "https://static.example/img/default_icon.png";
        }
        Glide.with(context).load(im).into(icon);
        title.setText(isDownloadAd() ? rs.appName : rs.brandName);
        desc.setText(rs.title);
        bannerView.setOnClickListener(v -> close(false));
        if (isDownloadAd()) {
            button.setText("立即下载");
            bindCardInfo(rs, bannerView);
        }

    }


    protected void bindCardInfo(AdResponse rs, View adView) {
        TextView author = adView.findViewById(R.id.author);
        TextView version = adView.findViewById(R.id.ver);
        // Developer and version are prefixed with fixed labels. The three link views each open the
        // matching response url in a web dialog when tapped.
        author.setText("开发者：" + rs.developer);
        version.setText("版本号：" + rs.version);
        TextView function = adView.findViewById(R.id.function);
        function.setText("功能");
        function.setOnClickListener(v -> openWebDialog(rs.functionUrl));
        TextView permission = adView.findViewById(R.id.permission);
        permission.setText("权限");
        permission.setOnClickListener(v -> openWebDialog(rs.permissionUrl));
        TextView privacy = adView.findViewById(R.id.privacy);
        privacy.setText("隐私");
        privacy.setOnClickListener(v -> openWebDialog(rs.privacyUrl));
    }

    @Override
    protected void setSkipText(String text) {
        // Ignores calls made before the container is assembled and ignores empty text, so the
        // previous text stays.
        if (skipText == null) return;
        if (TextUtils.isEmpty(text)) return;
        skipText.setText(text);
    }


    protected void assembleVideoView(JSONObject jsonObject, View container) {
        try {
            // Without a controller from the manager, no video is set up and the countdown is never
            // posted from here.
            videoController = TemplateAdManager.getInstance().getVideoController();
            if (videoController == null) return;
            View loadingView = container.findViewById(R.id.ifly_ad_video_loading);
            loadingView.setVisibility(View.VISIBLE);
            volumeView = container.findViewById(R.id.ifly_ad_volume_btn);
            volumeView.setVisibility(View.VISIBLE);
            volumeView.setOnClickListener(view -> {
                if (videoController != null) toggleVolume();
            });
            // Starting from 0 lets toggleVolume take its branch that switches sound on and shows
            // the open-volume icon.
            if (volumeState == 1) {
                volumeState = 0;
                toggleVolume();
            }
            final boolean downloadAlert = adParam.getBooleanParam("download_alert");
            TemplateAdManager.getInstance().setVideoListener(new VideoListener() {
                @Override
                public boolean onShowDownloadDialog(DownloadDialogInfo dialogInfo, DownLoadDialogCallback dialogCallback) {
                    // When alerts are enabled, the video is paused while the dialog is shown. On
                    // dismiss, the countdown resumes and playback restarts if it is not already
                    // playing. The returned flag reports whether a dialog was shown.
                    if (downloadAlert) {
                        videoController.pause();
                        DownloadDialogHelper.show(context, dialogInfo, dialogCallback, new DownLoadDialogCallback() {
                            @Override
                            public void onConfirmDownload() {

                            }

                            @Override
                            public void onDismiss() {
                                resumeCountdown();
                                if (!videoController.isPlaying()) {
                                    videoController.resume();
                                }
                            }

                            @Override
                            public void onOpenDetail(int i) {

                            }
                        });
                    }
                    return downloadAlert;
                }

                @Override
                public void onVideoCached() {
                    try {
                        if (videoController == null) return;
                        loadingView.setVisibility(View.INVISIBLE);
                        View v = videoController.getVideoView();
                        if (v == null) return;
                        v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // The standard orientation constants are 1 for portrait and 2 for
                        // landscape. Landscape is mapped to 0 before being passed as the only
                        // option, and the undefined value 0 also stays 0.
                        int scr = context.getResources().getConfiguration().orientation;
                        if (scr > 1) {
                            scr = 0;
                        }
                        videoController.setOptions(new Object[]{scr});
                        LinearLayout splashLayout = container.findViewById(R.id.ifly_splash);
                        splashLayout.removeAllViews();
                        splashLayout.addView(v);

                        if (!videoController.isPlaying()) {
                            videoController.start();
                        }
                        // Exposure is reported 500 ms after playback starts. The countdown is
                        // posted in the same step, whether or not the exposure succeeded.
                        handler.postDelayed(() -> {
                            if (interactionManager.onExposure(container)) {
                                handler.sendEmptyMessage(30014);
                            } else SdkLog.i("AD_SDK", "reward video ad exposure failed");
                            handler.post(countdownRunnable);
                        }, 500);
                    } catch (Throwable e) {
                        SdkLog.e("AD_SDK", "onVideoCached error:" + e);
                    }
                }

                @Override
                public void onVideoStart() {
                    if (volumeState == 1) videoController.setMute(false);
                }

                @Override
                public void onVideoClick() {
                    if (maskValue > 0) {
                        close(false); // 如果大图发起了蒙版，也需要关闭
                    }
                }

                @Override
                public void onVideoComplete() {
                    handler.sendEmptyMessage(30016);
                    if (null != endCardRunnable) {
                        endCardRunnable.run();
                    }
                }
            });
            // Videos shorter than 30 seconds shorten the countdown. For example, a 15 second video
            // gives a 15 second countdown. This runs after resetCountdown because loadAd calls
            // resetCountdown before setupMask.
            if (videoController.getConfig().duration < 30) {
                countdown = videoController.getConfig().duration;
            }
            SdkLog.i("AD_SDK", "start cache video");
        } catch (Throwable e) {
            SdkLog.e("AD_SDK", "assembleVideoView e:" + e.getMessage());
        }
    }

    @Override
    public void close(boolean skip) {
        // The first call reports the click. A skip sends type 2 with -999 for every coordinate,
        // and otherwise the recorded touch position is sent. Later calls only keep the countdown
        // stopped.
        if (!this.clicked) {
            AdContainer.TouchPosition position = container.getTouchPosition();
            int[] acc = container.getAcc();
            sendStateChange(interactionManager.onClick(container,
                    skip ? 2 : position.getType(),
                    skip ? -999.0F : position.getDownX(),
                    skip ? -999.0F : position.getDownY(),
                    skip ? -999.0F : position.getUpX(),
                    skip ? -999.0F : position.getUpY(),
                    acc));
            this.clicked = true;
            handler.removeCallbacks(countdownRunnable);
        }
        // Set on every call, so the runnable stops even if a tick was already queued.
        this.countdownStopped = true;
    }


    protected int getLayoutId() {
        return R.layout.ifly_ad_reward_template;
    }

    protected String getAppTitle(AdResponse rs) {
        return isDownloadAd() ? rs.appName : rs.brandName;
    }


    @Override
    public void loadAd(String appId) {
        SdkLog.i("AD_SDK", "loadAdContent");
        adParam = TemplateAdManager.getInstance().getAdParam(appId);
        // An empty cache, or any failure while parsing or building the view, sends the same error
        // event. Only the failure path also asks the callback to close.
        String cache = AdCacheManager.getInstance(context).getCache(appId);
        if (!TextUtils.isEmpty(cache)) {
            try {
                loader = new AdResponseLoader(this.context);
                loader.parse(cache, false);
                // Resets to 30 before the container is built, so a shorter video duration set
                // during assembly can override it.
                resetCountdown();
                final boolean downloadAlert = adParam.getBooleanParam("download_alert");
                interactionManager = new AdInteractionManager(context, loader, adParam, new DialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public boolean onShowDownloadDialog(DownloadDialogInfo dialogInfo, DownLoadDialogCallback callback) {
                        if (downloadAlert) {
                            DownloadDialogHelper.show(context, dialogInfo, callback, new DownLoadDialogCallback() {
                                @Override
                                public void onConfirmDownload() {

                                }

                                @Override
                                public void onDismiss() {
                                    resumeCountdown();
                                }

                                @Override
                                public void onOpenDetail(int i) {

                                }
                            });
                        }
                        return downloadAlert;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDownloading() {

                    }
                });
                setupMask();
            } catch (Throwable throwable) {
                handler.sendEvent(30001, new AdError(71007));
                SdkLog.i("AD_SDK", "read cache throwable " + throwable);
                if (callback != null) callback.close();
            }
        } else {
            handler.sendEvent(30001, new AdError(71007));
        }
    }

    protected void bindSplashImage(JSONObject image, View container) {
        String im = image.optString("url");
        // An empty url only logs a warning. Nothing is shown, exposure is not reported and the
        // countdown is never started.
        if (TextUtils.isEmpty(im)) {
            SdkLog.w("AD_SDK", "image url is empty, show add error");
        } else {
            ImageView splashImg = container.findViewById(R.id.ifly_splash_img);
            Glide.with(context).load(im).into(splashImg);
            LinearLayout splashLayout = container.findViewById(R.id.ifly_splash);
            splashLayout.removeAllViews();
            splashLayout.addView(splashImg);
            splashImg.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Exposure is checked on the image layout 500 ms after the image is placed.
                    // The countdown starts immediately, without waiting for it.
                    if (interactionManager.onExposure(splashLayout)) {
                        handler.sendEmptyMessage(30014);
                    } else SdkLog.i("AD_SDK", "splash image ad exposure failed");
                }
            }, 500);
            handler.post(countdownRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCountdown();
        if (videoController != null) videoController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any queued tick and marks the countdown stopped, so the next resumeCountdown
        // posts exactly one new tick.
        handler.removeCallbacks(countdownRunnable);
        countdownStopped = true;
        if (videoController != null) videoController.pause();
    }

    @Override
    public JSONObject getExtraJson() {
        try {
            // Only template types 2 and 4 return the response's extra data. Other types, or a
            // missing loader or response, fall back to the base implementation.
            if (loader.response.templateType == 2 || loader.response.templateType == 4) {
                return loader.response.extraJson;
            }
        } catch (Throwable ignore) {
        }
        return super.getExtraJson();
    }

    @Override
    public void onDestroy() {
        if (videoController != null) videoController.release();
        super.onDestroy();
    }

    public void resumeCountdown() {
        // Posts only when the countdown was stopped. This avoids a second runnable chain while one
        // is already ticking, and the flag is then cleared.
        if (countdownStopped) {
            handler.post(countdownRunnable);
        }
        countdownStopped = false;
    }


    protected boolean isDownloadAd() {
        try {
            String deepLink = loader.response.deepLink;
            // A download ad has interactType 3 and no deep link. A missing loader or response
            // throws, and the catch turns that into false.
            return loader.response.interactType == 3 && TextUtils.isEmpty(deepLink);
        } catch (Exception ignore) {
        }
        return false;
    }
}
