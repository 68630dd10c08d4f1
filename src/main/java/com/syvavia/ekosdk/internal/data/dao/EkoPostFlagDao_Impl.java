/*
 * Implements EkoPostFlagDao on a RoomDatabase by mapping EkoPostFlag objects to and from post_flag
 * rows. Flag, local flag and the two timestamps are stored as strings through three converter
 * instances, and null values are bound and read back as SQL NULL. Each write runs inside its own
 * transaction. The update and both delete paths key on postId. Reads resolve columns by name,
 * build a new EkoPostFlag from the first row, and either return it directly or wrap the query in a
 * Flowable that Room re-runs when post_flag is invalidated.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoLocalFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoPostFlagDao_Impl extends EkoPostFlagDao {
  // The three converters are created here rather than supplied by the database, which is why
  // getRequiredConverters returns an empty list.
  private final EkoFlagTypeConverter __ekoFlagTypeConverter = new EkoFlagTypeConverter();

  private final EkoLocalFlagTypeConverter __ekoLocalFlagTypeConverter = new EkoLocalFlagTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final RoomDatabase __db;

  // Writes all five columns. OR REPLACE means a row that clashes on a unique key is removed and
  // the new one is written in its place, so inserting the same post twice leaves a single row.
  private final EntityInsertionAdapter<EkoPostFlag> __insertionAdapterOfEkoPostFlag;

  // Binds only postId, so a delete removes whatever row has that id, no matter what the other
  // fields in the passed object hold.
  private final EntityDeletionOrUpdateAdapter<EkoPostFlag> __deletionAdapterOfEkoPostFlag;

  // Writes all five columns and matches the row on its old postId.
  private final EntityDeletionOrUpdateAdapter<EkoPostFlag> __updateAdapterOfEkoPostFlag;

  // Shared by every deleteAll call. It is acquired before the transaction starts and released
  // after it ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EkoPostFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoPostFlag = new EntityInsertionAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `post_flag` (`postId`,`flag`,`localFlag`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        // A null postId is bound as NULL. SQL never treats NULL as equal to anything, so a NULL id
        // cannot match a row through postId = ?.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        final String _tmp;
        // Parameter indexes 1 to 5 follow the column order in the INSERT text, so adding a column
        // means changing the query and these bindings together.
        _tmp = __ekoFlagTypeConverter.ekoFlagToString(value.getFlag());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // If the converter returns null for the value, the column is stored as NULL. It is not
        // written as a placeholder string.
        _tmp_1 = __ekoLocalFlagTypeConverter.ekoLocalFlagToString(value.getLocalFlag());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // createdAt and updatedAt share one converter, so both timestamps are stored in the same
        // string format and sort the same way.
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfEkoPostFlag = new EntityDeletionOrUpdateAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `post_flag` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfEkoPostFlag = new EntityDeletionOrUpdateAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing rows. The new
        // postId in SET and the key in WHERE are both taken from the same getPostId value, so the
        // id itself never changes.
        return "UPDATE OR ABORT `post_flag` SET `postId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        final String _tmp;
        _tmp = __ekoFlagTypeConverter.ekoFlagToString(value.getFlag());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoLocalFlagTypeConverter.ekoLocalFlagToString(value.getLocalFlag());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // The sixth parameter feeds the WHERE clause. If it is dropped, the statement has fewer
        // bound values than placeholders and matches nothing.
        if (value.getPostId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from post_flag";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final EkoPostFlag object) {
    // Room throws here if the call comes from inside a suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoPostFlag.insert(object);
      // The transaction commits only if this line is reached. If insert throws, endTransaction in
      // the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoPostFlag> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through rolls back the rows
      // already written in this call.
      __insertionAdapterOfEkoPostFlag.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EkoPostFlag object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is dropped. Deleting an object
      // with no matching row is a silent no-op.
      __deletionAdapterOfEkoPostFlag.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoPostFlag> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoPostFlag.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoPostFlag object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, an object whose postId has no row updates nothing and raises no error.
      __updateAdapterOfEkoPostFlag.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited insert in a transaction, so all the writes it makes commit or roll back
  // together.
  @Override
  public void insert(final EkoPostFlag object) {
    __db.beginTransaction();
    try {
      super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoPostFlag> objects) {
    __db.beginTransaction();
    try {
      super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The inherited update runs inside this transaction, so its steps are applied together or not at
  // all.
  @Override
  public void update(final EkoPostFlag object) {
    __db.beginTransaction();
    try {
      super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally block, even
    // when the delete throws.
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
  EkoPostFlag getByIdNowImpl(final String postId) {
    final String _sql = "SELECT * from post_flag where postId = ? LIMIT 1";
    // Takes a pooled query with one bind slot for postId. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    // The trailing false and null arguments mean no cursor copy and no cancellation signal: the
    // cursor reads straight from the database on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * still maps correctly if the table's column order
      // changes. A missing column throws instead of reading wrong data.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final EkoPostFlag _result;
      // LIMIT 1 gives at most one row. An empty cursor makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        _result = new EkoPostFlag();
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFlag);
        }
        _result.setFlag(__ekoFlagTypeConverter.stringToEkoFlag(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalFlag);
        }
        _result.setLocalFlag(__ekoLocalFlagTypeConverter.stringToEkoLocalFlag(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether the mapping succeeded
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  Flowable<EkoPostFlag> getByPostIdImpl(final String postId) {
    final String _sql = "SELECT * from post_flag where post_flag.postId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Room runs the callable once on subscription and again after each change to post_flag.
    // Because the Callable result goes through a Maybe, a missing row produces no item for that
    // run instead of an error.
    return RxRoom.createFlowable(__db, false, new String[]{"post_flag"}, new Callable<EkoPostFlag>() {
      @Override
      public EkoPostFlag call() throws Exception {
        // This runs on every invalidation and reuses the same bound statement, so each re-read
        // sees the current row for the same postId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoPostFlag _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoPostFlag();
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            _result.setPostId(_tmpPostId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFlag);
            }
            _result.setFlag(__ekoFlagTypeConverter.stringToEkoFlag(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalFlag);
            }
            _result.setLocalFlag(__ekoLocalFlagTypeConverter.stringToEkoLocalFlag(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay bound for later runs of this
          // callable.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the callable is finalized, that is,
      // after the Flowable and its callable are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the converters are created as fields above and not obtained from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
