package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelExtraDao_Impl extends EkoChannelExtraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoChannelExtra> __insertionAdapterOfEkoChannelExtra;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReadStatuses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  public EkoChannelExtraDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelExtra = new EntityInsertionAdapter<EkoChannelExtra>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `channel_extra` (`channelId`,`localReadToSegment`,`localLastMentionedSegment`,`readStatus`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EkoChannelExtra entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        statement.bindLong(2, entity.getLocalReadToSegment());
        statement.bindLong(3, entity.getLocalLastMentionedSegment());
        statement.bindString(4, __EkoChannelReadStatus_enumToString(entity.getReadStatus()));
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel_extra where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllReadStatuses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_extra set readStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_extra set readStatus = ? where channelId = ?";
        return _query;
      }
    };
  }

  @Override
  void insertIfAbsent(final List<EkoChannelExtra> extras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelExtra.insert(extras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  @Override
  public void updateAllReadStatuses(final EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReadStatuses.acquire();
    int _argIndex = 1;
    if (readStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __EkoChannelReadStatus_enumToString(readStatus));
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllReadStatuses.release(_stmt);
    }
  }

  @Override
  public void updateReadStatus(final String channelId, final EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    if (readStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __EkoChannelReadStatus_enumToString(readStatus));
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public EkoChannelExtra getByIdNow(final String channelId) {
    final String _sql = "SELECT * from channel_extra where channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localReadToSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastMentionedSegment");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final EkoChannelExtra _result;
      if (_cursor.moveToFirst()) {
        _result = new EkoChannelExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final int _tmpLocalReadToSegment;
        _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
        _result.setLocalReadToSegment(_tmpLocalReadToSegment);
        final int _tmpLocalLastMentionedSegment;
        _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
        _result.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
        final EkoChannelReadStatus _tmpReadStatus;
        _tmpReadStatus = __EkoChannelReadStatus_stringToEnum(_cursor.getString(_cursorIndexOfReadStatus));
        _result.setReadStatus(_tmpReadStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIdsByReadStatus(final EkoChannelReadStatus readStatus) {
    final String _sql = "SELECT channelId from channel_extra where readStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (readStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __EkoChannelReadStatus_enumToString(readStatus));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __EkoChannelReadStatus_enumToString(@NonNull final EkoChannelReadStatus _value) {
    switch (_value) {
      case READING: return "READING";
      case NOT_READING: return "NOT_READING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private EkoChannelReadStatus __EkoChannelReadStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "READING": return EkoChannelReadStatus.READING;
      case "NOT_READING": return EkoChannelReadStatus.NOT_READING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
