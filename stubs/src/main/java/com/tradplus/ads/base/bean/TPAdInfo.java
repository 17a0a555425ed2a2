package com.tradplus.ads.base.bean;

/** Stand-in for the TradPlus ad SDK (outside SDK): an ad's ad unit and eCPM. */
public class TPAdInfo {
    public final String adUnitId;
    public final String ecpm;

    public TPAdInfo(String adUnitId, String ecpm) {
        this.adUnitId = adUnitId;
        this.ecpm = ecpm;
    }
}
