package com.anythink.splashad.api;

/** Stand-in for TopOn/AnyThink (outside SDK): how a splash ended (1 = its time ran out, 2 = skipped). */
public class ATSplashAdExtraInfo {
    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
