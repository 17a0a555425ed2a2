/*
 * Used by the ad code. For example, RewardAdapterBase passes an eCPM to onSuccess or an
 * AdvException to onError.
 */
package com.ex.videosdk.service.listener;

import advapi.AdvException;

/** The outcome of an SDK step: its result, or the SDK error. */
public interface OnCallbackListener<T> {
    void onSuccess(T data);

    void onError(AdvException exception);
}
