package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import org.joda.time.DateTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingQueryTokenDao_Impl extends FollowingQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowingQueryToken> __insertionAdapterOfFollowingQueryToken;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public FollowingQueryTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingQueryToken = new EntityInsertionAdapter<FollowingQueryToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `following_query_token` (`userId`,`filter`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FollowingQueryToken entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        statement.bindString(2, __AmityFollowStatusFilter_enumToString(entity.getFilter()));
        if (entity.getPrevious() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrevious());
        }
        if (entity.getNext() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNext());
        }
        statement.bindLong(5, entity.getPageNumber());
        final String _tmp = __stringListConverter.stringListToString(entity.getIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final FollowingQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowingQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<FollowingQueryToken> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<FollowingQueryToken>() {
      @Override
      @Nullable
      public FollowingQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final FollowingQueryToken _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelFollowingQueryToken(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __AmityFollowStatusFilter_enumToString(
      @NonNull final AmityFollowStatusFilter _value) {
    switch (_value) {
      case ALL: return "ALL";
      case ACCEPTED: return "ACCEPTED";
      case PENDING: return "PENDING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private AmityFollowStatusFilter __AmityFollowStatusFilter_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "ALL": return AmityFollowStatusFilter.ALL;
      case "ACCEPTED": return AmityFollowStatusFilter.ACCEPTED;
      case "PENDING": return AmityFollowStatusFilter.PENDING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FollowingQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelFollowingQueryToken(
      @NonNull final Cursor cursor) {
    final FollowingQueryToken _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfFilter = CursorUtil.getColumnIndex(cursor, "filter");
    final int _cursorIndexOfPrevious = CursorUtil.getColumnIndex(cursor, "previous");
    final int _cursorIndexOfNext = CursorUtil.getColumnIndex(cursor, "next");
    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(cursor, "pageNumber");
    final int _cursorIndexOfIds = CursorUtil.getColumnIndex(cursor, "ids");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new FollowingQueryToken();
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfFilter != -1) {
      final AmityFollowStatusFilter _tmpFilter;
      _tmpFilter = __AmityFollowStatusFilter_stringToEnum(cursor.getString(_cursorIndexOfFilter));
      _entity.setFilter(_tmpFilter);
    }
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _entity.setPrevious(_tmpPrevious);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _entity.setNext(_tmpNext);
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmpPageNumber);
    }
    if (_cursorIndexOfIds != -1) {
      final List<String> _tmpIds;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIds);
      }
      _tmpIds = __stringListConverter.stringToStringList(_tmp);
      _entity.setIds(_tmpIds);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
