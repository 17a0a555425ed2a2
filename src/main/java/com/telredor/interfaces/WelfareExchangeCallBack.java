/*
 * Callback delivering a parsed WelfareExchangeInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.WelfareExchangeInfo;

public interface WelfareExchangeCallBack {
    void onSuccess(WelfareExchangeInfo welfareExchangeInfo);

    void onError(String msg);
}
