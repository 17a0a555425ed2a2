/*
 * A plain holder of one request's context. All four fields are final and set once in the
 * constructor, and videoId is boxed, so it may be null.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;

/** One reward video request: the service running it, the screen, the last episode it unlocks and the video. */
public class RewardVideoLoadCallback {
    public final RewardVideoAdvService service;
    public final Activity activity;
    public final String lastEpisodeId;
    public final Integer videoId;

    public RewardVideoLoadCallback(RewardVideoAdvService service, Activity activity, String lastEpisodeId, Integer videoId) {
        this.service = service;
        this.activity = activity;
        this.lastEpisodeId = lastEpisodeId;
        this.videoId = videoId;
    }
}
