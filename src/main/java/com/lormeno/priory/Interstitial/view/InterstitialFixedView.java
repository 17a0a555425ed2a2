/*
 * Interstitial view whose resizeAdView does nothing, so image and video creatives keep the
 * layout's size rather than one computed from the creative's width and height.
 */
package com.lormeno.priory.Interstitial.view;

import android.content.Context;
import android.view.ViewGroup;

import com.lormeno.priory.templatead.base.AdListenerWrapper;

public class InterstitialFixedView extends InterstitialView {

    public InterstitialFixedView(Context activity, ViewGroup rootView, AdListenerWrapper base) {
        super(activity, rootView, base);
    }

    @Override
    protected void resizeAdView(int h, int w) {
        return;
    }
}
