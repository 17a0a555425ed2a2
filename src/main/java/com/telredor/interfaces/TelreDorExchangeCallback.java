/*
 * Callback with an empty success signal and a message on failure.
 */
package com.telredor.interfaces;

public interface TelreDorExchangeCallback {

    void onSuccess();

    void onError(String msg);
}
