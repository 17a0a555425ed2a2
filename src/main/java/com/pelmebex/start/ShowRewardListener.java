/*
 * Two callbacks carrying a message: one to show an ad view, one for other ad errors.
 */
package com.pelmebex.start;

public interface ShowRewardListener {
    void ShowAdView(String message);

    void onAdOtherError(String message);
}
