/*
 * Fetches the task list of a channel and a user with one GET. The callback gets the Gson-parsed
 * TelreDorTaskInfo, or the HTTP error text.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.TelreDorTaskInfo;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.TelreDorTaskInfoCallBack;
import com.telredor.utils.AppHttpClient;

public class GetTelreDorTaskListServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/task/list/";
    Context context;
    TelreDorTaskInfoCallBack telreDorTaskInfoCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // Layout: the Context at 0, the user id at 1, the callback at 2 and the channel id at 3.
        // All four must be present.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        String userId = (String) obss[1];
        telreDorTaskInfoCallBack = (TelreDorTaskInfoCallBack) obss[2];
        String channelId = (String) obss[3];
        // As in the game list, the channel from index 3 comes before the user from index 1: user
        // "u" and channel "c" give .../task/list/c/u. Both casts need Strings.
        AppHttpClient.sendURL(url + channelId + "/" + userId, null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        telreDorTaskInfoCallBack.onSuccess(new Gson().fromJson(result.toString(), TelreDorTaskInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        telreDorTaskInfoCallBack.onError(error);
    }
}
