/*
 * Callback base that reads the whole response body into a byte array; subclasses implement only
 * onResponse.
 */
package com.pelmebex.alib.http.callback;

import com.pelmebex.alib.http.HttpResponse;

import okhttp3.Response;

/**
 * 请求返回是byte[]
 */
public abstract class ByteArrayCallback extends HttpCallback<byte[]> {

    @Override
    public HttpResponse parseNetworkResponse(Exception exception, Response response) {
        byte[] result = null;
        if (exception == null && response != null) {
            // A read failure becomes the exception and leaves the result null, so callers see the
            // error instead of partial bytes.
            try {
                result = response.body().bytes();
            } catch (Exception e) {
                exception = e;
            }
        }
        return new HttpResponse(exception, response, result);
    }
}
