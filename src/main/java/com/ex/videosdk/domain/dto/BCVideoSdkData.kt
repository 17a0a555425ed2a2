/*
 * Keeps a nullable reward video service so later host calls can reuse one instance.
 */
package com.ex.videosdk.domain.dto

import com.ex.videosdk.service.impl.RewardVideoAdvService

/** The SDK's running services that the host's calls reuse. */
class BCVideoSdkData {
    var openRewardVideoAdvService: RewardVideoAdvService? = null
}
