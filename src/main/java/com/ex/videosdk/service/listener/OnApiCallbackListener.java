/*
 * Differs from OnCallbackListener only in its error type: an AppException from the common network
 * layer rather than an AdvException.
 */
package com.ex.videosdk.service.listener;

import com.talledor.common.network.base.AppException;

/** The answer of an SDK server call: its data, or the error. */
public interface OnApiCallbackListener<T> {
    void onSuccess(T data);

    void onError(AppException exception);
}
