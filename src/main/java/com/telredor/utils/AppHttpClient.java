/*
 * Adds token-carrying GET and POST calls beside the inherited ones. Both go through request, which
 * opens an HttpURLConnection on a ThreadPoolUtils thread, writes the body when there is one and
 * reads the whole reply as UTF-8. It then calls the callback on that same thread, so callers that
 * touch views must switch to the main thread themselves.
 */
package com.telredor.utils;

import android.util.Log;

import com.lanmelor.sdkutils.ThreadPoolUtils;
import com.telredor.interfaces.IhttpCallBack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The wall's HTTP calls: sendPost and sendURL of com.lanmelor.sdkutils.AppHttpClient, plus the *Token calls that send
 * "Authorization: Bearer token". Each runs on a pool thread and answers the IhttpCallBack there.
 */
public class AppHttpClient extends com.lanmelor.sdkutils.AppHttpClient {
    private static final String TAG = "AppHttpClient";

    public static void sendPostToken(final String url, final String signParams, final String token, final IhttpCallBack ihttpCallBack, final Object[] objects) {
        request("POST", url, signParams, token, ihttpCallBack, objects);
    }

    public static void sendURLToken(final String urla, final String token, final IhttpCallBack ihttpCallBack) {
        // No extra objects are passed, so onSuccess receives a one-element array holding the reply
        // text.
        request("GET", urla, null, token, ihttpCallBack, null);
    }

    private static void request(final String method, final String url, final String body, final String token, final IhttpCallBack ihttpCallBack, final Object[] objects) {
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // Stays 200 if the failure comes before getResponseCode, as with a connect
                // timeout, so onError can then report 200 as its code.
                int httpCode = 200;
                try {
                    Log.d(TAG, method + " " + url);
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestMethod(method);
                    conn.setRequestProperty("Charset", "UTF-8");
                    // A null token leaves the header off, so the request goes out without it.
                    if (token != null) conn.setRequestProperty("Authorization", "Bearer " + token);
                    // Only a non-null body turns on output and the JSON content type; the GET path
                    // always passes null.
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json");
                        OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
                        osw.write(body);
                        osw.close();
                    }
                    httpCode = conn.getResponseCode();
                    // HttpURLConnection throws from getInputStream for status 400 and above. Such
                    // replies go to onError with the real code, and their body is not read.
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) response.append(line);
                    in.close();
                    conn.disconnect();
                    // The state argument carries the elapsed milliseconds, not an HTTP status.
                    ihttpCallBack.onSuccess(response.toString(), (int) (System.currentTimeMillis() - startTime),
                            objects != null ? objects : new Object[]{response.toString()});
                } catch (Exception e) {
                    e.printStackTrace();
                    ihttpCallBack.onError(Log.getStackTraceString(e), httpCode, (int) (System.currentTimeMillis() - startTime), objects);
                }
            }
        });
    }
}
