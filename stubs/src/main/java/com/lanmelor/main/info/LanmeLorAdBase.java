package com.lanmelor.main.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the lanmelor ad SDK (outside SDK): what its ads share. Each ad's data is the ad server's answer for one
 * ad, {"adInfo":[{"adBaseInfo":{..., "convUrl":{event:[tracking urls]}}}]}, built here for the request, with the
 * tracking urls on https://track.adsdk.example/track/EVENT carrying the SDK's macros. The SDK hands each ad event to
 * the app for upload as a broadcast (ACTION, to the app's own package) with extras "event" (uploadShow, uploadClick,
 * uploadStartPlay, uploadEndPlay, uploadWinNotice, uploadFailNotice), "data" (the ad's data) and "price" (win/fail
 * notices), and its status logs with extras "actionType" and "customData". A click opens the ad's landing page in
 * the SDK's web screen com.lanmelor.randers.LanmeLorWebActivity (extra "url").
 */
public abstract class LanmeLorAdBase {
    public static final String ACTION = "com.lanmelor.action.UPLOAD";
    /** Every ad of the stand-in is priced at this eCPM, in cents. */
    public static final int ECPM = 2000;
    protected final Context context;
    /** An ad shows once. */
    protected boolean shown;
    protected final String codeId, data;

    protected LanmeLorAdBase(Context context, String codeId, String kind) {
        this.context = context;
        this.codeId = codeId;
        this.data = data(codeId, kind);
    }

    private static String data(String codeId, String kind) {
        try {
            String query = "?codeId=" + codeId + "&req=__REQUESTID__&ts=__TS__&oaid=__OAID__";
            JSONObject conv = new JSONObject();
            for (String event : new String[]{"show", "click", "startPlay", "endPlay", "winNoticeArray", "failNoticeArray"}) {
                String extra = event.equals("click") ? "&x=__clickDownX__&y=__clickDownY__" : event.endsWith("Array") ? "&price=__PRICE__" : "";
                conv.put(event, new JSONArray().put("https://track.adsdk.example/track/" + event + query + extra));
            }
            JSONObject base = new JSONObject().put("adid", Math.abs(codeId.hashCode())).put("adTitle", "lanmelor " + kind + " " + codeId)
                    .put("adDescription", "AD " + kind).put("adActionDescription", "查看详情")
                    .put("appIconUrl", "https://static.example/ad/icon.png").put("price", ECPM).put("convUrl", conv);
            return new JSONObject().put("adInfo", new JSONArray().put(new JSONObject().put("adBaseInfo", base))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getEcpm() {
        return ECPM;
    }

    public boolean isAdReady() {
        return !shown;
    }

    /** A field of the ad's adBaseInfo. */
    protected String info(String key) {
        try {
            return new JSONObject(data).getJSONArray("adInfo").getJSONObject(0).getJSONObject("adBaseInfo").getString(key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void report(String event, String price) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("event", event).putExtra("data", data);
        if (price != null) intent.putExtra("price", price);
        context.sendBroadcast(intent);
    }

    /** A status log of the SDK (its init, a load error). */
    public static void status(Context context, String actionType, String customData) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("actionType", actionType).putExtra("customData", customData));
    }

    protected void openLanding() {
        Intent intent = new Intent().setClassName(context.getPackageName(), "com.lanmelor.randers.LanmeLorWebActivity")
                .putExtra("url", "https://track.adsdk.example/landing/" + codeId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void clicked() {
        report("uploadClick", null);
        openLanding();
    }
}
