/*
 * Callback delivering a parsed TelreDorOrderInfo on success, or an error message.
 */
package com.telredor.interfaces;

import com.telredor.infos.TelreDorOrderInfo;

public interface TelreDorOrderInfoCallBack {

    void onSuccess(TelreDorOrderInfo telreDorOrderInfo);

    void onError(String errorMsg);
}
