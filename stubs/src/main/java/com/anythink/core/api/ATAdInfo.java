package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): what is known of an ad that filled (placement, network, eCPM in yuan). */
public class ATAdInfo {
    private final String placementId, network;
    private final double ecpm;

    public ATAdInfo(String placementId, String network, double ecpm) {
        this.placementId = placementId;
        this.network = network;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", network=" + network + ", ecpm=" + ecpm + "}";
    }
}
