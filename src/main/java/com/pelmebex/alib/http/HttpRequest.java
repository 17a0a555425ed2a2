/*
 * Fluent request contract: the url, header, method, body and tag setters each return the builder
 * so calls chain. Then enqueue runs the request with a callback, while execute and the executeAs
 * methods block and return a result. Generic post, put and delete overloads take an object body,
 * optionally with a TypeToken that keeps generic type arguments. setCall stores the live call that
 * cancel later aborts, so cancel depends on the request having been enqueued.
 */
package com.pelmebex.alib.http;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.alib.http.callback.HttpCallback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;

public interface HttpRequest {

    HttpRequest url(String url);

    HttpRequest header(String name, String value);

    HttpRequest get();

    /**
     * 表示是否在主线程回调
     *
     * @param mainThreadReturn 默认是true，默认是在主线程回调；如果为false，则最后不会切换回调到主线程。
     * @return
     */
    HttpRequest mainThreadReturn(boolean mainThreadReturn);

    boolean mainThreadReturn();

    HttpRequest post();

    HttpRequest post(byte[] bytes);

    HttpRequest post(RequestBody requestBody);

    HttpRequest post(String requestText);

    <F> HttpRequest post(F requestT);

    <F> HttpRequest post(F requestT, TypeToken<F> typeToken);

    HttpRequest delete();

    HttpRequest delete(RequestBody requestBody);

    <F> HttpRequest delete(F requestT);

    <F> HttpRequest delete(F requestT, TypeToken<F> typeToken);

    HttpRequest put();

    HttpRequest put(RequestBody requestBody);

    HttpRequest put(String requestText);

    <F> HttpRequest put(F requestT);

    <F> HttpRequest put(F requestT, TypeToken<F> typeToken);

    HttpRequest method(String method, RequestBody requestBody);

    HttpRequest tag(Object tag);

    HttpRequest build();

    <T> void enqueue(HttpCallback<T> callback);

    <T> HttpResponse<T> execute(HttpCallback<T> callback);

    /**
     * Returns the OkHttp request that the client sends; the implementation builds it once and then
     * reuses it.
     */
    Request request();

    HttpResponse<byte[]> executeAsResponseByteArray();

    HttpResponse<String> executeAsResponseString();

    <T> HttpResponse<T> execute(Type type);

    JsonElement executeAsJson();

    <T> T executeAsObject(Type type);

    String executeAsString();

    byte[] executeAsByteArray();

    /**
     * Called by the client when the request is enqueued, so that cancel can reach the running
     * call.
     */
    HttpRequest setCall(Call call);

    void cancel();
}
