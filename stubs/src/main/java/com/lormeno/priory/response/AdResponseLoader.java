package com.lormeno.priory.response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): reads an ad server answer into an AdResponse. */
public class AdResponseLoader {
    public AdResponse response;

    public AdResponseLoader(Context context) {
    }

    public void parse(String body, boolean fromNetwork) throws JSONException {
        JSONObject json = new JSONObject(body);
        AdResponse r = new AdResponse();
        r.templateType = json.optInt("templateType");
        r.maskLevel = json.optInt("maskLevel");
        r.interactType = json.optInt("interactType");
        r.imageJson = json.optJSONObject("image");
        r.videoJson = json.optJSONObject("video");
        r.splashJson = json.optJSONObject("splash");
        r.extraJson = json.optJSONObject("extra");
        r.title = json.optString("title");
        r.desc = json.optString("desc");
        r.appName = json.optString("appName");
        r.brandName = json.optString("brandName");
        r.developer = json.optString("developer");
        r.version = json.optString("version");
        r.functionUrl = json.optString("functionUrl");
        r.permissionUrl = json.optString("permissionUrl");
        r.privacyUrl = json.optString("privacyUrl");
        r.deepLink = json.optString("deepLink");
        response = r;
    }
}
