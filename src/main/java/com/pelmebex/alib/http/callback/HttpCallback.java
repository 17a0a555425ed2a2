/*
 * Two-step callback: parseNetworkResponse turns the exception or raw response into a typed
 * HttpResponse, and onResponse then receives it.
 */
package com.pelmebex.alib.http.callback;

import com.pelmebex.alib.http.HttpResponse;

import okhttp3.Response;

/**
 * 网络请求回调
 */
public abstract class HttpCallback<T> {

    public abstract HttpResponse<T> parseNetworkResponse(Exception exception, Response response);

    public abstract void onResponse(HttpResponse<T> response);
}
