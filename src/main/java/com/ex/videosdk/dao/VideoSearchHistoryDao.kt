/*
 * All queries are inherited from BaseDao and use the table name VideoSearchHistoryDaoEntity.
 */
package com.ex.videosdk.dao

import androidx.room.Dao
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

@Dao
abstract class VideoSearchHistoryDao : BaseDao<VideoSearchHistoryDaoEntity>() {

}
