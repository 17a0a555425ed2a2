/*
 * Each load method gives the host a listener for that ad kind, and results come back through it.
 * showRewardVideoAd takes no arguments and gets no listener.
 */
package com.ex.videosdk.service.listener.open

import android.app.Activity
import android.view.ViewGroup

/** The host's own ad platform, which the SDK may ask to init and to load ads. */
interface OnCustomAdvListener {
    fun initAdv(activity: Activity, placeId: String, listener: OnCustomAdvInitListener)
    fun loadBannerAdv(activity: Activity, placeId: String, listener: OnCustomBannerAdvListener)
    /**
     * userId and extra may be null; placeId may not.
     */
    fun loadRewardVideoAdv(activity: Activity, placeId: String, userId: String?, extra: String?, listener: OnCustomRewardVideoAdvListener)
    fun loadNativeExpressAdv(activity: Activity, placeId: String, container: ViewGroup, width: Int, height: Int, listener: OnCustomNativeExpressAdvListener)
    fun showRewardVideoAd()
}
