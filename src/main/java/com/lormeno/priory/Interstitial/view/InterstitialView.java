/*
 * Adapts the template ad view to interstitials. After the base class builds image or video
 * content, it resizes that content to the creative's aspect ratio within the screen, restyles the
 * skip control and shows an interaction tip whose text and icon follow the ad's interaction type.
 * Video sizes come from the shared video helper's data and image sizes from the width and height
 * in the ad info. Tapping the tip area calls handleClick(false), the same method the dialog's
 * shake detector calls with true.
 */
package com.lormeno.priory.Interstitial.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormeno.priory.R;
import com.lormeno.priory.model.AdResponse;
import com.lormeno.priory.templatead.base.AdListenerWrapper;
import com.lormeno.priory.templatead.reward.TemplateAdManager;
import com.lormeno.priory.templatead.reward.TemplateAdView;
import com.lormeno.priory.utils.SdkLog;
import com.lormeno.priory.video.AdDataHolder;
import com.lormeno.priory.videolib.DensityUtil;

import org.json.JSONObject;

public class InterstitialView extends TemplateAdView {
    public InterstitialView(Context activity, ViewGroup rootView, AdListenerWrapper base) {
        super(activity, rootView, base);
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void bindAdViews(AdResponse ad) {
        super.bindAdViews(ad);
        // Replaces the skip control's background with the circle drawable.
        contentView.findViewById(R.id.ll_skip).setBackground(context.getResources().getDrawable(R.drawable.ifly_ad_bg_circle));
    }

    @Override
    protected void assembleVideoView(JSONObject adInfo, View view) {
        // The size is taken from the helper's stored data before the base class assembles the
        // view; without a helper the view keeps its layout size.
        videoAdHelper = TemplateAdManager.getInstance().getVideoAdHelper();
        if (videoAdHelper != null) {
            AdDataHolder holder = videoAdHelper.getAdData();
            resizeAdView(holder.height, holder.width);
        } else {
            SdkLog.error("IFLY_AD_SDK", "assembleVideoView mVideoAdHelper == null");
        }
        super.assembleVideoView(adInfo, view);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void assembleImageView(JSONObject adInfo, View view) {
        super.assembleImageView(adInfo, view);
        // Missing sizes come back as 0, which resizeAdView leaves at the layout's size.
        int w = adInfo.optInt("width");
        int h = adInfo.optInt("height");

        resizeAdView(h,w);
    }

    // Fits the ad view into the screen with a 40dp margin, keeping the creative's aspect ratio
    protected void resizeAdView(int h, int w) {
        if (w <= 0 || h <= 0) return;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if(screenHeight < screenWidth){
            params.height = (screenHeight - DensityUtil.dip2px(context, 40));
            // Landscape: the margin fixes the height and the width follows the ratio. Example: on
            // a 2340x1080 screen where 40dp and 7dp come to 120 and 21 px, a 640x360 creative gets
            // height 960 and width 960*640/360 - 21 = 1685.
            params.width = params.height * w / h - DensityUtil.dip2px(context, 7);
        }else{
            params.width = (screenWidth - DensityUtil.dip2px(context, 40));
            // Portrait: the width is fixed and the height follows. On 1080x2340 with the same
            // pixel margins, a 640x360 creative gets width 960 and height 960*360/640 - 21 = 519;
            // multiplying before dividing keeps integer division from losing the ratio.
            params.height = params.width * h / w - DensityUtil.dip2px(context, 7);
        }
        contentView.setLayoutParams(params);

    }

    @Override
    protected void handleAdInfo(String adInfo) {
    }

    @Override
    protected void bindInteractionTip(AdResponse ad, View view) {
        int interactionType = ad.interactionType;
        ImageView clickImg = view.findViewById(R.id.ifly_splash_tip_img_right);
        ImageView shakeImg = view.findViewById(R.id.ifly_splash_tip_img_left);
        TextView p1 = view.findViewById(R.id.ifly_ad_splash_tip1);
        p1.setVisibility(View.VISIBLE);
        TextView p2 = view.findViewById(R.id.ifly_ad_splash_tip2);
        // Types 2 and 4 share the same prompt text, with 4 swapping the click icon for the shake
        // icon, and type 3 has its own prompt. Any other type keeps the layout's defaults,
        // although p1 is still made visible.
        switch (interactionType){
            case 2:
                p1.setText("摇一摇或点击图标");
                clickImg.setImageResource(R.drawable.ifly_ad_splash_tip_click);
                p2.setVisibility(View.VISIBLE);
                break;
            case 3:
                p1.setText("上滑或点击图标");
                clickImg.setImageResource(R.drawable.ifly_ad_splash_tip_click);
                p2.setVisibility(View.VISIBLE);
                break;
            case 4:
                p1.setText("摇一摇或点击图标");
                clickImg.setVisibility(View.GONE);
                shakeImg.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        // The whole tip area becomes tappable for every interaction type, and a tap is reported
        // with false, unlike the dialog's shake trigger.
        LinearLayout clickShow = view.findViewById(R.id.ifly_splash_click);
        clickShow.setVisibility(View.VISIBLE);
        clickShow.setOnClickListener((View v) -> {
            handleClick(false);
        });
    }

}
