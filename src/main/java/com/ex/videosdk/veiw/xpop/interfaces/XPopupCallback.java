/*
 * Listener for popup lifecycle events. Every method is abstract, so an implementer must supply all
 * nine. BasePopupView calls onCreated, beforeShow, onShow, beforeDismiss, onDismiss and
 * onClickOutside, each time passing the popup itself.
 */
package com.ex.videosdk.veiw.xpop.interfaces;

import com.ex.videosdk.veiw.xpop.core.BasePopupView;

/** Told of a popup's life: created, before and after it shows and dismisses, back, keyboard, drag, outside taps. */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
