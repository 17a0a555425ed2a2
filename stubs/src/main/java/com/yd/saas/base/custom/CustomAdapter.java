package com.yd.saas.base.custom;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the base of a custom network's adapter, which the SDK loads by its class name (adstub/networks.properties). */
public abstract class CustomAdapter {
    public CustomLoadListener mLoadListener;
    private int ecpm;

    /** The loaded ad's price in cents. */
    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }
}
