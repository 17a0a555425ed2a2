/*
 * Forwards a motivation ad slot to the host's custom ad listener. Load first inits the host, then
 * asks it for the ad. The host's callbacks become the base class's notify and report calls, and
 * showRewardVideo later asks the host to show the ad.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener;

import java.util.Map;

/**
 * Motivation ad type 1 (interstitial): served by the host's own ad platform (setCustomAdvListener), which loads the ad and
 * shows it.
 */
public class InterstitialAdapter extends RewardAdapterBase {
    public InterstitialAdapter() {
        this(1);
    }

    /** The other motivation types the host serves the same way. */
    protected InterstitialAdapter(int type) {
        super(type);
    }

    /**
     * Asks the host's own ad platform (BCVideoSDK.setCustomAdvListener) for the ad of this slot: it loads and shows
     * it and tells its events, which go the same ways as a platform SDK's (exposed at the eCPM it loaded with).
     */
    @Override
    public void loadRewardVideo(String userId, String extra) {
        super.loadRewardVideo(userId, extra);
        OnCustomAdvListener host = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        // Without a host listener the load fails at once with code 1, and nothing is asked of the
        // host.
        if (host == null) {
            notifyError(new Error(1, "初始化异常"));
            return;
        }
        // The ad is asked for only inside initAdv's completion callback, so loading follows the
        // host's init; both calls use the same activity and slot id.
        host.initAdv(config.getActivity(), getSlotId(), () -> host.loadRewardVideoAdv(config.getActivity(), getSlotId(), userId, extra,
                new OnCustomRewardVideoAdvListener() {
                    // Kept from onLoaded so that onShow reports the same eCPM; it stays 0 if the
                    // host shows without calling onLoaded.
                    int loadedEcpm;

                    @Override
                    public void onLoaded(int ecpm) {
                        loadedEcpm = ecpm;
                        reportLoadEcpm(ecpm);
                    }

                    @Override
                    public void onShow() {
                        notifyShowStarted();
                        reportShowEcpm(loadedEcpm);
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onReward(Map<String, ?> info) {
                        notifyReward(info);
                    }

                    @Override
                    public void onClose() {
                        notifyDismissed();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        notifyError(new Error(code, msg));
                    }
                }));
    }

    /** The host shows the ad it loaded. */
    @Override
    public boolean showRewardVideo() {
        OnCustomAdvListener host = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        if (host != null) host.showRewardVideoAd();
        // Returns false when there is no host listener, and otherwise true without waiting for the
        // host.
        return host != null;
    }
}
