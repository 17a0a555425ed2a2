/*
 * OkHttp-backed client behind the AsyncHttp interface. A request builder calls enqueue or execute
 * here. Both create a Call from the built request, hand the raw response or exception to the
 * callback's parseNetworkResponse and close the response. They then pass the parsed result to
 * onResponse unless the call was cancelled. Asynchronous results are posted to the main thread
 * when the request asks for it. Two lazily created instances are shared process-wide, while
 * getNewInstance gives an independent one.
 */
package com.pelmebex.alib.http.internal;

import android.os.Handler;
import android.os.Looper;

import com.pelmebex.alib.http.AsyncHttp;
import com.pelmebex.alib.http.HttpRequest;
import com.pelmebex.alib.http.HttpResponse;
import com.pelmebex.alib.http.callback.HttpCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class AsyncHttpImpl implements AsyncHttp {

    /**
     * Main-looper handler used to deliver asynchronous results on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static AsyncHttpImpl sAsyncHttp, sDownloadAsyncHttp = null;

    /**
     * Each instance starts with its own default OkHttpClient until setHttpClient replaces it.
     */
    private OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * Because this is true, a cancelled call never reaches onResponse; both execute and
     * processResponse check it.
     */
    private final boolean mNoCallbackIfCancel = true;

    public static synchronized AsyncHttpImpl getDefault() {
        if (sAsyncHttp == null) {
            synchronized (AsyncHttp.class) {
                if (sAsyncHttp == null) {
                    sAsyncHttp = new AsyncHttpImpl();
                }
            }
        }
        return sAsyncHttp;
    }

    public static AsyncHttp getNewInstance() {
        return new AsyncHttpImpl();
    }

    /**
     * A separate shared instance, so setHttpClient on it, for example with longer timeouts, leaves
     * the default instance unchanged.
     */
    public static AsyncHttp getDownloadInstance() {
        if (sDownloadAsyncHttp == null) {
            synchronized (AsyncHttp.class) {
                if (sDownloadAsyncHttp == null) {
                    sDownloadAsyncHttp = new AsyncHttpImpl();
                }
            }
        }
        return sDownloadAsyncHttp;
    }

    AsyncHttpImpl() {
    }

    /**
     * 设置OkHttpClient，这样可以改变超时时间等其他参数
     *
     * @param okHttpClient
     */
    public void setHttpClient(OkHttpClient okHttpClient) {
        // Affects only calls created afterwards; calls already started keep the client that
        // created them, and cancelTag no longer searches that client.
        mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getClient() {
        return mOkHttpClient;
    }

    public HttpRequest request() {
        return new HttpRequestImpl(this);
    }

    /**
     * request.request() returns the builder's cached Request. setCall stores the Call on the
     * builder so its cancel can abort it, and OkHttp then invokes one of the two callbacks on its
     * own dispatcher thread.
     */
    public <T> void enqueue(final HttpRequest request, final HttpCallback<T> callback) {
        final Call call = mOkHttpClient.newCall(request.request());

        request.setCall(call);

        // 成功和失败都交给processResponse处理，需要时在主线程回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                processResponse(request, call, null, e, callback);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                processResponse(request, call, response, null, callback);
            }
        });
    }

    /**
     * 同步调用的方法
     *
     * @param request
     * @param callback
     * @param <T>
     * @return
     */
    public <T> com.pelmebex.alib.http.HttpResponse<T> execute(final HttpRequest request, final HttpCallback<T> callback) {
        // Blocking path: it runs on the caller's thread and calls onResponse there, with no switch
        // to the main thread.
        final Call call = mOkHttpClient.newCall(request.request());

        Response originalResponse = null;
        Exception e = null;
        try {
            originalResponse = call.execute();
        } catch (Exception ex) {
            e = ex;
        }

        final com.pelmebex.alib.http.HttpResponse<T> parseResponse;
        if (e == null) {
            parseResponse = callback.parseNetworkResponse(null, originalResponse);
        } else {
            parseResponse = callback.parseNetworkResponse(e, null);
        }

        if (originalResponse != null) {
            originalResponse.close();
        }

        // The parsed result is still returned to the caller even when a cancelled call suppresses
        // onResponse.
        if (!call.isCanceled() || !mNoCallbackIfCancel) {
            if (callback != null) {
                callback.onResponse(parseResponse);
            }
        }

        return parseResponse;
    }

    /**
     * Shared by both OkHttp callbacks. The cancel check comes first, so a cancelled call skips
     * parsing and only releases the response. It is repeated after parsing because cancel may
     * arrive while the body is being read.
     */
    private <T> void processResponse(HttpRequest request, Call call, Response originalResponse, Exception e, final HttpCallback<T> callback) {
        if (!call.isCanceled() || !mNoCallbackIfCancel) {
            if (callback != null) {
                final com.pelmebex.alib.http.HttpResponse<T> parseResponse;
                if (e == null) {
                    parseResponse = callback.parseNetworkResponse(null, originalResponse);
                } else {
                    parseResponse = callback.parseNetworkResponse(e, null);
                }

                if (originalResponse != null) {
                    originalResponse.close();
                }

                if (!call.isCanceled() || !mNoCallbackIfCancel) {
                    if (null != callback) {
                        // Posted to the main looper when the request asks for it, which is the
                        // default; otherwise delivered on the OkHttp worker thread.
                        if (request.mainThreadReturn()) {
                            final com.pelmebex.alib.http.HttpResponse<T> httpResponse = parseResponse;
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResponse(httpResponse);
                                }
                            });
                        } else {
                            callback.onResponse(parseResponse);
                        }
                    }
                }
            }
        } else {
            if (originalResponse != null) {
                originalResponse.close();
            }
        }
    }

    public void cancelTag(Object tag) {
        // Queued and running calls are both searched, so a tagged request is cancelled whether or
        // not it has started. Only this instance's client is searched, and tag must not be null
        // because equals is called on it.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    // 下载文件的方式，这种下载时，所需内存少
    public boolean downloadFile(String url, String path) {
        Response response = null;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            byte[] buf = new byte[4096];
            Request request = new Request.Builder().url(url).get().build();
            // An error status returns false before anything is written to the file.
            response = mOkHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                return false;
            }
            is = response.body().byteStream();
            // FileOutputStream creates or truncates the file at path; its parent directory must
            // already exist.
            os = new FileOutputStream(path);

            int len;
            while ((len = is.read(buf)) != -1) {
                if (len > 0) {
                    os.write(buf, 0, len);
                }
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // An IO failure during the copy removes the partial file before false is returned.
            new File(path).delete();

            return false;
        } finally {
            // The finally block releases the body and both streams on each exit path, including
            // the early return for an unsuccessful status.
            if (response != null) {
                response.body().close();
            }

            safeClose(is);
            safeClose(os);
        }
    }

    /**
     * Closes quietly: a null stream is skipped and a close failure is only printed.
     */
    private static void safeClose(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
