package com.lormeno.priory.conn;

import android.content.Context;

import com.lormeno.priory.model.AdResponse;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a loaded reward (or interstitial) ad. */
public class RewardDataRef {
    public final AdResponse ad;

    public RewardDataRef(Context context, AdResponse ad) {
        this.ad = ad;
    }
}
