/*
 * Passes type 7 to the interstitial flow; nothing else differs from it.
 */
package com.ex.videosdk.service.impl;

/** Motivation ad type 7 (draw (feed video)): served by the host's own ad platform, as the interstitial is. */
public class DrawAdapter extends InterstitialAdapter {
    public DrawAdapter() {
        super(7);
    }
}
