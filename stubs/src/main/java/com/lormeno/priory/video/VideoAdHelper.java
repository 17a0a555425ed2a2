package com.lormeno.priory.video;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the video being prepared for a full-screen ad. */
public class VideoAdHelper {
    private final AdDataHolder adData;

    public VideoAdHelper(AdDataHolder adData) {
        this.adData = adData;
    }

    public AdDataHolder getAdData() {
        return adData;
    }
}
