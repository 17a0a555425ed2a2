/*
 * Callback base that parses the response body as a JSON tree and delivers it as a JsonObject,
 * logging the pretty-printed body with its URL in debug mode.
 */
package com.pelmebex.alib.http.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmebex.alib.http.HttpConfig;
import com.pelmebex.alib.http.HttpResponse;

import okhttp3.Response;

/**
 * 对Json问题进行处理
 */
public abstract class JsonCallback extends HttpCallback<JsonObject> {

    @Override
    public HttpResponse parseNetworkResponse(Exception exception, Response response) {
        Gson gson;
        if (HttpConfig.debug()) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        } else {
            gson = new Gson();
        }
        if (exception == null && response != null) {
            JsonElement element = null;
            JsonObject result = null;
            try {
                element = JsonParser.parseReader(response.body().charStream());
                // The cast throws for a top-level array or primitive; the catch then reports that
                // as the exception and the result stays null.
                result = (JsonObject) element;
                String json = gson.toJson(element);
                if (HttpConfig.debug()) {
                    Log.i("IHttp", response.request().url() + " \n " + json);
                }
            } catch (Exception e) {
                exception = e;
            }
            return new HttpResponse(exception, response, result);
        }
        // A transport failure or a missing response passes through with a null result.
        return new HttpResponse(exception, response, null);
    }
}
