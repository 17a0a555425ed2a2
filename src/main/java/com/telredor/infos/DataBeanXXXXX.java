/*
 * Composite list element: each field is a separate nested model, and any of them stays null when
 * the reply leaves it out.
 */
package com.telredor.infos;

import com.lanmelor.infos.AdBaseInfoDTO;

/** One download task of the wall: the ad, its wall row and where it leads. */
public class DataBeanXXXXX {
    private AdBaseInfoDTO adBaseInfo;
    private WallAdsBean wallAds;
    private AdConversionInfoBean adConversionInfo;

    public AdBaseInfoDTO getAdBaseInfo() {
        return adBaseInfo;
    }

    public WallAdsBean getWallAds() {
        return wallAds;
    }

    public AdConversionInfoBean getAdConversionInfo() {
        return adConversionInfo;
    }
}
