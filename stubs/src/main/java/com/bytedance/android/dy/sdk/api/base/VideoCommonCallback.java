package com.bytedance.android.dy.sdk.api.base;

/** Stand-in for the DouYin content SDK (outside SDK): the answer of a data call, delivered on the main thread. */
public interface VideoCommonCallback<T, E> {
    void onSuccess(T data);

    void onFail(E error);
}
