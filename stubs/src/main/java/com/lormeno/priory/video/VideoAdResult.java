package com.lormeno.priory.video;

import android.content.Context;

import com.lormeno.priory.base.BaseAd;
import com.lormeno.priory.listener.IFLYVideoListener;
import com.lormeno.priory.param.AdParam;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a loaded video ad as its listener receives it. */
public class VideoAdResult {
    public final BaseAd.Response response;

    public VideoAdResult(Context context, BaseAd.Response response, AdParam params, IFLYVideoListener listener) {
        this.response = response;
    }
}
