/*
 * Returns the same fixed version string whatever context is passed.
 */
package com.lanmelor;

import android.content.Context;

/**
 * The ad SDK's version, as the status logs report it (the one the TopOn adapters give as the network's version).
 */
public class SdkInfo {
    public static String getSdkVersion(Context context) {
        return "1.1.73";
    }
}
