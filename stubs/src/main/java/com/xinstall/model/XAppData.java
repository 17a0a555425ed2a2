package com.xinstall.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the XInstall attribution SDK (outside service): an install's channel code and extra parameters. */
public class XAppData {
    private final String channelCode;
    private final Map<String, String> extraData;

    public XAppData(String channelCode, Map<String, String> extraData) {
        this.channelCode = channelCode;
        this.extraData = extraData;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("channelCode", channelCode);
            json.put("extraData", new JSONObject(extraData));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
