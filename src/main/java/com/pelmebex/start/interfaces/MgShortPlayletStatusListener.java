/*
 * Declares the player events a host can react to: clicks, page size, pause, start, completion and
 * leaving the detail page.
 */
package com.pelmebex.start.interfaces;

/** The host's listener of the player page (LanmeLorFeedVideoAD.setMgShortPlayletStatusListener). */
public interface MgShortPlayletStatusListener {
    void onCLick();

    void onPageSize(int size);

    void onPause();

    void onPlayStart();

    void onShortPlayDatialBack();

    void onPlayComplete();
}
