/*
 * Stores and reads VideoInformDaoEntity rows for VideoDao. Inserts, deletes and updates go through
 * Room statement adapters built once in the constructor, and each call runs in its own
 * transaction. The single, array and list forms differ only in how many entities the adapter
 * handles. Reads run a query the caller builds, map rows by column name through
 * __entityFromCursor, and always close the cursor. A column missing from the result or holding
 * NULL reads as 0 or an empty string.
 */
package com.ex.videosdk.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's implementation of VideoDao (written as Room generates it; the raw queries of one kind share one body). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl extends VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoInformDaoEntity> __insertionAdapterOfVideoInformDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoInformDaoEntity> __deletionAdapterOfVideoInformDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoInformDaoEntity> __updateAdapterOfVideoInformDaoEntity;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE puts the new row in place of any row it conflicts with. nullif(?, 0) binds
    // an id of 0 as NULL, so an entity left at id 0 leaves its key to the database.
    this.__insertionAdapterOfVideoInformDaoEntity = new EntityInsertionAdapter<VideoInformDaoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VideoInformDaoEntity` (`videoId`,`userId`,`currentTime`,`episodesNo`,`extend`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInformDaoEntity value) {
        bindEntity(stmt, value);
      }
    };
    // Only the id is bound, so the other fields don't affect which row is deleted; an id with no
    // row deletes nothing.
    this.__deletionAdapterOfVideoInformDaoEntity = new EntityDeletionOrUpdateAdapter<VideoInformDaoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoInformDaoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInformDaoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, as the new value at 6 and in the WHERE at 7, so the row keeps its id;
    // OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfVideoInformDaoEntity = new EntityDeletionOrUpdateAdapter<VideoInformDaoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VideoInformDaoEntity` SET `videoId` = ?,`userId` = ?,`currentTime` = ?,`episodesNo` = ?,`extend` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInformDaoEntity value) {
        bindEntity(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Positions 1 to 6 follow the column order shared by the INSERT and the UPDATE SET list, so a
  // column change must be made in both queries and here.
  private static void bindEntity(SupportSQLiteStatement stmt, VideoInformDaoEntity value) {
    stmt.bindLong(1, value.getVideoId());
    stmt.bindString(2, value.getUserId());
    stmt.bindLong(3, value.getCurrentTime());
    stmt.bindLong(4, value.getEpisodesNo());
    stmt.bindString(5, value.getExtend());
    stmt.bindLong(6, value.getId());
  }

  // VideoInformDaoEntity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // setTransactionSuccessful is reached only when the statement completes; an exception skips it,
  // so endTransaction rolls the change back. assertNotSuspendingTransaction makes this blocking
  // call fail inside a coroutine transaction.
  @Override
  public void insert(VideoInformDaoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInformDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoInformDaoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInformDaoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VideoInformDaoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has the entity's id.
      int _result = __updateAdapterOfVideoInformDaoEntity.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VideoInformDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so one failing insert rolls back the whole batch.
      __insertionAdapterOfVideoInformDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoInformDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity.
      __deletionAdapterOfVideoInformDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VideoInformDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is summed over all entities.
      int _result = __updateAdapterOfVideoInformDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends VideoInformDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInformDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends VideoInformDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInformDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<? extends VideoInformDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfVideoInformDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps every row of the caller's query into a list sized by the cursor's row count; an empty
  // result gives an empty list, never null.
  @Override
  public List<VideoInformDaoEntity> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<VideoInformDaoEntity> _result = new ArrayList<VideoInformDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoInformDaoEntity _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoInformDaoEntity> doQueryByLimit(SupportSQLiteQuery sql) {
    return doFindAll(sql);
  }

  @Override
  public List<VideoInformDaoEntity> doQueryByOrder(SupportSQLiteQuery sql) {
    return doFindAll(sql);
  }

  // Only the first row is read; further rows are ignored, and no row gives null.
  @Override
  public VideoInformDaoEntity doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final VideoInformDaoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The SQL runs as a cursor query, and the result is the int in the first column of its first
  // row, 0 when it yields no rows.
  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(SupportSQLiteQuery sql) {
    return doDeleteAll(sql);
  }

  // Columns are found by name, so their order in the caller's SELECT doesn't matter. id is set
  // after construction because the constructor takes the other five fields, and episodesNo is read
  // as a long and cast to int.
  private VideoInformDaoEntity __entityFromCursor(Cursor cursor) {
    final VideoInformDaoEntity _entity = new VideoInformDaoEntity(
        longOf(cursor, "videoId"), stringOf(cursor, "userId"), longOf(cursor, "currentTime"),
        (int) longOf(cursor, "episodesNo"), stringOf(cursor, "extend"));
    _entity.setId(longOf(cursor, "id"));
    return _entity;
  }

  // Gives 0 both for a column absent from the result (index -1) and for NULL; e.g. a query
  // selecting only videoId yields an entity with currentTime 0 and userId empty.
  private static long longOf(Cursor cursor, String column) {
    final int i = CursorUtil.getColumnIndex(cursor, column);
    return i == -1 || cursor.isNull(i) ? 0L : cursor.getLong(i);
  }

  private static String stringOf(Cursor cursor, String column) {
    final int i = CursorUtil.getColumnIndex(cursor, column);
    // Same rule for text: an absent or NULL column reads as an empty string.
    return i == -1 || cursor.isNull(i) ? "" : cursor.getString(i);
  }
}
