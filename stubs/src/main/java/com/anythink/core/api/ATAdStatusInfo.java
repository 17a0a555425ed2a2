package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): whether a placement has an ad ready, and that ad. */
public class ATAdStatusInfo {
    private final boolean ready;
    private final ATAdInfo top;

    public ATAdStatusInfo(boolean ready, ATAdInfo top) {
        this.ready = ready;
        this.top = top;
    }

    public boolean isReady() {
        return ready;
    }

    public ATAdInfo getATTopAdInfo() {
        return top;
    }
}
