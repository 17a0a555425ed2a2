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
    fun saveSearch(data: VideoSearchHistoryDaoEntity) = VideoSdkDataBase.instance
        .getVideoSearchHistoryDao()
        .insert(data)

    /**
     * 获取所有的搜索历史
     */
    fun getAllSearches(): List<VideoSearchHistoryDaoEntity> = VideoSdkDataBase.instance
        .getVideoSearchHistoryDao()
        .findAllOrderByParams("searchId")

    /**
     * 按名称查询
     */
    fun findSearchesByName(searchName: String) = VideoSdkDataBase.instance
        .getVideoSearchHistoryDao()
        .findBys("searchName", searchName)

    /**
     * 清空搜索
     */
    fun clearAll() = VideoSdkDataBase.instance
        .getVideoSearchHistoryDao()
        .deleteAll("VideoSearchHistoryDaoEntity")

    /**
     * 删除选择
     */
    fun deleteSearches(searches: List<VideoSearchHistoryDaoEntity>) = VideoSdkDataBase.instance
        .getVideoSearchHistoryDao()
        .delete(searches)

}
