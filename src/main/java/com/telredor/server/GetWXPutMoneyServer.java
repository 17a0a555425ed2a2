package com.telredor.server;

import android.content.Context;
import android.util.Log;

import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.interfaces.TelreDorExportMoneyCallBack;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.AppHttpClient;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits a withdrawal request. excute unpacks the amount, type, channel, optional account details
 * and callback, then calls the inherited getToken. The token arrives in onSuccess(String), which
 * builds a JSON body with buildJSON and POSTs it with the token. The reply's "message" field
 * decides the outcome: exactly "success" goes to the callback's onSuccess, and anything else goes
 * to onError. HTTP failures also go to onError.
 */
public class GetWXPutMoneyServer extends TelreDorBaseServer implements IhttpCallBack {
    Context context;
    String account;//：结算账号
    String cardId;//：卡号
    Object[] obss;
    int moneyCount;
    String name;//：结算用户名
    String phone;//：手机号
    TelreDorExportMoneyCallBack telreDorExportMoneyCallBack;
    int type; //提现类型
    int exportChannel;//提现渠道
    private static final String TAG = "GetWXPutMoneyServer";
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // This local shadows the obss field. The field is set below to the nested details array
        // instead.
        Object[] obss = (Object[]) o;
        context = (Context) obss[0];
        // Slots 1 to 3 must hold boxed Integers, because a cast to int unboxes and throws on null.
        moneyCount = (int) obss[1];
        this.type = (int) obss[2];
        exportChannel = (int) obss[3];
        // Slot 4 is an optional Object[] of name, phone, card id and account. When it is null,
        // those four fields stay null.
        Object objsObjs[] = (Object[]) obss[4];
        this.obss = objsObjs;
        if(objsObjs!=null){
            name = (String) objsObjs[0];
            phone = (String) objsObjs[1];
            cardId = (String) objsObjs[2];
            account = (String) objsObjs[3];
        }
        telreDorExportMoneyCallBack = (TelreDorExportMoneyCallBack) obss[5];
        getToken(context);
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        Log.d(TAG, "onSuccess: token received");
        String signParam = buildJSON();
        Log.d(TAG, "onSuccess: signParam:"+signParam);
        AppHttpClient.sendPostToken("https://api.shortplay.example/api/withdraw/apply",signParam,token,this,null);
    }

    public String buildJSON(){
        JSONObject signJsonObject = new JSONObject();
        try {
            // This requires TelreDorGlobal's mgShortUserInfo and its data to be loaded already;
            // otherwise a NullPointerException is thrown here.
            signJsonObject.put("userId", TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId());
            signJsonObject.put("type", type);
            signJsonObject.put("amount", moneyCount);
            signJsonObject.put("channel", exportChannel);
            // A random UUID nonce and a millisecond timestamp make each body unique, even for
            // identical amounts.
            signJsonObject.put("nonce", UUID.randomUUID().toString());
            signJsonObject.put("timestamp", System.currentTimeMillis());
            // Only channel 2 adds the account and real name. Phone and card id are never sent.
            if(exportChannel ==2){
                signJsonObject.put("alipayAccount", account);
                signJsonObject.put("alipayRealName", name);
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it propagates out of the token callback.
            throw new RuntimeException(e);
        }
        return signJsonObject.toString();
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        try {
            Log.d(TAG, "onSuccess: "+result.toString());
            JSONObject jsonObject = new JSONObject(result.toString());
            // getString throws if "message" is missing. The catch below then only prints it, and
            // the callback is not told.
            String resultMessage = jsonObject.getString("message");
            if(resultMessage.equals("success")) {
                telreDorExportMoneyCallBack.onSuccess(resultMessage);
            }else{
                telreDorExportMoneyCallBack.onError(resultMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        Log.d(TAG, "onError: "+error);
        telreDorExportMoneyCallBack.onError(error);
    }
}
