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
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.lang.Class;
import java.lang.Exception;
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
public final class UserFeedQueryTokenDao_Impl extends UserFeedQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserFeedQueryTokenEntity> __insertionAdapterOfUserFeedQueryTokenEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserFeedQueryTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFeedQueryTokenEntity = new EntityInsertionAdapter<UserFeedQueryTokenEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_feed_query_token` (`userId`,`sortBy`,`isDeleted`,`postTypes`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserFeedQueryTokenEntity entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getSortBy() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSortBy());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.isDeleted());
        }
        if (entity.getPostTypes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostTypes());
        }
        if (entity.getPrevious() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrevious());
        }
        if (entity.getNext() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNext());
        }
        statement.bindLong(7, entity.getPageNumber());
        final String _tmp = __stringListConverter.stringListToString(entity.getIds());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final UserFeedQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<UserFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<UserFeedQueryTokenEntity>() {
      @Override
      @Nullable
      public UserFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final UserFeedQueryTokenEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserFeedQueryTokenEntity(_cursor);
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

  private UserFeedQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserFeedQueryTokenEntity(
      @NonNull final Cursor cursor) {
    final UserFeedQueryTokenEntity _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfSortBy = CursorUtil.getColumnIndex(cursor, "sortBy");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfPostTypes = CursorUtil.getColumnIndex(cursor, "postTypes");
    final int _cursorIndexOfPrevious = CursorUtil.getColumnIndex(cursor, "previous");
    final int _cursorIndexOfNext = CursorUtil.getColumnIndex(cursor, "next");
    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(cursor, "pageNumber");
    final int _cursorIndexOfIds = CursorUtil.getColumnIndex(cursor, "ids");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy == -1) {
      _tmpSortBy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _tmpSortBy = null;
      } else {
        _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
      }
    }
    final String _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmpIsDeleted = null;
      } else {
        _tmpIsDeleted = cursor.getString(_cursorIndexOfIsDeleted);
      }
    }
    final String _tmpPostTypes;
    if (_cursorIndexOfPostTypes == -1) {
      _tmpPostTypes = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPostTypes)) {
        _tmpPostTypes = null;
      } else {
        _tmpPostTypes = cursor.getString(_cursorIndexOfPostTypes);
      }
    }
    _entity = new UserFeedQueryTokenEntity(_tmpUserId,_tmpSortBy,_tmpIsDeleted,_tmpPostTypes);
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
