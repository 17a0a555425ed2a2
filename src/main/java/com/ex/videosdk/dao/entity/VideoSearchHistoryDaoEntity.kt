package com.ex.videosdk.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/*
 *description:搜索历史记录表
 */
@Entity(tableName = "VideoSearchHistoryDaoEntity")
class VideoSearchHistoryDaoEntity {

    /*
    * 自增长的主键
    */
    @PrimaryKey(autoGenerate = true)
    var searchId = 0
    @ColumnInfo(name = "searchName")
    var searchName = ""

    constructor()

    /**
     * Room skips this constructor; searchId stays 0, which autoGenerate treats as unset on insert.
     */
    @Ignore
    constructor(searchName: String) {
        this.searchName = searchName
    }

}
