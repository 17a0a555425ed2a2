package com.bytedance.android.dy.sdk.api.series;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import org.json.JSONObject;

/** Stand-in for the DouYin content SDK (outside SDK): the host's hooks for locked episodes (where the lock starts, how many a reward unlocks, the reward ad). */
public interface AoSeriesPlayConfig {
    void showAd(Activity activity, AoSeriesAdListener listener);

    View getPayDialogView(JSONObject drama, AoSeriesPayResultCallback callback);

    boolean isAutoShowSeriesPayDialog();

    /** first: the number of episodes open before the lock; second: how many episodes one reward unlocks. */
    Pair<Integer, Integer> getLockIndexAndUnLockNum(Long bookId);

    String getHostUid();
}
