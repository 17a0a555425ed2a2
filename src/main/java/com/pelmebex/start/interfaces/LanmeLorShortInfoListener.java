/*
 * Receives the outcome of one page request from LanmeLorGetShortInfoServer; each response calls
 * exactly one of the two methods.
 */
package com.pelmebex.start.interfaces;

import java.util.List;

/** The answer to MgspSdk.reqeustShortInfo: one page of dramas, or the error; called off the main thread. */
public interface LanmeLorShortInfoListener {
    void onShortInfoSuccess(List<ShortInfo> obj);

    void onShortError(String error);
}
