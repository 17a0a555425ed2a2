/** Stand-in for the Kuaishou ad SDK (outside SDK): why an ad lost its exposure (the winner), reported to the SDK. */
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public void setAdnType(int adnType) {
    }

    public void setAdnName(String adnName) {
    }

    public void setWinEcpm(int winEcpm) {
    }
}
