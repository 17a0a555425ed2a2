package com.telredor.server;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.pelmebex.start.utils.PhoneInfoUtils;
import com.lanmelor.model.SDKCache;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.infos.init.InitAdConfigInfo;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.utils.AESUitls;
import com.telredor.utils.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports device and app details to initialise the user's device record. excute stores the context
 * and callback, then calls the inherited getToken. The token arrives in onSuccess(String), which
 * builds the body with buildInitData and POSTs it with the token. The reply is parsed into
 * InitAdConfigInfo for the RequestObjCallBack. Token failures arrive in onError(String) and HTTP
 * failures in the four-argument onError; both forward the message to the same callback.
 */
public class MgShortDataServer extends TelreDorBaseServer {

    private static final String TAG = "MgShortDataServer";
    Context context;
    RequestObjCallBack requestObjCallBack;
    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // The argument slots are Context, then RequestObjCallBack.
        Object[] objs = (Object[]) o;
        context = (Context) objs[0];
        requestObjCallBack = (RequestObjCallBack) objs[1];
        getToken(context);
    }

    /**
     * Each cached SDKCache value is a hex string of AES ciphertext. It is turned into bytes with
     * parseHexStr2Byte and decrypted with decodeAES under the shared aeskey, and the plaintext
     * JSON is then read for the fields sent. The method returns the JSON body, or "" if a
     * JSONException occurs.
     */
    public String buildInitData(Context context){
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            String ssUserId = SDKCache.getInstance().getValue("userId");
            byte[] ssUserIdByte = AESUitls.parseHexStr2Byte(ssUserId);
            String userId = AESUitls.decodeAES(AESUitls.aeskey.getBytes(),ssUserIdByte);
            // The decrypted cached "userId" value is sent under the key "oaid".
            jsonObject.put("oaid",userId);
            jsonObject.put("channelCode", PhoneInfoUtils.getChannelCode(context));


            //缓存中的信息为AES加密后的十六进制串
            String signNetworkInfoJson = SDKCache.getInstance().getValue("networkInfoJSON");
            byte[] networkInfoByte = AESUitls.parseHexStr2Byte(signNetworkInfoJson);

            String networkInfoJSON = AESUitls.decodeAES(AESUitls.aeskey.getBytes(),networkInfoByte);
            Log.d(TAG, "build: networkInfoJSON:"+networkInfoJSON);


            String signDeviceInfoJSON = SDKCache.getInstance().getValue("deviceInfoJSON");

            byte[] signDeviceInfoByte = AESUitls.parseHexStr2Byte(signDeviceInfoJSON);

            String deviceInfoJSON = AESUitls.decodeAES(AESUitls.aeskey.getBytes(),signDeviceInfoByte);
            Log.d(TAG, "build: signDeviceInfoJSON:"+deviceInfoJSON);

            String signAppInfoJSON= SDKCache.getInstance().getValue("appInfoJSON");

            byte[] signAppInfoByte = AESUitls.parseHexStr2Byte(signAppInfoJSON);
            String appInfoJSON = AESUitls.decodeAES(AESUitls.aeskey.getBytes(),signAppInfoByte);
            Log.d(TAG, "build: appInfoJSON:"+appInfoJSON);

            String signGeoInfoJSON = SDKCache.getInstance().getValue("geoInfoJSON");
            byte[] signGeoInfoByte = AESUitls.parseHexStr2Byte(signGeoInfoJSON);
            String geoInfoJSON = AESUitls.decodeAES(AESUitls.aeskey.getBytes(),signGeoInfoByte);

            String unSigngeoInfoJSON = SDKCache.getInstance().getValue("unSigngeoInfoJSON");
            Log.d(TAG, "build: geoInfoJSON:"+unSigngeoInfoJSON);
            //获取网络信息
            JSONObject networkJson = new JSONObject(networkInfoJSON);
            Log.d(TAG, "buildAdInfo: unSignGeoInfoJSON:"+geoInfoJSON);
            JSONObject geoIdJson = new JSONObject(geoInfoJSON);
            JSONObject appIdJson = new JSONObject(appInfoJSON);
            JSONObject deviceIdJson = new JSONObject(deviceInfoJSON);

            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceModel", Build.MODEL);
            jsonObject.put("brand", Build.BRAND);
            // "carrier" is filled from the device JSON's "incremental" field, not from a carrier
            // lookup.
            jsonObject.put("carrier", deviceIdJson.getString("incremental"));
            // The region is always sent empty.
            jsonObject.put("region", "");

            jsonObject.put("androidVersion", deviceIdJson.getString("osv"));
            jsonObject.put("apiLevel", deviceIdJson.getString("osc"));
            // For example, screenWidth 1080 and screenHeight 2400 give "1080*2400".
            jsonObject.put("screenResolution", deviceIdJson.getString("screenWidth")+"*"+deviceIdJson.getString("screenHeight"));
            jsonObject.put("deviceId", deviceIdJson.getString("androidId"));

            String networkConnInfo = PhoneInfoUtils.getNetType2(context);
            // The code maps "100" to wifi, "2" to 4G, "3" to 3G, "4" to 2G and "5" to 5G. Any
            // other value leaves networkType out of the body entirely.
            if(networkConnInfo.equals("100")){
                jsonObject.put("networkType", "wifi");
            }else if(networkConnInfo.equals("2")){
                jsonObject.put("networkType", "4G");
            }else if(networkConnInfo.equals("3")){
                jsonObject.put("networkType", "3G");
            }else if(networkConnInfo.equals("4")){
                jsonObject.put("networkType", "2G");
            }else if(networkConnInfo.equals("5")){
                jsonObject.put("networkType", "5G");
            }
            jsonObject.put("ipAddress", networkJson.getString("ip"));
            result = jsonObject.toString();
            // The normal path returns from inside the try. The final return is reached only after
            // an exception, giving "".
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onSuccess(String token) {
        super.onSuccess(token);
        // The body is built after the token arrives, so it reads the cache as it stands at that
        // moment.
        String signParams = buildInitData(context);
        Log.d(TAG, "onSuccess: signParams:"+signParams);
        String url = "https://api.shortplay.example/api/device/initUserDeviceInfo";
        AppHttpClient.sendPostToken(url,signParams,token,this,null);
    }

    @Override
    public void onSuccess(Object result, int state, Object[] obj) {
        super.onSuccess(result, state, obj);
        Log.d(TAG, "onSuccess: result:" + result.toString());

        // Gson returns null for an empty body, and that null is still passed to the callback.
        InitAdConfigInfo initAdConfigInfo = new Gson().fromJson(result.toString(), InitAdConfigInfo.class);
        requestObjCallBack.onSuccess(initAdConfigInfo);
    }

    @Override
    public void onError(String error, int error_code, int state, Object[] obj) {
        super.onError(error, error_code, state, obj);
        requestObjCallBack.onError(error);
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        requestObjCallBack.onError(error);
    }
}
