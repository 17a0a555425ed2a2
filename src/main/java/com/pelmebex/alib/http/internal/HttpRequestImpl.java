/*
 * Fluent builder that collects URL, headers, method, body and tag in an OkHttp Request.Builder and
 * hands itself to its AsyncHttpImpl to run. The Request is built once, by whichever of request,
 * enqueue or execute runs first, and cached, so setters called after that no longer change what is
 * sent. The executeAs helpers run synchronously with a built-in callback whose onResponse does
 * nothing and return only the parsed result.
 */
package com.pelmebex.alib.http.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.alib.http.HttpRequest;
import com.pelmebex.alib.http.HttpResponse;
import com.pelmebex.alib.http.body.GsonRequestBody;
import com.pelmebex.alib.http.callback.ByteArrayCallback;
import com.pelmebex.alib.http.callback.GsonCallback;
import com.pelmebex.alib.http.callback.HttpCallback;
import com.pelmebex.alib.http.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;

class HttpRequestImpl implements HttpRequest {

    protected AsyncHttpImpl mAsyncHttp;
    protected Request.Builder mBuilder;//用于记录请求参数

    /**
     * Set by AsyncHttpImpl.enqueue so cancel can abort the running call.
     */
    protected Call mCall;

    protected Request mRequest;

    /**
     * True by default, so asynchronous results are posted to the main thread unless this is turned
     * off.
     */
    protected boolean mMainThreadReturn = true;

    public HttpRequestImpl(AsyncHttpImpl asyncHttp) {
        mAsyncHttp = asyncHttp;
        mBuilder = new Request.Builder();
    }

    @Override
    public HttpRequest url(String url) {
        mBuilder.url(url);
        return this;
    }

    @Override
    public HttpRequest header(String key, String value) {
        mBuilder.addHeader(key, value);
        return this;
    }

    @Override
    public HttpRequest get() {
        mBuilder.get();
        return this;
    }

    @Override
    public HttpRequestImpl mainThreadReturn(boolean mainThreadReturn) {
        this.mMainThreadReturn = mainThreadReturn;
        return this;
    }

    @Override
    public boolean mainThreadReturn() {
        return mMainThreadReturn;
    }

    @Override
    public HttpRequest post() {
        // Sends an empty byte body, since OkHttp requires a body for POST.
        return post(RequestBody.create(null, new byte[0]));
    }

    @Override
    public HttpRequest post(byte[] bytes) {
        return post(RequestBody.create(null, bytes));
    }

    @Override
    public HttpRequest post(RequestBody requestBody) {
        mBuilder.post(requestBody);
        return this;
    }

