/*
 * Shared base for dispatcher commands. Every ICommend and IhttpCallBack callback is an empty
 * default that subclasses override, and tag, logTag and result back the interface's accessors.
 * getToken runs a GetTokenInfoServer through the dispatcher and routes its answer into the
 * one-argument onSuccess and onError overloads. These overloads are separate from the HTTP
 * onSuccess(Object, int, Object[]) and onError variants. buildWallInfo assembles the identity
 * JSON, reading and, if needed, creating the persisted device id in SDKCache.
 */
package com.telredor.core.adapter;

import android.content.Context;

import com.telredor.interfaces.GetTokenCallBack;
import com.telredor.interfaces.ICommend;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.SDKCache;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetTokenInfoServer;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the wall's servers: a command run by TelreDorDispatcher (excute), the callback of its HTTP call, and the
 * token fetch (getToken → onSuccess(token) / onError(msg)) for the calls that need one.
 */
public class TelreDorBaseServer implements ICommend, IhttpCallBack {
    int tag;
    String logTag;
    Object result;

    @Override
    public void excute(String type, Object o) {
    }

    @Override
    public void excuteResult(String type, Object o) {
    }

    @Override
    public void onSuccess(Object o, int code, Object[] obj) {
    }

    @Override
    public void onError(String message, int code, int status, Object[] obj) {
    }

    /** Fetches a token (GetTokenInfoServer) and answers with onSuccess(token) or onError(msg). */
    public void getToken(Context context) {
        // The argument array is {context, callback}. TelreDorBaseServer.this is needed because a
        // bare onSuccess or onError inside the anonymous class would call the callback's own
        // method.
        TelreDorDispatcher.dispatcher(new GetTokenInfoServer(), new Object[]{context, new GetTokenCallBack() {
            @Override
            public void onSuccess(String token) {
                TelreDorBaseServer.this.onSuccess(token);
            }

            @Override
            public void onError(String errorMsg) {
                TelreDorBaseServer.this.onError(errorMsg);
            }
        }});
    }

    /**
     * Empty hook that a subclass overrides to use the token.
     */
    public void onSuccess(String token) {
    }

    public void onError(String error) {
    }

    /** The wall's identity of this install: channel, a device id kept in the cache, the app user and the inviter. */
    public JSONObject buildWallInfo(String channelId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // getValue returns an empty string when the key is absent, so the emptiness check
            // catches a first run. SDKCache.init must already have run.
            String deviceId = SDKCache.getInstance().getValue("deviceId");
            if (deviceId.isEmpty()) {
                // Created once and stored, so every later call reuses the same id.
                deviceId = UUID.randomUUID().toString();
                SDKCache.getInstance().setValue("deviceId", deviceId);
            }
            TelreDorGlobal global = TelreDorGlobal.getInstance();
            jsonObject.put("channelId", channelId);
            jsonObject.put("deviceId", deviceId);
            // Empty string when no app user is stored; otherwise the numeric id as a string.
            jsonObject.put("userId", global.mgShortUserInfo == null ? "" : "" + global.mgShortUserInfo.getData().getId());
            jsonObject.put("parentId", global.parentId == null ? "" : global.parentId);
            jsonObject.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    @Override
    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public void setLogTag(String Tag) {
        this.logTag = Tag;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onTimeOut() {
    }
}
