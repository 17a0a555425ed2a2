package com.ex.videosdk.veiw.xpop.interfaces;

import com.ex.videosdk.veiw.xpop.core.BasePopupView;

/** Told when a popup is shown and when it is dismissed. */
public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
