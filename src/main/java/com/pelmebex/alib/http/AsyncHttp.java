/*
 * Public entry point of the HTTP layer: static getters hand out, through Factory, a shared default
 * client, a fresh independent one or a separate shared download client. Each instance wraps a
 * replaceable OkHttpClient, starts request builders, cancels calls by tag and downloads files.
 */
package com.pelmebex.alib.http;

import com.pelmebex.alib.http.internal.Factory;

import okhttp3.OkHttpClient;

public interface AsyncHttp {

    /**
     * 默认实例，用于默认的接口请求
     *
     * @return
     */
    static AsyncHttp getDefault() {
        return Factory.getDefault();
    }

    /**
     * 创建一个新的实例
     *
     * @return
     */
    static AsyncHttp getNewInstance() {
        return Factory.getNewInstance();
    }

    /**
     * 用于文件下载的实例
     *
     * @return
     */
    static AsyncHttp getDownloadInstance() {
        return Factory.getDownloadInstance();
    }

    void setHttpClient(OkHttpClient okHttpClient);

    OkHttpClient getClient();

    /**
     * Each call returns a new builder bound to this instance.
     */
    HttpRequest request();

    /**
     * 取消某个Tag的请求
     *
     * @param tag
     */
    public void cancelTag(Object tag);

    /**
     * 下载文件到指定路径下，注意是同步的，需要自己开启线程
     *
     * @param url
     * @param path
     * @return
     */
    public boolean downloadFile(String url, String path);
}
