/*
 * Sends one tracking URL by HTTP GET on a pool thread and schedules a retry when it fails. excute
 * stores the URL, fills its timestamp placeholders, increments retryCount and starts the request.
 * A non-200 reply or an exception posts createRetryTask to run 5 seconds later while retryCount is
 * at most 2. That task dispatches "uploadResert" with the URL and count, which UploadEventServer
 * turns into a fresh instance carrying the count.
 */
package com.lanmelor;

import com.lanmelor.main.LanmeLorDispatcher;
import com.lanmelor.sdkutils.ThreadPoolUtils;
import com.lanmelor.start.LanmeLorLogUtil;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadUrlServer extends BaseAdRenderer{
    /**
     * Holds the URL after timestamp filling. The retry task reads this field, so a resend uses the
     * already-filled URL with its first timestamps.
     */
    public String url = "";
    /**
     * Attempts made for this URL so far, including the current one once excute has run. The retry
     * path carries it over to the next instance.
     */
    public int retryCount = 0;


    /**
     * The Runnable reads url and retryCount when it runs, 5 seconds after posting, not when it is
     * created.
     */
    public Runnable createRetryTask() {
        try {
            Runnable reset = new Runnable() {
                public void run() {
                    LanmeLorDispatcher.dispatcher("uploadResert", new Object[]{url, retryCount});
                }
            };
            return reset;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    @Override
    public void onError(String messageName, int code, int position, Object[] excuter) {
        super.onError(messageName, code, position, excuter);
        LanmeLorLogUtil.d("DoNewUpLoadStatus_Serve", "onError: "+messageName);

    }

    @Override
    public void excute(String messageName, Object object) {
        super.excute(messageName, object);

        try {
            // Accepts either an array whose element 0 is the URL, as sent by both the first
            // dispatch and the retry path, or any object whose toString is the URL.
            if (object instanceof  Object[]) {
                url = ((Object[]) object)[0].toString();
            }else {
                url = object.toString();
            }
            long now = System.currentTimeMillis();
            String nowLong = String.valueOf(now);
            String nowShort = String.valueOf(now / 1000L);
            // Fills only timestamps still present. URLs coming from fillMacros already have them
            // filled, so this step matters only for URLs dispatched without it.
            url = url.replace("__TS__", nowLong);
            url = url.replace("__TS1__", nowShort);
            // Counted before the request starts, so the checks below see this attempt: the first
            // send makes it 1.
            retryCount++;

            LanmeLorLogUtil.e("DoNewUpLoadStatus_Serve", "excute: "+"url:"+url);
            ThreadPoolUtils.getInstance().execute(new Runnable() {
                public void run() {
                    HttpURLConnection conn = null;
                    BufferedReader br = null;
                    String result = "";
                    try {
                        URL getUrl = new URL(url);
                        conn = (HttpURLConnection) getUrl.openConnection();
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(10000);
                        conn.setRequestProperty("Accept-Encoding", "");
                        conn.connect();
                        Object headerKeys = conn.getHeaderFields().keySet();
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                        String line;
                        // Joins the body lines without separators; the result is only logged.
                        for(line = ""; (line = br.readLine()) != null; result = result + line) {
                        }

                        LanmeLorLogUtil.e("DoNewUpLoadStatus_Serve", "excute: "+"code:"+conn.getResponseCode());
                        LanmeLorLogUtil.e("DoNewUpLoadStatus_Serve", "excute: "+"content:"+result);
                        // For 4xx and 5xx replies, HttpURLConnection.getInputStream throws
                        // IOException, so those usually land in the catch blocks below. This
                        // branch covers other non-200 replies, such as 204.
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK&&retryCount<=2 ) {
                            handler.postDelayed(createRetryTask(),5000);
                        }
                    } catch (EOFException e) {
                        e.printStackTrace();
                        if (retryCount<=2 ) {
                            handler.postDelayed(createRetryTask(),5000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (retryCount<=2 ) {
                            handler.postDelayed(createRetryTask(),5000);
                        }
                    }
                }
            });




        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onSuccess(Object result, int position, Object[] excuter) {
        super.onSuccess(result, position, excuter);
        LanmeLorLogUtil.d("DoNewUpLoadStatus_Serve", "onSuccess:content :"+result);

    }
}
