/*
 * Callback delivering a parsed SignHistoryInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.SignHistoryInfo;

public interface SignHistoryCallBack {

    void onSuccess(SignHistoryInfo signHistoryInfo);

    void onError(String msg);
}
