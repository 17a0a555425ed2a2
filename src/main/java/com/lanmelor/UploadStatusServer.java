/*
 * Sends one status log entry. excute unpacks a context, an action type and custom data, and
 * buildLogJson combines them with the local time and SDK version into a JSON string. AppHttpClient
 * posts that string, and the onSuccess callback logs the reply.
 */
package com.lanmelor;

import android.content.Context;
import android.util.Log;

import com.lanmelor.sdkutils.AppHttpClient;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one JSON status log to uploadUrl via AppHttpClient. This instance receives the callbacks.
 */
public class UploadStatusServer extends BaseAdRenderer {
    public String actionType;
    public String  customData;
    public Context context;
    /**
     * Fixed endpoint for every post, unless a caller overwrites the public field before excute
     * runs.
     */
    public String uploadUrl = "https://logs.adsdk.example/adn/androidLogs/any";
    /**
     * Builds {actionType, createBy, sdkVersion, customData}, with createBy holding local time in
     * yyyy-MM-dd HH:mm:ss form. On JSONException it returns "", and excute still posts that empty
     * body.
     */
    public String buildLogJson() {
        try {
            String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            System.out.println("格式化后的时间: " + time);
            JSONObject logJson = new JSONObject();
            logJson.put("actionType", actionType);
            logJson.put("createBy", time);
            logJson.put("sdkVersion", SdkInfo.getSdkVersion(context));
            logJson.put("customData", customData);
            return logJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The payload must be Object[]{Context, String, String} in that order; any other shape fails
     * the casts before anything is sent.
     */
    @Override
    public void excute(String messageName, Object object) {
        super.excute(messageName, object);
        Log.d("LanmeLorUploadStatusServe", "excute: ");
        Object[] objects = (Object[]) object;
        context = (Context) objects[0];
        actionType = (String) objects[1];
        customData = (String) objects[2];
        String logJson = buildLogJson();
        Log.d("LanmeLorUploadStatusServe", "excute: "+logJson);
        AppHttpClient.sendPost(uploadUrl, logJson, null, this, null);

    }

    @Override
    public void onError(String messageName, int code, int position, Object[] excuter) {
        super.onError(messageName, code, position, excuter);
    }

    @Override
    public void onSuccess(Object result, int position, Object[] excuter) {
        super.onSuccess(result, position, excuter);
        Log.d("LanmeLorUploadStatusServe", "onSuccess: "+result);
    }
}
