package io.melsator.sdk.repository.tinodecontacts;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.melsator.common.data.database.Converters;
import io.melsator.sdk.model.messaging.Access;
import io.melsator.sdk.model.tinodecontact.TinodeContact;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TinodeContactDao_Impl implements TinodeContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TinodeContact> __insertionAdapterOfTinodeContact;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfSetOnline;

  private final SharedSQLiteStatement __preparedStmtOfResetOnline;

  public TinodeContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTinodeContact = new EntityInsertionAdapter<TinodeContact>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TinodeContact` (`chatUserId`,`externalId`,`bypassId`,`chatName`,`online`,`photoData`,`privateData`,`lastSeenTime`,`want`,`given`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TinodeContact entity) {
        if (entity.getChatUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChatUserId());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        if (entity.getBypassId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBypassId());
        }
        if (entity.getChatName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChatName());
        }
        final int _tmp = entity.getOnline() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPhotoData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhotoData());
        }
        if (entity.getPrivateData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPrivateData());
        }
        final Long _tmp_1 = __converters.dateToString(entity.getLastSeenTime());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Access _tmpAccess = entity.getAccess();
        if (_tmpAccess != null) {
          if (_tmpAccess.getWant() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAccess.getWant());
          }
          if (_tmpAccess.getGiven() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAccess.getGiven());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfSetOnline = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TinodeContact SET online = ? WHERE chatUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetOnline = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TinodeContact SET online = 0";
        return _query;
      }
    };
  }

  @Override
  public Object saveContact(final TinodeContact contact,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTinodeContact.insert(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setOnline(final String chatUserId, final boolean online,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetOnline.acquire();
        int _argIndex = 1;
        final int _tmp = online ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (chatUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatUserId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetOnline.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetOnline(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetOnline.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetOnline.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getContact(final String chatUserId,
      final Continuation<? super TinodeContact> $completion) {
    final String _sql = "SELECT * FROM TinodeContact WHERE chatUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUserId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TinodeContact>() {
      @Override
      @Nullable
      public TinodeContact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBypassId = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfPrivateData = CursorUtil.getColumnIndexOrThrow(_cursor, "privateData");
          final int _cursorIndexOfLastSeenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenTime");
          final int _cursorIndexOfWant = CursorUtil.getColumnIndexOrThrow(_cursor, "want");
          final int _cursorIndexOfGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "given");
          final TinodeContact _result;
          if (_cursor.moveToFirst()) {
            final String _tmpChatUserId;
            if (_cursor.isNull(_cursorIndexOfChatUserId)) {
              _tmpChatUserId = null;
            } else {
              _tmpChatUserId = _cursor.getString(_cursorIndexOfChatUserId);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpBypassId;
            if (_cursor.isNull(_cursorIndexOfBypassId)) {
              _tmpBypassId = null;
            } else {
              _tmpBypassId = _cursor.getString(_cursorIndexOfBypassId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final String _tmpPhotoData;
            if (_cursor.isNull(_cursorIndexOfPhotoData)) {
              _tmpPhotoData = null;
            } else {
              _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
            }
            final String _tmpPrivateData;
            if (_cursor.isNull(_cursorIndexOfPrivateData)) {
              _tmpPrivateData = null;
            } else {
              _tmpPrivateData = _cursor.getString(_cursorIndexOfPrivateData);
            }
            final Date _tmpLastSeenTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastSeenTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeenTime);
            }
            _tmpLastSeenTime = __converters.timestampToDate(_tmp_1);
            final Access _tmpAccess;
            if (!(_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven))) {
              final String _tmpWant;
              if (_cursor.isNull(_cursorIndexOfWant)) {
                _tmpWant = null;
              } else {
                _tmpWant = _cursor.getString(_cursorIndexOfWant);
              }
              final String _tmpGiven;
              if (_cursor.isNull(_cursorIndexOfGiven)) {
                _tmpGiven = null;
              } else {
                _tmpGiven = _cursor.getString(_cursorIndexOfGiven);
              }
              _tmpAccess = new Access(_tmpWant,_tmpGiven);
            } else {
              _tmpAccess = null;
            }
            _result = new TinodeContact(_tmpChatUserId,_tmpExternalId,_tmpBypassId,_tmpChatName,_tmpOnline,_tmpPhotoData,_tmpPrivateData,_tmpLastSeenTime,_tmpAccess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getContactByExternalId(final String externalId,
      final Continuation<? super TinodeContact> $completion) {
    final String _sql = "SELECT * FROM TinodeContact WHERE externalId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TinodeContact>() {
      @Override
      @Nullable
      public TinodeContact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBypassId = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfPrivateData = CursorUtil.getColumnIndexOrThrow(_cursor, "privateData");
          final int _cursorIndexOfLastSeenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenTime");
          final int _cursorIndexOfWant = CursorUtil.getColumnIndexOrThrow(_cursor, "want");
          final int _cursorIndexOfGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "given");
          final TinodeContact _result;
          if (_cursor.moveToFirst()) {
            final String _tmpChatUserId;
            if (_cursor.isNull(_cursorIndexOfChatUserId)) {
              _tmpChatUserId = null;
            } else {
              _tmpChatUserId = _cursor.getString(_cursorIndexOfChatUserId);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpBypassId;
            if (_cursor.isNull(_cursorIndexOfBypassId)) {
              _tmpBypassId = null;
            } else {
              _tmpBypassId = _cursor.getString(_cursorIndexOfBypassId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final String _tmpPhotoData;
            if (_cursor.isNull(_cursorIndexOfPhotoData)) {
              _tmpPhotoData = null;
            } else {
              _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
            }
            final String _tmpPrivateData;
            if (_cursor.isNull(_cursorIndexOfPrivateData)) {
              _tmpPrivateData = null;
            } else {
              _tmpPrivateData = _cursor.getString(_cursorIndexOfPrivateData);
            }
            final Date _tmpLastSeenTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastSeenTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeenTime);
            }
            _tmpLastSeenTime = __converters.timestampToDate(_tmp_1);
            final Access _tmpAccess;
            if (!(_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven))) {
              final String _tmpWant;
              if (_cursor.isNull(_cursorIndexOfWant)) {
                _tmpWant = null;
              } else {
                _tmpWant = _cursor.getString(_cursorIndexOfWant);
              }
              final String _tmpGiven;
              if (_cursor.isNull(_cursorIndexOfGiven)) {
                _tmpGiven = null;
              } else {
                _tmpGiven = _cursor.getString(_cursorIndexOfGiven);
              }
              _tmpAccess = new Access(_tmpWant,_tmpGiven);
            } else {
              _tmpAccess = null;
            }
            _result = new TinodeContact(_tmpChatUserId,_tmpExternalId,_tmpBypassId,_tmpChatName,_tmpOnline,_tmpPhotoData,_tmpPrivateData,_tmpLastSeenTime,_tmpAccess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TinodeContact>> queryContacts(final String query) {
    final String _sql = "SELECT * FROM TinodeContact WHERE chatName LIKE '%' || ? || '%' OR ? = '' ORDER BY chatName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TinodeContact"}, new Callable<List<TinodeContact>>() {
      @Override
      @NonNull
      public List<TinodeContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBypassId = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassId");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfPrivateData = CursorUtil.getColumnIndexOrThrow(_cursor, "privateData");
          final int _cursorIndexOfLastSeenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenTime");
          final int _cursorIndexOfWant = CursorUtil.getColumnIndexOrThrow(_cursor, "want");
          final int _cursorIndexOfGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "given");
          final List<TinodeContact> _result = new ArrayList<TinodeContact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TinodeContact _item;
            final String _tmpChatUserId;
            if (_cursor.isNull(_cursorIndexOfChatUserId)) {
              _tmpChatUserId = null;
            } else {
              _tmpChatUserId = _cursor.getString(_cursorIndexOfChatUserId);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpBypassId;
            if (_cursor.isNull(_cursorIndexOfBypassId)) {
              _tmpBypassId = null;
            } else {
              _tmpBypassId = _cursor.getString(_cursorIndexOfBypassId);
            }
            final String _tmpChatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpChatName = null;
            } else {
              _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final String _tmpPhotoData;
            if (_cursor.isNull(_cursorIndexOfPhotoData)) {
              _tmpPhotoData = null;
            } else {
              _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
            }
            final String _tmpPrivateData;
            if (_cursor.isNull(_cursorIndexOfPrivateData)) {
              _tmpPrivateData = null;
            } else {
              _tmpPrivateData = _cursor.getString(_cursorIndexOfPrivateData);
            }
            final Date _tmpLastSeenTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastSeenTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeenTime);
            }
            _tmpLastSeenTime = __converters.timestampToDate(_tmp_1);
            final Access _tmpAccess;
            if (!(_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven))) {
              final String _tmpWant;
              if (_cursor.isNull(_cursorIndexOfWant)) {
                _tmpWant = null;
              } else {
                _tmpWant = _cursor.getString(_cursorIndexOfWant);
              }
              final String _tmpGiven;
              if (_cursor.isNull(_cursorIndexOfGiven)) {
                _tmpGiven = null;
              } else {
                _tmpGiven = _cursor.getString(_cursorIndexOfGiven);
              }
              _tmpAccess = new Access(_tmpWant,_tmpGiven);
            } else {
              _tmpAccess = null;
            }
            _item = new TinodeContact(_tmpChatUserId,_tmpExternalId,_tmpBypassId,_tmpChatName,_tmpOnline,_tmpPhotoData,_tmpPrivateData,_tmpLastSeenTime,_tmpAccess);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
