/*
 * Callback handing a token string on success, or an error message.
 */
package com.telredor.interfaces;

public interface GetTokenCallBack {
    void onSuccess(String token);

    void onError(String errorMsg);
}
