/*
 * Abstract base for banner ad strategies: init keeps the given config and takes the list of usable
 * motivation ad types from that config's SDK settings.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

import java.util.ArrayList;
import java.util.List;

import advapi.BannerAdvStrategy;

public abstract class AdvAdapter implements BannerAdvStrategy {
    //SDK配置信息
    public BannerAdvInitConfig config;

    public int status = 0;

    /**
     * Holds an empty list until init replaces it with the list from the config.
     */
    public List motivationAdTypes = new ArrayList();


    public void setMotivationAdTypes(List motivationAdTypes) {
        this.motivationAdTypes = motivationAdTypes;
    }

    @Override
    public void init(BannerAdvInitConfig config) {
        //初始化SDK配置
        this.config = config;
        //设置可用的激励广告通道
        this.setMotivationAdTypes(config.getSdkConfig().getMotivation_ad_type());
    }
}
