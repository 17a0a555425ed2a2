/*
 * Callback with a string payload on success and a message on failure.
 */
package com.telredor.interfaces;

public interface TelreDorExportMoneyCallBack {

    void onSuccess(String data);   //请求成功回调函数

    void onError(String msg);  //请求失败回调函数
}