    @Override
    public HttpRequest post(String requestText) {
        // The string is sent unchanged under a JSON content type.
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestText);
        mBuilder.post(gsonRequestBody);
        return this;
    }

    @Override
    public <F> HttpRequest post(F requestT) {
        // With a null type, Gson serializes by the object's runtime class and drops generic type
        // arguments; the TypeToken overload keeps them.
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, null);
        mBuilder.post(gsonRequestBody);
        return this;
    }

    @Override
    public <F> HttpRequest post(F requestT, TypeToken<F> typeToken) {
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, typeToken.getType());
        mBuilder.post(gsonRequestBody);
        return this;
    }

    @Override
    public HttpRequest delete() {
        mBuilder.delete();
        return this;
    }

    @Override
    public HttpRequest delete(RequestBody requestBody) {
        mBuilder.delete(requestBody);
        return this;
    }

    @Override
    public <F> HttpRequest delete(F requestT) {
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, null);
        mBuilder.delete(gsonRequestBody);
        return this;
    }

    @Override
    public <F> HttpRequest delete(F requestT, TypeToken<F> typeToken) {
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, typeToken.getType());
        mBuilder.delete(gsonRequestBody);
        return this;
    }

    @Override
    public HttpRequest put() {
        return put(RequestBody.create(null, new byte[0]));
    }

    @Override
    public HttpRequest put(RequestBody requestBody) {
        mBuilder.put(requestBody);
        return this;
    }

    @Override
    public HttpRequest put(String requestText) {
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestText);
        mBuilder.put(gsonRequestBody);
        return this;
    }

    @Override
    public <F> HttpRequest put(F requestT) {
        // Unlike post and delete, put passes the runtime class explicitly, which serializes the
        // same way for a non-null object but throws if requestT is null.
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, requestT.getClass());
        mBuilder.put(gsonRequestBody);
        return this;
    }

    @Override
    public <F> HttpRequest put(F requestT, TypeToken<F> typeToken) {
        GsonRequestBody gsonRequestBody = new GsonRequestBody(requestT, typeToken.getType());
        mBuilder.put(gsonRequestBody);
        return this;
    }

    @Override
    public HttpRequest method(String method, RequestBody requestBody) {
        // Since the builder starts as GET, a GET in any letter case leaves it unchanged; for other
        // methods OkHttp checks whether a body is required or allowed.
        if (method.compareToIgnoreCase("GET") != 0) {
            mBuilder.method(method, requestBody);
        }
        return this;
    }

    @Override
    public HttpRequest tag(Object tag) {
        mBuilder.tag(tag);
        return this;
    }

    /**
     * Calls the builder's build, which checks the setup (a missing URL throws), but does not keep
     * the result; mRequest is filled only by request, enqueue or execute.
     */
    public HttpRequest build() {
        mBuilder.build();
        return this;
    }

    @Override
    public <T> void enqueue(HttpCallback<T> callback) {
        // Building here freezes the request, and AsyncHttpImpl then reads it back through
        // request().
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        mAsyncHttp.enqueue(this, callback);
    }

    @Override
    public <T> HttpResponse<T> execute(HttpCallback<T> callback) {
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        return mAsyncHttp.execute(this, callback);
    }

    /**
     * Blocking helper: its onResponse is empty, so only the returned HttpResponse carries the
     * bytes or the error.
     */
    public HttpResponse<byte[]> executeAsResponseByteArray() {
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        return mAsyncHttp.execute(this, new ByteArrayCallback() {
            @Override
            public void onResponse(HttpResponse<byte[]> response) {

            }
        });
    }

    public HttpResponse<String> executeAsResponseString() {
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        return mAsyncHttp.execute(this, new StringCallback() {
            @Override
            public void onResponse(HttpResponse<String> response) {

            }
        });
    }

    /**
     * The type is passed explicitly because reflection on this anonymous subclass would find only
     * the unresolved variable T.
     */
    public <T> HttpResponse<T> execute(final Type type) {
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        return mAsyncHttp.execute(this, new GsonCallback<T>(type) {
            @Override
            public void onResponse(HttpResponse<T> response) {

            }
        });
    }

    public JsonElement executeAsJson() {
        // The body is fetched as text and then parsed as a tree. A transport or parse failure, or
        // a top-level value that is not an object, yields null after the stack trace is printed.
        String json = executeAsResponseString().result;
        if (json != null) {
            try {
                JsonElement jsonElement = JsonParser.parseString(json);
                return jsonElement.getAsJsonObject();//必须是Json对象
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public <T> T executeAsObject(Type type) {
        // The explicit type argument binds T to the caller's target, so executeAsObject(Foo.class)
        // returns a Foo, or null on failure.
        return this.<T>execute(type).result;
    }

    public String executeAsString() {
        return executeAsResponseString().result;
    }

    public byte[] executeAsByteArray() {
        return executeAsResponseByteArray().result;
    }

    @Override
    public HttpRequest setCall(Call call) {
        this.mCall = call;
        return this;
    }

    @Override
    public Request request() {
        if (mRequest == null) {
            mRequest = mBuilder.build();
        }
        return mRequest;
    }

    @Override
    public void cancel() {
        // Cancels the call stored by enqueue, after which AsyncHttpImpl suppresses onResponse for
        // it.
        mCall.cancel();
    }
}
