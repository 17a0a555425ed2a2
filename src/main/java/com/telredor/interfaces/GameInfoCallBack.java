/*
 * Callback delivering a parsed GameGoldInfo on success, or a failure message.
 */
package com.telredor.interfaces;

import com.telredor.infos.GameGoldInfo;

public interface GameInfoCallBack {

    void onSuccess(GameGoldInfo gameGoldInfo);

    void onError(String message);
}
