/*
 * Callback base that reads the whole response body as a string; subclasses implement only
 * onResponse.
 */
package com.pelmebex.alib.http.callback;

import com.pelmebex.alib.http.HttpResponse;

import okhttp3.Response;

/**
 * 回调的内容为String
 */
public abstract class StringCallback extends HttpCallback<String> {

    @Override
    public HttpResponse parseNetworkResponse(Exception exception, Response response) {
        String result = null;
        if (exception == null && response != null) {
            try {
                // A read failure becomes the exception and the result stays null.
                result = response.body().string();
            } catch (Exception e) {
                exception = e;
            }
        }
        return new HttpResponse(exception, response, result);
    }
}
