/*
 * Result of one request: the raw OkHttp response, the parsed result and any exception, all held in
 * public mutable fields.
 */
package com.pelmebex.alib.http;

import okhttp3.Response;

/**
 * 网络请求返回结果
 */
public class HttpResponse<T> {
    public Exception exception;

    public Response response;

    public T result;

    public HttpResponse(Exception exception, Response response, T result) {
        this.exception = exception;
        this.response = response;
        this.result = result;
    }
}
