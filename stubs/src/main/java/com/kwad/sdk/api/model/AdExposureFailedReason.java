/** Stand-in for the Kuaishou ad SDK (outside SDK): why an ad lost its exposure (the winner). */
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int adnType;
    public String adnName;
    public int winEcpm;

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }
}
