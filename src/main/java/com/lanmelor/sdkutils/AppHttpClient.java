/*
 * Runs HTTP requests on ThreadPoolUtils' pool and reports results through an IhttpCallBack, so
 * callbacks arrive on a pool thread, not the caller's. sendPost sends a JSON body by POST and
 * sendURL only reads. Both build the response body line by line and pass it to onSuccess, or pass
 * an error text to onError. The objects array is handed back to the callback so a caller can match
 * a reply to its request.
 */
package com.lanmelor.sdkutils;

import android.util.Log;

import com.telredor.interfaces.IhttpCallBack;
import com.lanmelor.start.LanmeLorLogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class AppHttpClient {
    private static final String TAG = "AppHttpClient";
    /**
     * POSTs signParams as UTF-8 JSON. onSuccess and onError receive the elapsed milliseconds since
     * the task started, measured on the pool thread.
     */
    public static void sendPost(final String url, final String signParams, final String appId, final IhttpCallBack ihttpCallBack, final Object[] objects) {
        LanmeLorLogUtil.d(TAG,">>>>>>>>>>>>>>>>>>>aaaaaa");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn;
                String response = "";
                // Starts at 200, so a failure before any response arrives, such as a connect
                // timeout, reports 200 to onError.
                int httpCode = 200;

                long startTime = System.currentTimeMillis();
                try {
                    LanmeLorLogUtil.d(TAG,">>>>>>>>>>url:"+url);
                    URL url1 = new URL(url);
                    conn = (HttpURLConnection) url1.openConnection();
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type", "application/json");
                    // The length counts UTF-8 bytes, not characters; for example "é" counts 2. A
                    // null signParams throws here, and the last catch handles it.
                    conn.setRequestProperty("Content-Length", signParams.getBytes("UTF-8").length + "");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.connect();

                    OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
                    LanmeLorLogUtil.d(TAG,">>>>>>>>>>signParams:"+signParams);

                    osw.write("" + signParams);
                    osw.flush();
                    osw.close();

                    // For a status of 400 or above, HttpURLConnection.getInputStream throws an
                    // IOException, so onError receives the real status held in httpCode.
                    httpCode = conn.getResponseCode();
                    LanmeLorLogUtil.d(TAG, "run: code:" + httpCode);

                    //read the response
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            conn.getInputStream()));
                    String line;
                    // readLine drops line terminators, so a body "a\nb" arrives as "ab".
                    while ((line = in.readLine()) != null) {
                        response += line;
                    }
                    in.close();
                    // When the caller gave no objects, a one-element array holding the response is
                    // passed instead, so onSuccess never gets null here.
                    if (objects != null) {
                        ihttpCallBack.onSuccess(response, (int) (System.currentTimeMillis() - startTime), objects);
                    } else {
                        Object[] strings = new Object[1];
                        strings[0] = response;
                        ihttpCallBack.onSuccess(response, (int) (System.currentTimeMillis() - startTime), strings);
                    }
                    // Only reached on success; the error paths do not call disconnect.
                    conn.disconnect();

                } catch (MalformedURLException e2) {
                    ihttpCallBack.onError(Log.getStackTraceString(e2), httpCode, (int) (System.currentTimeMillis() - startTime), objects);


                } catch (IOException e) {
                    e.printStackTrace();
                    ihttpCallBack.onError(Log.getStackTraceString(e), httpCode, (int) (System.currentTimeMillis() - startTime), objects);

                } catch (Exception e2) {
                    e2.printStackTrace();
                    ihttpCallBack.onError(Log.getStackTraceString(e2), httpCode, (int) (System.currentTimeMillis() - startTime), objects);
                }
            }
        });
    }

    /**
     * Reads urla using the URLConnection defaults (no output), with 40 s timeouts. In the slots
     * where sendPost passes elapsed time and status, this method passes fixed values: 1000 to
     * onSuccess, and 1000 and 100 to onError.
     */
    public static void sendURL(final String urla, final String signParams, final String appId, final IhttpCallBack  ihttpCallBack, final Object[] objects){

        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urla);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.setDoOutput(false);
                    urlConnection.setDoInput(true);
                    urlConnection.setConnectTimeout(40000);
                    urlConnection.setReadTimeout(40000);
                    urlConnection.setUseCaches(false);

                    InputStream inputStream = urlConnection.getInputStream();
                    String response = "";
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while((line = in.readLine()) != null) {
                        response += line;
                    }
                    in.close();

                    // objects is forwarded as given, even when it is null, unlike sendPost.
                    ihttpCallBack.onSuccess(response, 1000, objects);

                } catch (IOException ee) {
                    Log.e(TAG,"Url connection failed!");

                    ee.printStackTrace();
                    // onError gets a fixed message instead of the stack trace, so the failure
                    // detail only goes to the log.
                    ihttpCallBack.onError("Url connection failed!", 1000, 100, objects);
                } catch(Exception ex){
                    Log.e(TAG,"Failed getting input stream！");
                    ex.printStackTrace();
                    ihttpCallBack.onError("Url connection failed!", 1000, 100, objects);
                }
                return ;
            }
        });

    }

}
