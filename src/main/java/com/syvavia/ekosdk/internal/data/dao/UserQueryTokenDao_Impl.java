/*
 * Writes and reads cached user-search tokens in `user_query_token`: keyword, sort key, previous
 * and next page tokens, page number, matching user ids and update time. `insertToken` and
 * `queryToken` return RxJava `Completable` and `Maybe` values whose database work runs only on
 * subscription, on the subscriber's thread or scheduler. On write, the id list and timestamp are
 * turned into strings by the two converter fields, and on read they are turned back. `queryToken`
 * runs a query supplied by the caller and maps its first row through a cursor converter that skips
 * any column the result does not contain.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserQueryTokenDao_Impl extends UserQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserQueryTokenEntity> __insertionAdapterOfUserQueryTokenEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserQueryTokenEntity = new EntityInsertionAdapter<UserQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a token that conflicts on a unique constraint overwrites the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `user_query_token` (`keyword`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserQueryTokenEntity value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        if (value.sortBy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sortBy);
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        // The page number is bound directly with no null branch, since it is read and written as
        // an int.
        stmt.bindLong(5, value.getPageNumber());
        final String _tmp;
        // The whole id list is stored as one string. A null converter result is bound as NULL.
        _tmp = __stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final UserQueryTokenEntity token) {
    // Nothing touches the database until subscription. The Completable completes after the commit.
    // An exception rolls the transaction back and reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction, so the row commits or rolls back as a unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<UserQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<UserQueryTokenEntity>() {
      @Override
      public UserQueryTokenEntity call() throws Exception {
        // The caller's SQL is run as given, so which columns come back depends on that query.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final UserQueryTokenEntity _result;
          // When no row matches, the callable returns null, which `Maybe.fromCallable` turns into
          // an empty completion with no item.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserQueryTokenEntity(_cursor);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserQueryTokenEntity(
      Cursor cursor) {
    // `getColumnIndex` gives -1 for a column the query did not select. Each block below then skips
    // that field and leaves the constructor's default in place.
    final int indexKeyword = cursor.getColumnIndex("keyword");
    final int indexSortBy = cursor.getColumnIndex("sortBy");
    final int indexPrevious = cursor.getColumnIndex("previous");
    final int indexNext = cursor.getColumnIndex("next");
    final int indexPageNumber = cursor.getColumnIndex("pageNumber");
    final int indexIds = cursor.getColumnIndex("ids");
    final int indexUpdatedAt = cursor.getColumnIndex("updatedAt");
    final UserQueryTokenEntity entity = new UserQueryTokenEntity();
    if (indexKeyword != -1) {
      final String _tmpKeyword;
      if (cursor.isNull(indexKeyword)) {
        _tmpKeyword = null;
      } else {
        _tmpKeyword = cursor.getString(indexKeyword);
      }
      entity.keyword = _tmpKeyword;
    }
    if (indexSortBy != -1) {
      final String _tmpSortBy;
      if (cursor.isNull(indexSortBy)) {
        _tmpSortBy = null;
      } else {
        _tmpSortBy = cursor.getString(indexSortBy);
      }
      entity.sortBy = _tmpSortBy;
    }
    if (indexPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(indexPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(indexPrevious);
      }
      entity.setPrevious(_tmpPrevious);
    }
    if (indexNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(indexNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(indexNext);
      }
      entity.setNext(_tmpNext);
    }
    if (indexPageNumber != -1) {
      final int _tmpPageNumber;
      // There is no null check here, unlike the string columns: the value is read straight with
      // `getInt`.
      _tmpPageNumber = cursor.getInt(indexPageNumber);
      entity.setPageNumber(_tmpPageNumber);
    }
    if (indexIds != -1) {
      final List<String> _tmpIds;
      final String _tmp;
      if (cursor.isNull(indexIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(indexIds);
      }
      // A NULL column reaches the converter as null, and the list it returns is stored as-is.
      _tmpIds = __stringListConverter.stringToStringList(_tmp);
      entity.setIds(_tmpIds);
    }
    if (indexUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(indexUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(indexUpdatedAt);
      }
      // The timestamp string is parsed by the same converter instance that formatted it on insert.
      entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return entity;
  }
}
