/*
 * Static bridge from the public AsyncHttp getters to the package-private AsyncHttpImpl, which code
 * outside this package cannot name.
 */
package com.pelmebex.alib.http.internal;

import com.pelmebex.alib.http.AsyncHttp;

public class Factory {

    public static AsyncHttp getDefault() {
        return AsyncHttpImpl.getDefault();
    }

    public static AsyncHttp getNewInstance() {
        return AsyncHttpImpl.getNewInstance();
    }

    public static AsyncHttp getDownloadInstance() {
        return AsyncHttpImpl.getDownloadInstance();
    }

}
