package com.lormeno.priory.templatead.reward;

import com.lormeno.priory.bean.DownloadDialogInfo;
import com.lormeno.priory.download.DownLoadDialogCallback;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a video ad's playback events. */
public interface VideoListener {
    boolean onShowDownloadDialog(DownloadDialogInfo info, DownLoadDialogCallback callback);

    void onVideoCached();

    void onVideoStart();

    void onVideoClick();

    void onVideoComplete();
}
