package com.bytedance.android.dy.sdk.api.series;

import android.os.Bundle;

/** Stand-in for the DouYin content SDK (outside SDK): the host reports its reward ad's events through this; a valid reward unlocks episodes. */
public interface AoSeriesAdListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onVideoComplete();

    void onAdClose();

    void onRewardArrived(boolean rewardVerify, int rewardType, int rewardAmount, int rewardSource, Bundle extra);

    void onLoadRewardVideoError();

    void onVideoError();
}
