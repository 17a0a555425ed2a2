/*
 * Lays out the reward ad for landscape screens. The bottom banner is placed inside a right-side
 * window of the inflated container instead of along the bottom of the parent. When the video ends,
 * that window grows and moves to the centre. assembleBottomBanner runs during the base class's
 * container setup and stores rightWindow, which showEndCard later animates, so the end card relies
 * on the banner having been built first. Both overrides catch every Throwable and only log it.
 */
package com.lormeno.priory.templatead.reward;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lormeno.priory.R;
import com.lormeno.priory.response.AdResponse;
import com.lormeno.priory.templatead.base.TemplateAdHandler;
import com.lormeno.priory.utils.SdkLog;

public class TemplateRewardLandView extends TemplateRewardView {

    /**
     * Window in the container layout that holds the banner. It is set in assembleBottomBanner and
     * resized on each frame of the end-card animation.
     */
    LinearLayout rightWindow;

    public TemplateRewardLandView(Context context, ViewGroup parent, TemplateAdHandler handler) {
        super(context, parent, handler);
    }

    @Override
    protected void showEndCard() {
        try {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // Hides the download confirm view and shows the action button that
            // assembleBottomBanner hid for download ads.
            bannerView.findViewById(R.id.action_sure_view).setVisibility(View.GONE);
            bannerView.findViewById(R.id.action_button).setVisibility(View.VISIBLE);
            // Runs for 500 ms, with the animated fraction going from 0 to 1.
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            animator.addUpdateListener(animation -> {
                float rate = animation.getAnimatedFraction();
                // Integer division happens before the scaling, so a 1920 px wide screen aims at
                // 1920 / 3 = 640 px.
                float diffWidth = width / 3 * rate;
                // The base is whatever width the previous frame wrote back, so each frame blends
                // toward the target. At rate 1 the base term drops out and the window ends at
                // width / 3 by the full screen height, for example 640 x 1080.
                float baseWidth = rightWindow.getLayoutParams().width;


                float diffHeight = height * rate;
                float baseHeight = rightWindow.getLayoutParams().height;

                int newWidth = (int) (diffWidth + baseWidth * (1f - rate));
                int newHeight = (int) (diffHeight + baseHeight * (1f - rate));
                // The cast requires rightWindow's parent to be a RelativeLayout. Otherwise a
                // ClassCastException is thrown in the listener, outside the surrounding try.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightWindow.getLayoutParams();
                params.width = newWidth;
                params.height = newHeight;
                bannerView.findViewById(R.id.end_desc).setVisibility(View.VISIBLE);
                // Moves the window from right-aligned to centred as it grows.
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                rightWindow.setLayoutParams(params);
                // The landscape banner step does not call bindCardInfo, so download-ad details are
                // bound here, on every frame.
                if (isDownloadAd()) {
                    bindCardInfo(loader.response, bannerView);
                }
            });
            animator.start();
        } catch (Throwable e) {
            SdkLog.e("AD_SDK", "updateBanner e:" + e);
        }
    }


    @Override
    protected void assembleBottomBanner(AdResponse rs, View container) {
        try {
            rightWindow = container.findViewById(R.id.right_window);
            bannerView = LayoutInflater.from(context).inflate(R.layout.ifly_ad_bottom_banner_land, null);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            ViewGroup.LayoutParams params = rightWindow.getLayoutParams();
            // The starting size comes from the screen height. For example, 1080 px gives a 270 x
            // 360 window.
            params.width = height / 4;
            params.height = height / 3;
            rightWindow.setLayoutParams(params);
            rightWindow.addView(bannerView);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.ifly_ad_slide_up);
            bannerView.startAnimation(slideUpAnimation);

            bannerView.findViewById(R.id.end_view_desc).setVisibility(View.VISIBLE);
            ImageView icon = bannerView.findViewById(R.id.end_icon);
            TextView appName = bannerView.findViewById(R.id.end_name);
            TextView appDetail = bannerView.findViewById(R.id.end_title);
            TextView desc = bannerView.findViewById(R.id.end_desc);
            String im = "https://static.example/img/default_icon.png";
            // A null imageJson throws inside this try and leaves the default icon. The finally
            // step restores the default if the value ends up empty.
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
            // The description stays hidden until the end-card animation makes it visible.
            desc.setVisibility(View.GONE);
            // Any tap on the banner reports a click through close(false).
            bannerView.setOnClickListener(v -> close(false));
            if (isDownloadAd()) {
                bannerView.findViewById(R.id.action_sure_view).setVisibility(View.VISIBLE);
                TextView button = bannerView.findViewById(R.id.action_button);
                button.setText("立即下载");
                button.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            SdkLog.e("AD_SDK", "assembleCard e:" + e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ifly_ad_reward_template_land;
    }
}
