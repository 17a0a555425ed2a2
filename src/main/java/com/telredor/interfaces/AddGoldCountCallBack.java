/*
 * Two-outcome callback: onError carries a message, while onSuccess carries nothing.
 */
package com.telredor.interfaces;

public interface AddGoldCountCallBack {

    void onError(String msg);   //请求出现失败回调函数

    void onSuccess();  //请求结束成功回调函数

}
