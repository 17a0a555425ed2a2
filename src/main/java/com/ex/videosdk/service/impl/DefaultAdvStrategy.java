package com.ex.videosdk.service.impl;

/** Default banner strategy: the first of the config's media that the SDK has a banner platform for. */
public class DefaultAdvStrategy extends AdvStrategy {
    @Override
    public AdvBaseAdapter pickPlatform() {
        if (config.getSdkConfig() == null) return null;
        for (Integer platform : config.getSdkConfig().getMediumAdPlatformMap().keySet())
            if (platform == 4) return new MgBannerAdapter();
        return null;
    }
}
