/*
 * Holds two nullable share settings the host may set; both start null.
 */
package com.ex.videosdk.domain.dto

/** What the host set for sharing on the detail player: the share icon and its text (null: the SDK's own). */
class BCVideoSdkConfig {
    var videoShareImg: Int? = null
    var videoShareText: String? = null
}
