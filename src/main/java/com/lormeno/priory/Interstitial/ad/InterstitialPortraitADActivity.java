/*
 * Portrait reward ad activity that uses InterstitialFixedView, so the creative keeps the layout's
 * size instead of being fitted to the screen.
 */
package com.lormeno.priory.Interstitial.ad;

import com.lormeno.priory.Interstitial.view.InterstitialFixedView;
import com.lormeno.priory.templatead.ad.RewardPortraitADActivity;

public class InterstitialPortraitADActivity extends RewardPortraitADActivity {
    @Override
    protected void initAdView() {
        adView = new InterstitialFixedView(this, container, listenerWrapper);
    }
}
