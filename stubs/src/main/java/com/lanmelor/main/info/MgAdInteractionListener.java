package com.lanmelor.main.info;

/** Stand-in for the lanmelor ad SDK (outside SDK): a feed ad's events. */
public interface MgAdInteractionListener {
    void onClicked();

    void onAdShow();

    void onDislikeClicked();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();

    void onRenderSuccess();

    void onRenderFail(String msg);
}
