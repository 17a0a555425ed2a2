package com.bytedance.android.dy.sdk;

/** Stand-in for the DouYin content SDK (outside SDK): the result of an init step. */
public interface Callback {
    void onSuccess();

    void onFail(DYError error);
}
