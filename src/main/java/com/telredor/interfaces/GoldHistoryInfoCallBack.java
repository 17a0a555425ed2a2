/*
 * Callback delivering a parsed GoldHistoryInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.GoldHistoryInfo;

public interface GoldHistoryInfoCallBack {
    void onSuccess(GoldHistoryInfo goldHistoryInfo);

    void onError(String msg);

}
