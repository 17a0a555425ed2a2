package com.lormeno.priory.templatead.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lormeno.priory.templatead.base.AdListenerWrapper;
import com.lormeno.priory.templatead.reward.TemplateAdManager;
import com.lormeno.priory.templatead.reward.TemplateAdView;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the full-screen screen of a unit's ad (extra "adunit_id"; "canBack" lets back close it); initAdView makes its view. */
public class RewardPortraitADActivity extends Activity {
    protected TemplateAdView adView;
    protected FrameLayout container;
    protected AdListenerWrapper listenerWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        String adUnitId = getIntent().getStringExtra("adunit_id");
        listenerWrapper = new AdListenerWrapper(TemplateAdManager.getInstance().getListener(adUnitId));
        initAdView();
        adView.setFinishCallback(this::finish);
        adView.loadAd(adUnitId);
    }

    protected void initAdView() {
        adView = new TemplateAdView(this, container, listenerWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.onResume();
    }

    @Override
    protected void onPause() {
        adView.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("canBack", true)) adView.close(true);
    }

    @Override
    protected void onDestroy() {
        adView.onDestroy();
        super.onDestroy();
    }
}
