/*
 * Rebuilds the list of usable platform ids on every call and picks one from it by a running
 * counter.
 */
package com.ex.videosdk.service.impl;

import java.util.ArrayList;
import java.util.List;

/** Alternate banner strategy (advStrategy 2): takes turns among the config's media that have a banner platform. */
public class AltAdvStrategy extends AdvStrategy {
    @Override
    public AdvBaseAdapter pickPlatform() {
        if (config.getSdkConfig() == null) return null;
        List<Integer> platforms = new ArrayList<>();
        for (Integer platform : config.getSdkConfig().getMediumAdPlatformMap().keySet())
            if (bannerPlatform(platform) != null) platforms.add(platform);
        if (platforms.isEmpty()) return null;
        // status moves on each call, so with usable ids [4, 7] in key order the picks alternate 4,
        // 7, 4.
        return bannerPlatform(platforms.get(status++ % platforms.size()));
    }
}
