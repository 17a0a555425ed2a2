/*
 * Sends a GET whose path is the base url plus the third and fourth arguments. The Gson-parsed
 * DailyBenefitsInfo goes to the callback without any check of a code field inside it.
 */
package com.telredor.server;

import android.content.Context;

import com.google.gson.Gson;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.DailyBenefitsInfo;
import com.telredor.interfaces.DailyBenefitsCallBack;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AppHttpClient;

/** Today's benefits of the wall user: watch-video, red packets, meals. */
public class GetDailyBenefitsListServer extends TelreDorBaseServer implements IhttpCallBack {
    String url = "https://api.adwall.example/wall/cloud/welfare/daily/";
    Context context;
    DailyBenefitsCallBack dailyBenefitsCallBack;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        dailyBenefitsCallBack = (DailyBenefitsCallBack) obss[1];
        // The two path values are joined by their string form: obss[2] = 7 and obss[3] = "a" give
        // .../welfare/daily/7/a. A null becomes the text null.
        AppHttpClient.sendURL(url + obss[2] + "/" + obss[3], null, null, this, null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        dailyBenefitsCallBack.onSuccess(new Gson().fromJson(result.toString(), DailyBenefitsInfo.class));
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        dailyBenefitsCallBack.onError(error);
    }
}
