/*
 * Queues an APK download with the system DownloadManager and keeps the id that the manager
 * returns.
 */
package com.telredor.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads an app into <external files>/Download/lanmelor/<MD5(url)>.apk, where the wall looks for it. */
public class DownLoadManager {
    /**
     * Id of the most recently enqueued download; each call overwrites it.
     */
    public long downloadId;

    public void createDownLoadManager(Context context, String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named by the MD5 of the URL's bytes in the default charset, so one URL
        // always maps to the same 32-digit hex name.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "lanmelor/" + MD5.getMD5(url.getBytes()) + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
    }
}
