/*
 * Requests the game list for a channel and a wall user with one GET. The callback gets the
 * Gson-parsed GameGoldInfo, or the HTTP error text.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.GameGoldInfo;
import com.telredor.interfaces.GameInfoCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

public class GetTelreDorGameListServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/game/list/";
    Context context;
    GameInfoCallBack gameInfoCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        String wallUserId = (String) obss[1];
        gameInfoCallBack = (GameInfoCallBack) obss[2];
        String channelId = (String) obss[3];
        // The path puts the channel first, although the array carries it last: obss[1] = "u" and
        // obss[3] = "c" give .../game/list/c/u. Both must be Strings or the casts above throw.
        AppHttpClient.sendURL(url + channelId + "/" + wallUserId, null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        gameInfoCallBack.onSuccess(new Gson().fromJson(result.toString(), GameGoldInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        gameInfoCallBack.onError(error);
    }
}
