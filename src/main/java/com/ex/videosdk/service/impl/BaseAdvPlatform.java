/*
 * Looks up a platform's entry in the SDK config by its id and reads the app and slot ids from it,
 * falling back to empty strings.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.SDKConfigMedium;

/**
 * An ad platform (ad_platform id) with the SDK config: its medium (the config's entry for the platform), whose
 * medium id is the platform's app id and whose motivation placement is its slot.
 */
public abstract class BaseAdvPlatform {
    /**
     * Null until a subclass's init sets it; until then every getter falls back.
     */
    public SDKConfig sdkConfig;
    public final Integer platformId;

    public BaseAdvPlatform(Integer providerId) {
        this.platformId = providerId;
    }

    public SDKConfigMedium getMedium() {
        return sdkConfig == null ? null : sdkConfig.getMediumAdPlatformMap().get(platformId);
    }

    public String getAppId() {
        SDKConfigMedium medium = getMedium();
        return medium == null ? "" : medium.getMedium_id();
    }

    public String getSlotId() {
        SDKConfigMedium medium = getMedium();
        return medium == null ? "" : medium.getMotivation_placement_id();
    }

    public int getAdnType() {
        return platformId;
    }

    /**
     * A no-op by default, for subclasses to release their platform's resources.
     */
    public void destroy() {
    }
}
