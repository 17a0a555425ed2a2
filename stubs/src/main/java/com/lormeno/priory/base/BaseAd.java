package com.lormeno.priory.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.listener.IFLYBaseListener;
import com.lormeno.priory.param.AdParam;

import org.json.JSONException;
import org.json.JSONObject;

import adstub.Ads;

/**
 * Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the base of its ads. loadAd asks the ad
 * server (played here: an image ad for the unit, code 70200, or 70204 for an empty unit id) and hands the answer to
 * handleResponse. It carries both field sets that the SDK's versions use (response/params/context and
 * adParams/adData/activity).
 */
public abstract class BaseAd<T> {
    protected Context context;
    protected Activity activity;
    protected final AdHandler handler = new AdHandler();
    protected Response response;
    protected AdParam params = new AdParam();
    protected Params adParams;
    protected com.lormeno.priory.model.AdResponse adData;

    protected BaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adParams = new Params(adUnitId);
    }

    public void loadAd() {
        Ads.post(() -> {
            response = new Response(adParams.adUnitId);
            adData = response.adData;
            handleResponse();
        });
    }

    protected abstract void handleResponse();

    public boolean isCached() {
        return response != null && response.code == 70200;
    }

    public synchronized void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The ad server's answer for one unit. */
    public static class Response {
        public final String adUnitId;
        public final int code;
        public final com.lormeno.priory.model.AdResponse adData;
        private final String body;

        Response(String adUnitId) {
            this.adUnitId = adUnitId;
            this.code = Ads.empty(adUnitId) ? 70204 : 70200;
            try {
                JSONObject json = new JSONObject().put("templateType", 1).put("title", "AD iFLY " + adUnitId).put("desc", "AD")
                        .put("brandName", "iFLY").put("cacheHours", 2).put("interactType", 1)
                        .put("image", new JSONObject().put("url", "https://static.example/ad/image.png").put("width", 600).put("height", 800));
                json.put("splash", json.getJSONObject("image"));
                body = json.toString();
                adData = code == 70200 ? new com.lormeno.priory.model.AdResponse(json) : null;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getBody() {
            return body;
        }
    }

    /** The request as the SDK's other version keeps it. */
    public static class Params {
        public final String adUnitId;
        public final Info adInfo = new Info();

        Params(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public static class Info {
            public int orientation;
        }
    }

    /** Hands load results to the ad's listener on the main thread: 0 loaded (the result), 1 failed (an AdError). */
    public static class AdHandler extends Handler {
        private IFLYBaseListener listener;

        AdHandler() {
            super(Looper.getMainLooper());
        }

        public void setListener(IFLYBaseListener listener) {
            this.listener = listener;
        }

        public void dispatch(int what, Object result) {
            post(() -> {
                if (listener == null) return;
                if (what == 0) listener.onAdLoaded(result);
                else listener.onAdFailed((AdError) result);
            });
        }
    }
}
