/*
 * Passes type 3 to the interstitial flow; nothing else differs from it.
 */
package com.ex.videosdk.service.impl;

/** Motivation ad type 3 (full-screen video): served by the host's own ad platform, as the interstitial is. */
public class FullScreenVideoAdapter extends InterstitialAdapter {
    public FullScreenVideoAdapter() {
        super(3);
    }
}
