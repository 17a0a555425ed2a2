/*
 * Room entity holding playback position per video, episode and user. Its unique index on (videoId,
 * episodesNo, userId) means a REPLACE insert for an existing triple swaps out the old row.
 */
package com.ex.videosdk.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "VideoInformDaoEntity",
    indices = [Index("videoId", "episodesNo", "userId", name = "uni_videoId", unique = true)]
)
class VideoInformDaoEntity(
    @ColumnInfo(name = "videoId")
    var videoId: Long = 0L, // 视频ID
    @ColumnInfo(name = "userId")
    var userId: String = "",//用户ID
    @ColumnInfo(name = "currentTime")
    var currentTime: Long = 0L, //当前播放的时间
    @ColumnInfo(name = "episodesNo")
    var episodesNo: Int = 0, //第几集
    @ColumnInfo(name = "extend")
    var extend: String = ""//扩展字段
) {
    /**
     * With autoGenerate, an id of 0 lets SQLite assign a new one, so a replaced row gets a fresh
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
}
