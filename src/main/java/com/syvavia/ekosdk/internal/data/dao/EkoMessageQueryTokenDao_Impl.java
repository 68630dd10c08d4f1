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
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken;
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
public final class EkoMessageQueryTokenDao_Impl extends EkoMessageQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMessageQueryToken> __insertionAdapterOfEkoMessageQueryToken;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoMessageQueryTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoMessageQueryToken = new EntityInsertionAdapter<EkoMessageQueryToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_query_token` (`channelId`,`parentId`,`isFilterByParentId`,`includingTags`,`excludingTags`,`isDeleted`,`stackFromEnd`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoMessageQueryToken entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        final int _tmp = entity.isFilterByParentId() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getIncludingTags() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIncludingTags());
        }
        if (entity.getExcludingTags() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExcludingTags());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.isDeleted());
        }
        final int _tmp_1 = entity.getStackFromEnd() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getPrevious() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrevious());
        }
        if (entity.getNext() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNext());
        }
        statement.bindLong(10, entity.getPageNumber());
        final String _tmp_2 = __stringListConverter.stringListToString(entity.getIds());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final EkoMessageQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoMessageQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<EkoMessageQueryToken> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<EkoMessageQueryToken>() {
      @Override
      @Nullable
      public EkoMessageQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final EkoMessageQueryToken _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoMessageQueryToken(_cursor);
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

  private EkoMessageQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoMessageQueryToken(
      @NonNull final Cursor cursor) {
    final EkoMessageQueryToken _entity;
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfIsFilterByParentId = CursorUtil.getColumnIndex(cursor, "isFilterByParentId");
    final int _cursorIndexOfIncludingTags = CursorUtil.getColumnIndex(cursor, "includingTags");
    final int _cursorIndexOfExcludingTags = CursorUtil.getColumnIndex(cursor, "excludingTags");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfStackFromEnd = CursorUtil.getColumnIndex(cursor, "stackFromEnd");
    final int _cursorIndexOfPrevious = CursorUtil.getColumnIndex(cursor, "previous");
    final int _cursorIndexOfNext = CursorUtil.getColumnIndex(cursor, "next");
    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(cursor, "pageNumber");
    final int _cursorIndexOfIds = CursorUtil.getColumnIndex(cursor, "ids");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final String _tmpChannelId;
    if (_cursorIndexOfChannelId == -1) {
      _tmpChannelId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
    }
    final String _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = cursor.getString(_cursorIndexOfParentId);
      }
    }
    final boolean _tmpIsFilterByParentId;
    if (_cursorIndexOfIsFilterByParentId == -1) {
      _tmpIsFilterByParentId = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsFilterByParentId);
      _tmpIsFilterByParentId = _tmp != 0;
    }
    final String _tmpIncludingTags;
    if (_cursorIndexOfIncludingTags == -1) {
      _tmpIncludingTags = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIncludingTags)) {
        _tmpIncludingTags = null;
      } else {
        _tmpIncludingTags = cursor.getString(_cursorIndexOfIncludingTags);
      }
    }
    final String _tmpExcludingTags;
    if (_cursorIndexOfExcludingTags == -1) {
      _tmpExcludingTags = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExcludingTags)) {
        _tmpExcludingTags = null;
      } else {
        _tmpExcludingTags = cursor.getString(_cursorIndexOfExcludingTags);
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
    final boolean _tmpStackFromEnd;
    if (_cursorIndexOfStackFromEnd == -1) {
      _tmpStackFromEnd = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfStackFromEnd);
      _tmpStackFromEnd = _tmp_1 != 0;
    }
    _entity = new EkoMessageQueryToken(_tmpChannelId,_tmpParentId,_tmpIsFilterByParentId,_tmpIncludingTags,_tmpExcludingTags,_tmpIsDeleted,_tmpStackFromEnd);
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
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfIds);
      }
      _tmpIds = __stringListConverter.stringToStringList(_tmp_2);
      _entity.setIds(_tmpIds);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
