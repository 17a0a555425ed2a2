/*
 * Receives banner ad events, from delivery of the ad view through showing, clicks, closing and
 * errors.
 */
package com.lanmelor.interfaces;

import android.view.View;

public interface OnBannerAdListener {

    void onReceived(View ad);

    void onClick();

    void onShow();

    void onClose();

    void onError(String msg);

    void onLeftApplication();
}
