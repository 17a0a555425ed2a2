package com.ex.videosdk.domain.dto

import android.app.Activity
import android.view.ViewGroup
import com.ex.videosdk.bean.SDKConfig

/** What a banner is set up with: the SDK config and the screen. */
class BannerAdvInitConfig(val sdkConfig: SDKConfig?, val activity: Activity)

/** What a feed ad is set up with: the SDK config, the screen, the container and whether it is in the recommend feed. */
class NativeExpressAdvInitConfig(val sdkConfig: SDKConfig?, val activity: Activity, val container: ViewGroup, val isRecommend: Boolean?)

/** What a reward video is set up with: the SDK config, the screen and the extra (the last episode) it is for. */
class RewardVideoAdvInitConfig(val sdkConfig: SDKConfig?, val activity: Activity, val extra: String?)

/** A bidding outcome told to a platform: its price, the loser's max, the reason bits, the winner platform, the max price. */
class AdvBidNotification(val price: Int, val lossMaxPrice: Int, val reason: Int, val adPlatform: Int, val maxPrice: Int)
