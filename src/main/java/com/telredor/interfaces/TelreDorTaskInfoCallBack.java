/*
 * Callback delivering a parsed TelreDorTaskInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.TelreDorTaskInfo;

public interface TelreDorTaskInfoCallBack {
    void onSuccess(TelreDorTaskInfo taskInfo);//请求成功

    void onError(String msg);//请求失败
}
