/*
 * Stores trending-community rows in the `trending_community` table through Room, using prepared
 * adapters for insert-or-replace, delete by `communityId`, full update and clearing the table.
 * Each write adapter binds the community id as a string. It also binds the two timestamps after
 * turning them into strings with the shared converter, and binds SQL NULL wherever a value or its
 * converted form is null. The public `insert` and `update` overrides wrap the superclass logic in
 * one outer transaction. The `*Impl` methods, `delete` and `deleteAll` each open their own
 * transaction around a single adapter or statement. `getByIdNowImpl` reads one row back and
 * converts the timestamps in the other direction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrendingCommunityDao_Impl extends TrendingCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrendingCommunityEntity> __insertionAdapterOfTrendingCommunityEntity;

  // One converter instance is shared by all three write adapters and the read path, so timestamps
  // are written and parsed by the same rules.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __deletionAdapterOfTrendingCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __updateAdapterOfTrendingCommunityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrendingCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the statement uses INSERT OR REPLACE, a row that conflicts on a unique constraint is
    // replaced instead of raising an error.
    this.__insertionAdapterOfTrendingCommunityEntity = new EntityInsertionAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trending_community` (`communityId`,`createdAt`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        // `bindString` does not accept null, so a null id is bound explicitly as SQL NULL.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        final String _tmp;
        // The converter's result can be null, and only that result is checked, not the raw
        // timestamp.
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    // Only the id is bound, so an entity whose timestamps differ from the stored row still deletes
    // the row with the same `communityId`.
    this.__deletionAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trending_community` WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
      }
    };
    this.__updateAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and raise an exception. The
        // same id goes into the SET and the WHERE, so the stored id never changes.
        return "UPDATE OR ABORT `trending_community` SET `communityId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Parameter 4 is the WHERE key and always carries the same value as parameter 1.
        if (value.getCommunityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from trending_community";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final TrendingCommunityEntity object) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendingCommunityEntity.insert(object);
      // The transaction commits only if the insert returns normally. If it throws,
      // `endTransaction` in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends TrendingCommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either all rows land or none do. An empty
      // list commits nothing.
      __insertionAdapterOfTrendingCommunityEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrendingCommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that does not exist is simply not deleted, and no error is raised.
      __deletionAdapterOfTrendingCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TrendingCommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendingCommunityEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final TrendingCommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrendingCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TrendingCommunityEntity object) {
    __db.beginTransaction();
    try {
      // Any database work done by the superclass runs inside this outer transaction and commits or
      // rolls back with it.
      TrendingCommunityDao_Impl.super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TrendingCommunityEntity> objects) {
    __db.beginTransaction();
    try {
      TrendingCommunityDao_Impl.super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrendingCommunityEntity object) {
    __db.beginTransaction();
    try {
      TrendingCommunityDao_Impl.super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins. It is released
    // after `endTransaction` in the finally block, so it returns to the pool even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  TrendingCommunityEntity getByIdNowImpl(final String communityId) {
    // LIMIT 1 caps the result at one row. A null `communityId` is bound as NULL, and `= NULL`
    // matches nothing in SQL, so the method then returns null.
    final String _sql = "SELECT * from trending_community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `getColumnIndexOrThrow` fails fast if a column is missing from the result set, rather than
      // leaving a field unset.
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final TrendingCommunityEntity _result;
      // An empty cursor yields null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new TrendingCommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL column reaches the converter as null. What comes back is whatever
        // `stringToDateTime` returns for null.
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool here and must not be used afterwards.
      _statement.release();
    }
  }

  // The list is empty, so no converter instances have to be supplied from outside. Both converters
  // in use are constructed directly in fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
