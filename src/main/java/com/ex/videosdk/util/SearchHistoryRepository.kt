package com.ex.videosdk.util

import com.ex.videosdk.dao.VideoSdkDataBase
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

/**
 * 搜索历史repository
 */
object SearchHistoryRepository {

    /**
     * 保存用户搜索的记录
     */
    fun saveSearch(data: VideoSearchHistoryDaoEntity) = VideoSdkDataBase.getInstance()
        .videoSearchHistoryDao
        .insert(data)

    /**
     * 获取所有的搜索历史
     */
    fun getAllSearches(): List<VideoSearchHistoryDaoEntity> = VideoSdkDataBase.getInstance()
        .videoSearchHistoryDao
        .findAllOrderByParams("searchId")

    /**
     * 按名称查询
     */
    fun findSearchesByName(searchName: String) = VideoSdkDataBase.getInstance()
        .videoSearchHistoryDao
        .findBys("searchName", searchName)

    /**
     * 清空搜索
     */
    fun clearAll() = VideoSdkDataBase.getInstance()
        .videoSearchHistoryDao
        .deleteAll("VideoSearchHistoryDaoEntity")

    /**
     * 删除选择
     */
    fun deleteSearches(searches: List<VideoSearchHistoryDaoEntity>) = VideoSdkDataBase.getInstance()
        .videoSearchHistoryDao
        .delete(searches)

}
