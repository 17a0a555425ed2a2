package com.lormeno.priory.templatead.reward;

import com.lormeno.priory.listener.IFLYRewardListener;
import com.lormeno.priory.model.AdResponse;
import com.lormeno.priory.param.AdParam;
import com.lormeno.priory.video.AdDataHolder;
import com.lormeno.priory.video.VideoAdHelper;
import com.lormeno.priory.video.VideoController;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): what a full-screen ad's screen finds by its unit id (params, listener, ad), and the one video being prepared. */
public class TemplateAdManager {
    private static final TemplateAdManager INSTANCE = new TemplateAdManager();
    private final Map<String, AdParam> params = new HashMap<>();
    private final Map<String, IFLYRewardListener> listeners = new HashMap<>();
    private final Map<String, AdResponse> ads = new HashMap<>();
    private VideoListener videoListener;
    private VideoController videoController;
    private VideoAdHelper videoAdHelper;

    public static TemplateAdManager getInstance() {
        return INSTANCE;
    }

    public void putParams(String adUnitId, AdParam param) {
        params.put(adUnitId, param);
    }

    public AdParam getAdParam(String adUnitId) {
        AdParam param = params.get(adUnitId);
        return param == null ? new AdParam() : param;
    }

    public void putListener(String adUnitId, IFLYRewardListener listener) {
        listeners.put(adUnitId, listener);
    }

    public IFLYRewardListener getListener(String adUnitId) {
        return listeners.get(adUnitId);
    }

    public void putAdData(String adUnitId, AdResponse ad) {
        ads.put(adUnitId, ad);
    }

    public AdResponse getAdData(String adUnitId) {
        return ads.get(adUnitId);
    }

    public void prepareVideo(String adUnitId) {
        AdResponse ad = ads.get(adUnitId);
        videoAdHelper = ad == null ? null : new VideoAdHelper(new AdDataHolder(ad));
    }

    public VideoAdHelper getVideoAdHelper() {
        return videoAdHelper;
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
        if (videoController != null) videoController.setListener(videoListener);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void clear() {
        params.clear();
        listeners.clear();
        ads.clear();
        videoListener = null;
        videoController = null;
        videoAdHelper = null;
    }
}
