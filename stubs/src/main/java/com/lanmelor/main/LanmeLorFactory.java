package com.lanmelor.main;

/** Stand-in for the lanmelor ad SDK (outside SDK): where the app gets the SDK's ad loader. */
public class LanmeLorFactory {
    private static final LanmeLorFactory INSTANCE = new LanmeLorFactory();

    public static LanmeLorFactory get() {
        return INSTANCE;
    }

    public LanmeLorNative createLanmeLorAdNative() {
        return new LanmeLorNative();
    }
}
