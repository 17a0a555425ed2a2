/*
 * Callback delivering a parsed MgShortUserInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.MgShortUserInfo;

public interface InsertWxUserInfoCallback {

    void onSuccess(MgShortUserInfo mgShortUserInfo);

    void onError(String msg);
}
