/*
 * Thin wrapper over the DAO of the SDK's Room database singleton. save inserts a playback position
 * record, and getEntity looks one up by user, video and episode, returning null when none is
 * stored.
 */
package com.ex.videosdk.util

import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.dao.VideoSdkDataBase

/** Where each user stopped in each episode (Room): saved on pause, read back to resume there. */
object VideoInformManager {
    fun save(entity: VideoInformDaoEntity) = VideoSdkDataBase.instance.getVideoDao().insert(entity)

    fun getEntity(userId: String, videoId: Long, episodeNo: Int): VideoInformDaoEntity? =
        VideoSdkDataBase.instance.getVideoDao().findByVideoIdAndEpisodeNo(userId, videoId, episodeNo)
}
