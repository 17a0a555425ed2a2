/*
 * Reads and writes search-history entities in one Room table. The constructor prepares three
 * statement adapters: insert-or-replace, delete by searchId, and update by searchId. Each write
 * overload wraps a single adapter call in a transaction on the shared RoomDatabase. The read and
 * doDelete methods run a SupportSQLiteQuery supplied by the caller, rather than fixed SQL. Read
 * methods map rows with __entityFromCursor, while the doDelete methods return the first column of
 * the first row as an int.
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

import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSearchHistoryDao_Impl extends VideoSearchHistoryDao {
  // This database is shared with every DAO built from it, so transactions begun here nest with any
  // transaction already open on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoSearchHistoryDaoEntity> __insertionAdapterOfVideoSearchHistoryDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity> __deletionAdapterOfVideoSearchHistoryDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity> __updateAdapterOfVideoSearchHistoryDaoEntity;

  public VideoSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoSearchHistoryDaoEntity = new EntityInsertionAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a searchId of 0 into NULL, so SQLite assigns the next autoincrement
        // id. For example, an entity with searchId 0 gets a new row, while one with searchId 7
        // replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `VideoSearchHistoryDaoEntity` (`searchId`,`searchName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSearchHistoryDaoEntity value) {
        // The id is bound as a long. A null name is bound as NULL, which the NOT NULL searchName
        // column will not accept.
        stmt.bindLong(1, value.getSearchId());
        if (value.getSearchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchName());
        }
      }
    };
    this.__deletionAdapterOfVideoSearchHistoryDaoEntity = new EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by primary key, so the entity's searchName plays no part in
        // deletion.
        return "DELETE FROM `VideoSearchHistoryDaoEntity` WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSearchHistoryDaoEntity value) {
        stmt.bindLong(1, value.getSearchId());
      }
    };
    this.__updateAdapterOfVideoSearchHistoryDaoEntity = new EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are rewritten, and the row is found by its current searchId. Under OR
        // ABORT, a constraint violation aborts the statement.
        return "UPDATE OR ABORT `VideoSearchHistoryDaoEntity` SET `searchId` = ?,`searchName` = ? WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSearchHistoryDaoEntity value) {
        stmt.bindLong(1, value.getSearchId());
        if (value.getSearchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchName());
        }
        // The third parameter is the WHERE key, bound from the same searchId as the first, so an
        // update never moves a row to a different id.
        stmt.bindLong(3, value.getSearchId());
      }
    };
  }

  // Columns map directly to an int and a String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(VideoSearchHistoryDaoEntity data) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from the adapter rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoSearchHistoryDaoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VideoSearchHistoryDaoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's
      // searchId.
      int _result = __updateAdapterOfVideoSearchHistoryDaoEntity.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VideoSearchHistoryDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through one transaction, so a failure on any element rolls back the rows
      // already inserted in this call.
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoSearchHistoryDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple counts the deleted rows, but this overload discards that count.
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VideoSearchHistoryDaoEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows updated across all given entities.
      int _result = __updateAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends VideoSearchHistoryDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends VideoSearchHistoryDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<? extends VideoSearchHistoryDaoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doFindAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is run as given, without copying the cursor or a cancellation signal. The
    // list is presized from the cursor's row count.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doQueryByLimit(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doQueryByOrder(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public VideoSearchHistoryDaoEntity doFind(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final VideoSearchHistoryDaoEntity _result;
      // Only the first row is mapped. An empty result gives null rather than throwing.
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

  @Override
  public int doDeleteAll(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The query is run through a cursor, and its first column of the first row is read as an int.
    // When the query returns no rows, the result is 0.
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

  // Column indexes are looked up by name on every call and are -1 when the query's projection
  // omits the column.
  private VideoSearchHistoryDaoEntity __entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfSearchId = CursorUtil.getColumnIndex(cursor, "searchId");
    final int _cursorIndexOfSearchName = CursorUtil.getColumnIndex(cursor, "searchName");
    final String _tmpSearchName;
    // A missing or NULL searchName column becomes a null name passed to the constructor.
    if (_cursorIndexOfSearchName == -1 || cursor.isNull(_cursorIndexOfSearchName)) {
      _tmpSearchName = null;
    } else {
      _tmpSearchName = cursor.getString(_cursorIndexOfSearchName);
    }
    final VideoSearchHistoryDaoEntity _entity = new VideoSearchHistoryDaoEntity(_tmpSearchName);
    if (_cursorIndexOfSearchId != -1) {
      // searchId is set only when the column is present. Otherwise it keeps whatever the
      // constructor assigned, and getInt narrows the INTEGER value to an int.
      _entity.setSearchId(cursor.getInt(_cursorIndexOfSearchId));
    }
    return _entity;
  }
}
