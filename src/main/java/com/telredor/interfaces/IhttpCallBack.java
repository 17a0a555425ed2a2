/*
 * Callback whose outcomes both carry an int code and an extra Object array.
 */
package com.telredor.interfaces;

public interface IhttpCallBack {

    void onSuccess(Object o ,int code, Object[] obj);

    void onError(String message,int code, int status,Object[] obj);

}
