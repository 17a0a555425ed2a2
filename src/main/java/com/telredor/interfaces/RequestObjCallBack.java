/*
 * Callback passing an untyped result object on success, or an error message.
 */
package com.telredor.interfaces;

public interface RequestObjCallBack {
    void onSuccess(Object object);

    void onError(String errorMsg);
}
