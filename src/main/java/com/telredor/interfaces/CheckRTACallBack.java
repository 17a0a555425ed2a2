/*
 * Callback reporting a string result on success, or an error message.
 */
package com.telredor.interfaces;

public interface CheckRTACallBack {
    void onSuccess(String data);

    void onError(String errorMsg);
}
