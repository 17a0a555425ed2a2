/*
 * Runs HTTP requests on the ThreadPoolUtils pool and reports the outcome through an IhttpCallBack,
 * so both callbacks fire on a worker thread, not the caller's. sendPost writes a UTF-8 body, times
 * the call and passes the status code and elapsed milliseconds; sendURL performs a plain GET and
 * passes fixed numbers in those positions. The whole response is read into one string before the
 * callback is called.
 */
package com.pelmebex.start.utils;

import android.util.Log;

import com.lanmelor.sdkutils.ThreadPoolUtils;
import com.telredor.interfaces.IhttpCallBack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Description:请求网络并返回数据类
 */
public class AppHttpClient {
  private static final String TAG = "AppHttpClient";

  /**
   * 开启Post请求
   */
  public static void sendPost(final String url, final String signParams, final String ua,
      final IhttpCallBack ihttpCallBack, final Object[] objs) {
    ThreadPoolUtils.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        long currentTime = System.currentTimeMillis();
        OutputStreamWriter out = null;
        HttpURLConnection conn = null;
        String responseText = "";
        // Stays 200 until the server answers, so a failure before getResponseCode, such as a
        // connect timeout, is reported with code 200.
        int resCode = 200;
        try {
          Log.d(TAG, ">>>>>>>>>>url:" + url);
          URL httpUrl = new URL(url);
          conn = (HttpURLConnection) httpUrl.openConnection();
          conn.setDoOutput(true);
          conn.setDoInput(true);
          conn.setUseCaches(false);
          // 超时处理
          conn.setConnectTimeout(30 * 1000);
          conn.setReadTimeout(30 * 1000);
          Log.d(TAG, ">>>>>>>>>>urla:" + url);
          conn.setRequestMethod("POST");
          conn.setRequestProperty("Charset", "UTF-8");
          Log.d(TAG, ">>>>>>>>>>urlf:");
          // ua serves only as a switch here: the literal oneClick selects a form-encoded body,
          // anything else, including null, a JSON body.
          if (ua != null && ua.equals("oneClick")) {
            Log.d(TAG, "run: 设置content-Type为:application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
          } else {
            conn.setRequestProperty("Content-Type", "application/json");
          }
          // Length counts UTF-8 bytes, not characters: for {"a":"é"} it is 10, since é takes two
          // bytes; a null signParams throws here and goes to onError.
          int lenPush = signParams.getBytes("UTF-8").length;
          conn.setRequestProperty("Content-Length", lenPush + "");
          conn.setRequestProperty("Connection", "Keep-Alive");
          Log.d(TAG, ">>>>>>>>>>urle:");
          conn.connect();
          Log.d(TAG, ">>>>>>>>>>urlb:" + url);
          out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
          Log.d(TAG, ">>>>>>>>>>signParams:" + signParams);
          out.write(signParams + "");
          out.flush();
          out.close();
          resCode = conn.getResponseCode();
          Log.d(TAG, "run: code:" + resCode);
          String readLine = "";
          // For status codes of 400 and up, getInputStream throws IOException, so the error path
          // runs with resCode already set to the real status.
          BufferedReader input =
              new BufferedReader(new InputStreamReader(conn.getInputStream()));
          while ((readLine = input.readLine()) != null) {
            // Lines are joined without separators, so a body of "a\nb" arrives as "ab".
            responseText += readLine;
          }
          input.close();
          // With objs null, the callback gets a new one-element array holding the response text;
          // onError always passes objs unchanged, possibly null.
          if (objs != null) {
            int spendTime = (int) (System.currentTimeMillis() - currentTime);
            ihttpCallBack.onSuccess(responseText, spendTime, objs);
          } else {
            int spendTime = (int) (System.currentTimeMillis() - currentTime);
            Object[] objects = new Object[1];
            objects[0] = responseText;
            ihttpCallBack.onSuccess(responseText, spendTime, objects);
          }
          conn.disconnect();
        } catch (MalformedURLException e) {
          e.printStackTrace();
          Log.d(TAG, "run: ddddddddddddddddddd");
          int spendTime = (int) (System.currentTimeMillis() - currentTime);
          ihttpCallBack.onError(Log.getStackTraceString(e), resCode, spendTime, objs);
        } catch (IOException e) {
          e.printStackTrace();
          Log.d(TAG, "run: ddddddddddddddddd");
          int spendTime = (int) (System.currentTimeMillis() - currentTime);
          ihttpCallBack.onError(Log.getStackTraceString(e), resCode, spendTime, objs);
        } catch (Exception e) {
          e.printStackTrace();
          Log.d(TAG, "run: dddddddddd");
          int spendTime = (int) (System.currentTimeMillis() - currentTime);
          ihttpCallBack.onError(Log.getStackTraceString(e), resCode, spendTime, objs);
        }
      }
    });
  }

  /**
   * 开启Get请求
   */
  public static void sendURL(final String url, final String signParams, final String ua,
      final IhttpCallBack ihttpCallBack, final Object[] objs) {
    // A GET with 40-second connect and read timeouts; the body is read and joined the same way as
    // in sendPost.
    ThreadPoolUtils.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        InputStream inputStream = null;
        try {
          URLConnection connection = new URL(url).openConnection();
          connection.setDoOutput(false); // 不使用 URL 连接进行输出
          connection.setDoInput(true); // 使用 URL 连接进行输入
          connection.setConnectTimeout(40 * 1000);
          connection.setReadTimeout(40 * 1000);
          connection.setUseCaches(false); // 忽略缓存
          inputStream = connection.getInputStream();
          String readLine = "";
          String responseText = "";
          BufferedReader input = new BufferedReader(new InputStreamReader(inputStream));
          while ((readLine = input.readLine()) != null) {
            responseText += readLine;
          }
          input.close();
          // Passes 1000 in the elapsed-time position instead of a measurement.
          ihttpCallBack.onSuccess(responseText, 1000, objs);
        } catch (IOException e) {
          Log.e(TAG, "Url connection failed!");
          e.printStackTrace();
          // Both failure paths report the fixed message with 1000 in the code position and 100 in
          // the elapsed-time position.
          ihttpCallBack.onError("Url connection failed!", 1000, 100, objs);
        } catch (Exception e) {
          Log.e(TAG, "Failed getting input stream！");
          e.printStackTrace();
          ihttpCallBack.onError("Url connection failed!", 1000, 100, objs);
        }
      }
    });
  }
}
