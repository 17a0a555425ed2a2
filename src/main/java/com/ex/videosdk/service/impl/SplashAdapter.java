/*
 * Adds no behaviour: the constructor only passes 6 to InterstitialAdapter.
 */
package com.ex.videosdk.service.impl;

/** Motivation ad type 6 (splash): served by the host's own ad platform, as the interstitial is. */
public class SplashAdapter extends InterstitialAdapter {
    public SplashAdapter() {
        super(6);
    }
}
