/*
 * Gives every Room DAO in the package shared CRUD and query helpers for one entity type T. Each
 * helper builds a SimpleSQLiteQuery and hands it to an abstract @RawQuery method that Room
 * implements. The table name comes from getTableName, so a subclass must extend BaseDao directly
 * with a concrete entity type. Column names given as text are placed into the SQL as written, and
 * values are bound as "?" arguments.
 */
package com.ex.videosdk.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

abstract class BaseDao<T  : Any> {

    /**
     * Room's generated class is a subclass of the DAO, so its superclass is the DAO (such as
     * VideoDao) and that class's generic superclass is BaseDao<Entity>. For example, VideoDao's
     * implementation gives BaseDao<VideoInformDaoEntity>, which yields "VideoInformDaoEntity".
     * This works only when the entity's table name equals its simple class name.
     */
    private fun getTableName(): String {
        val type =
            (javaClass.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return (type as Class<*>).simpleName;
    }


    @RawQuery
    abstract fun doFindAll(sql: SupportSQLiteQuery): MutableList<T>

    fun findAll(): MutableList<T> {
        return doFindAll( SimpleSQLiteQuery("select * from ${getTableName()}"))
    }
    @RawQuery
    abstract fun doFind(sql: SupportSQLiteQuery): T?

    fun find(id: Long): T? {
        // The column named in each of these lookups must exist in T's table, or the query fails at
        // runtime. Only the first matching row is returned, or null when none match.
        return doFind(SimpleSQLiteQuery("select * from ${getTableName()} where id = ?", arrayOf(id)))
    }
    fun findByVideoId(videoId: Long): T? {
        return doFind(SimpleSQLiteQuery("select * from ${getTableName()} where videoId = ?", arrayOf(videoId)))
    }
    fun findByKey(key: String): T? {
        return doFind(SimpleSQLiteQuery("select * from ${getTableName()} where key = ?", arrayOf(key)))
    }
    /**
     * REPLACE means a row that clashes on the primary key or a unique index is removed and the new
     * one is written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bean: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg beans: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<T>)

    /**
     * Rows are matched by primary key, and the returned Int is the count of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(bean: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg beans: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(items: List<T>): Int

    /**
     * Delete matches rows by primary key only.
     */
    @Delete()
    abstract fun delete(bean: T)

    @Delete()
    abstract fun delete(vararg bean: T)

    @Delete()
    abstract fun delete(items: List<T>)

    @RawQuery
    abstract fun doQueryByLimit(sql: SupportSQLiteQuery): List<T>
    @RawQuery
    abstract fun doQueryByOrder(sql: SupportSQLiteQuery): List<T>


    /**
     * string[0] is the column name and string[1] the bound value, so the array needs at least two
     * items. For example, arrayOf("userId","u1") gives "SELECT * FROM T WHERE userId = ? limit 10
     * offset 0".
     */
    fun doQueryByLimit(string: Array<String>,limit: Int = 10 , offset: Int = 0): List<T> {
        return doQueryByLimit(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} WHERE "+string[0]+" = ? limit $limit offset $offset", arrayOf(string[1])))
    }
    /**
     * Only string[0] is read, so a one-element array is enough. Rows are sorted by that column in
     * descending order.
     */
    fun doQueryByOrder(string: Array<String>,limit: Int = 10 , offset: Int = 0): List<T> {
        // The column is put into the SQL without binding. The call runs through doQueryByLimit,
        // and the default offset of 0 starts at the first row.
        return doQueryByLimit(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} ORDER BY "+string[0]+" desc limit '$limit' offset '$offset'"))
    }
// 根据字段查找所有
    fun findBys(key: String, value: String): List<T> {
        // key is placed in the SQL as a column name, while value is bound as a string.
        return doFindAll(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} WHERE $key = ?", arrayOf(value)))
    }
    // 根据字段查找一个
    fun findBy(key: String, value: String): T? {
        return doFind(SimpleSQLiteQuery("select * from ${getTableName()} where $key = ?", arrayOf(value)))
    }
    // 按字段倒序查找所有
    fun findAllOrderByParams(params: String): List<T> {
        // params is placed after ORDER BY as written; if it holds several columns, desc applies
        // only to the last one.
        val result =  doFindAll(SimpleSQLiteQuery("select * from ${getTableName()} order by $params desc"))
        return result
    }

    // 删除表中所有数据
    fun deleteAll(tableName: String): Int {
        // This uses the tableName argument rather than getTableName, so it can target any table in
        // the database.
        return doDeleteAll(SimpleSQLiteQuery("delete from $tableName"))
    }
    // 根据字段删除多个
    fun deleteByParams(params: String,value: String): Int {
        // params is the column name, inserted as written; every row whose column equals value is
        // deleted.
        val result = doDeleteByParams(SimpleSQLiteQuery("delete from ${getTableName()} where $params=?", arrayOf(value)))
        return result
    }
    @RawQuery
    abstract fun doDeleteAll(sql: SupportSQLiteQuery): Int

    @RawQuery
    abstract fun doDeleteByParams(sql: SupportSQLiteQuery): Int
}
