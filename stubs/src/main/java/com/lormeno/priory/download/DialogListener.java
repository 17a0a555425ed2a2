package com.lormeno.priory.download;

import com.lormeno.priory.bean.DownloadDialogInfo;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an ad's download events (return true from onShowDownloadDialog to show the dialog yourself). */
public interface DialogListener {
    void onConfirm();

    boolean onShowDownloadDialog(DownloadDialogInfo info, DownLoadDialogCallback callback);

    void onCancel();

    void onDownloading();
}
