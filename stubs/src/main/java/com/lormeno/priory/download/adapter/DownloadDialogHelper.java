package com.lormeno.priory.download.adapter;

import android.app.AlertDialog;
import android.content.Context;

import com.lormeno.priory.bean.DownloadDialogInfo;
import com.lormeno.priory.download.DownLoadDialogCallback;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the download confirm dialog; both callbacks hear its outcome. */
public class DownloadDialogHelper {
    public static void show(Context context, DownloadDialogInfo info, DownLoadDialogCallback sdk, DownLoadDialogCallback app) {
        new AlertDialog.Builder(context).setMessage("下载 " + info.appName)
                .setPositiveButton("下载", (d, w) -> {
                    sdk.onConfirmDownload();
                    app.onConfirmDownload();
                })
                .setOnDismissListener(d -> {
                    sdk.onDismiss();
                    app.onDismiss();
                }).show();
    }
}
