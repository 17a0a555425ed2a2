package com.lormeno.priory.download;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the download dialog's outcome. */
public interface DownLoadDialogCallback {
    void onConfirmDownload();

    void onDismiss();

    void onOpenDetail(int type);
}
