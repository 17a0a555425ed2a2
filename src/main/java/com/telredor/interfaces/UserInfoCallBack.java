/*
 * Callback whose success passes TelreDorUserInfo, while failure passes no details at all.
 */
package com.telredor.interfaces;

import com.telredor.infos.TelreDorUserInfo;

public interface UserInfoCallBack {

    void onSuccess(TelreDorUserInfo telreDorUserInfo);

    void onError();

}
