/*
 * Callback passing an untyped Object on success, so receivers must cast it.
 */
package com.telredor.interfaces;

public interface SignStatusCallBack {

    void onSuccess(Object signStatusInfo);

    void onError(String msg);
}
