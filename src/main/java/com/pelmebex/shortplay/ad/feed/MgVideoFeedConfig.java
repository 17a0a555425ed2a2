package com.pelmebex.shortplay.ad.feed;

import com.bytedance.android.dy.sdk.api.feed.ad.FeedDrawAdConfig;
import com.pelmebex.start.LanmeLorFeedVideoAD;

public class MgVideoFeedConfig implements FeedDrawAdConfig {

    LanmeLorFeedVideoAD lanmeLorFeedVideoAD;


    public MgVideoFeedConfig(LanmeLorFeedVideoAD lanmeLorFeedVideoAD){
        this.lanmeLorFeedVideoAD=lanmeLorFeedVideoAD;
    }

    /**
     * Always false, so feed draw ads stay off whatever the stored LanmeLorFeedVideoAD holds.
     */
    @Override
    public boolean getEnable() {
        return false;
    }


}
