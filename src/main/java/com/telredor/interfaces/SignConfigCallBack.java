/*
 * Callback delivering a parsed SignConfigInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.SignConfigInfo;

public interface SignConfigCallBack {
    void onSuccess(SignConfigInfo signConfigInfo);

    void onError(String msg);

}
