/*
 * Callback whose success passes a string payload, while failure passes nothing.
 */
package com.telredor.interfaces;

public interface AddVideoRedStatusCallBack {

    void onSuccess(String data);   //请求成功回调函数

    void onError();  //请求失败回调函数
}
