/*
 * Callback pair for SDK initialization. MgspSdkImpl calls onFailed when Douyin initialization
 * fails.
 */
package com.pelmebex.start;

public interface MgShortInitSuccess {
    void onSuccess();

    void onFailed();
}
