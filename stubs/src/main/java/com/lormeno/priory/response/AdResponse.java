package com.lormeno.priory.response;

import org.json.JSONObject;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an ad as its template views read it. */
public class AdResponse {
    public int templateType, maskLevel, interactType;
    public JSONObject imageJson, videoJson, splashJson, extraJson;
    public String title, desc, appName, brandName, developer, version, functionUrl, permissionUrl, privacyUrl, deepLink;
}
