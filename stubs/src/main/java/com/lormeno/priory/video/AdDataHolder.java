package com.lormeno.priory.video;

import com.lormeno.priory.model.AdResponse;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a video ad's size. */
public class AdDataHolder {
    public final int width, height;

    public AdDataHolder(AdResponse ad) {
        width = ad == null ? 0 : ad.width;
        height = ad == null ? 0 : ad.height;
    }
}
