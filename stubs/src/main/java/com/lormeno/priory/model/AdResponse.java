package com.lormeno.priory.model;

import org.json.JSONObject;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an ad as the SDK keeps it (from the ad server's JSON). */
public class AdResponse {
    public int cacheHours, orientation, interactionType, width, height;
    public String video;

    public AdResponse(JSONObject json) {
        cacheHours = json.optInt("cacheHours");
        orientation = json.optInt("orientation");
        interactionType = json.optInt("interactType");
        JSONObject image = json.optJSONObject("image");
        width = image == null ? 0 : image.optInt("width");
        height = image == null ? 0 : image.optInt("height");
        JSONObject videoJson = json.optJSONObject("video");
        video = videoJson == null ? null : videoJson.optString("url");
    }
}
