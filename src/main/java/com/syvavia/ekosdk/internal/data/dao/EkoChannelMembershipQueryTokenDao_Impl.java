/*
 * Stores and reads channel membership query tokens. Each token records a channel, its roles,
 * filter and sort, together with previous and next tokens, a page number, an id list and an update
 * time. The insertion adapter binds a token's fields to a nine-column INSERT OR REPLACE, turning
 * roles, filter, id list and DateTime into strings through the converter fields. The cursor
 * converter reverses that mapping when a row is read back. Both operations are wrapped in RxJava
 * sources, so no database work happens until subscription.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoChannelMembershipQueryFilterTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelMembershipQueryTokenDao_Impl extends EkoChannelMembershipQueryTokenDao {
  // Database handle used for the transaction in insertToken and for running the caller's raw query
  // in queryToken.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<EkoChannelMembershipQueryToken> __insertionAdapterOfEkoChannelMembershipQueryToken;

  // Per-instance converters. Each column that is not a plain string or int passes through one of
  // these both in bind and in the cursor reader, so a change to a stored format must keep both
  // directions matching.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoChannelMembershipQueryFilterTypeConverter __ekoChannelMembershipQueryFilterTypeConverter = new EkoChannelMembershipQueryFilterTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelMembershipQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelMembershipQueryToken = new EntityInsertionAdapter<EkoChannelMembershipQueryToken>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a token that collides with an existing row on a primary or unique key
        // overwrites that row instead of failing. The placeholder order here fixes the bind
        // indexes below, from 1 for channelId through 9 for updatedAt.
        return "INSERT OR REPLACE INTO `channel_membership_query_token` (`channelId`,`roles`,`filter`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelMembershipQueryToken value) {
        // Each nullable value is bound with bindNull rather than passed to bindString, which does
        // not accept null.
        if (value.channelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelId);
        }
        // Roles, filter, ids and updatedAt go through their converters first; a null converter
        // result is stored as NULL, just like a null field.
        final String _tmpRoles = __ekoRolesTypeConverter.ekoRolesToString(value.roles);
        if (_tmpRoles == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpRoles);
        }
        final String _tmpFilter = __ekoChannelMembershipQueryFilterTypeConverter.filterToApiKey(value.filter);
        if (_tmpFilter == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpFilter);
        }
        if (value.sortBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sortBy);
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext());
        }
        // pageNumber is an int and is always bound, so this path never stores it as NULL.
        stmt.bindLong(7, value.getPageNumber());
        final String _tmpIds = __stringListConverter.stringListToString(value.getIds());
        if (_tmpIds == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpIds);
        }
        final String _tmpUpdatedAt = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpUpdatedAt);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final EkoChannelMembershipQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. endTransaction
        // in finally therefore commits on success and rolls back when the insert throws, and the
        // exception surfaces as the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoChannelMembershipQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The caller supplies the whole SQL, so the query decides which token row is read; only the
  // first row of the cursor is converted.
  @Override
  public Maybe<EkoChannelMembershipQueryToken> queryToken(SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery_query = query;
    return Maybe.fromCallable(new Callable<EkoChannelMembershipQueryToken>() {
      @Override
      public EkoChannelMembershipQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery_query, false, null);
        try {
          final EkoChannelMembershipQueryToken _result;
          // With no rows the callable returns null, which Maybe.fromCallable turns into an empty
          // completion rather than an error.
          if(_cursor.moveToFirst()) {
            _result = entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelMembershipQueryToken(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when conversion throws.
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every converter this class uses is created in its own fields, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private EkoChannelMembershipQueryToken entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelMembershipQueryToken(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the query's result set. That field is
    // then skipped and keeps whatever value the no-argument constructor gave it, which lets a raw
    // query select only some columns.
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final EkoChannelMembershipQueryToken _entity = new EkoChannelMembershipQueryToken();
    final String _tmpChannelId;
    if (_cursorIndexOfChannelId != -1) {
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.channelId = _tmpChannelId;
    }
    final String _tmpRoles;
    if (_cursorIndexOfRoles != -1) {
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmpRoles = null;
      } else {
        _tmpRoles = cursor.getString(_cursorIndexOfRoles);
      }
      // Roles and filter are passed to their converters even when the stored text is NULL, so each
      // converter decides what a missing value becomes.
      _entity.roles = __ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles);
    }
    final String _tmpFilter;
    if (_cursorIndexOfFilter != -1) {
      if (cursor.isNull(_cursorIndexOfFilter)) {
        _tmpFilter = null;
      } else {
        _tmpFilter = cursor.getString(_cursorIndexOfFilter);
      }
      _entity.filter = __ekoChannelMembershipQueryFilterTypeConverter.apiKeyToFilter(_tmpFilter);
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy != -1) {
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _tmpSortBy = null;
      } else {
        _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
      }
      _entity.sortBy = _tmpSortBy;
    }
    final String _tmpPrevious;
    if (_cursorIndexOfPrevious != -1) {
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _entity.setPrevious(_tmpPrevious);
    }
    final String _tmpNext;
    if (_cursorIndexOfNext != -1) {
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _entity.setNext(_tmpNext);
    }
    final int _tmpPageNumber;
    if (_cursorIndexOfPageNumber != -1) {
      // Unlike the other columns, the page number has no isNull check and is read with getInt
      // directly.
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmpPageNumber);
    }
    final String _tmpIds;
    if (_cursorIndexOfIds != -1) {
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmpIds = null;
      } else {
        _tmpIds = cursor.getString(_cursorIndexOfIds);
      }
      // The stored string is split back into a list by the same converter that joined it in bind,
      // so any format change there must stay symmetric.
      _entity.setIds(__stringListConverter.stringToStringList(_tmpIds));
    }
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAtString;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAtString = null;
      } else {
        _tmpUpdatedAtString = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // The timestamp is parsed from the text written by dateTimeToString at insert time, again
      // passing NULL to the converter when the column is empty.
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAtString);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
