/*
 * Callback delivering a parsed VideoRedInfo on success, or an error message.
 */
package com.telredor.interfaces;

import com.telredor.infos.VideoRedInfo;

public interface VideoRedInfoCallBack {
    void onSuccess(VideoRedInfo videoRedInfo);

    void onError(String errorMsg);
}
