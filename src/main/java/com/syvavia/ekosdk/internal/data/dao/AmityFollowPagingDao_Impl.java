package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.amity.rxremotemediator.AmityPagingDao;
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.annotation.processing.Generated;
import org.joda.time.DateTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityFollowPagingDao_Impl implements AmityFollowPagingDao {
  private final RoomDatabase __db;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityFollowPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<EkoUserFollowStatusEntity>(sqlQuery, __db, "user_follow", "amity_paging_id") {
      @Override
      @NonNull
      protected List<EkoUserFollowStatusEntity> convertRows(@NonNull final Cursor cursor) {
        final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EkoUserFollowStatusEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoUserFollowStatusEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final Map<String, ?> queryParameters, final int nonce, final AmityPagingDao.Order order,
      final String sortColumn, final String additionalFilter) {
    return AmityFollowPagingDao.DefaultImpls.generateSqlQuery(AmityFollowPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, final int queryId,
      final AmityPagingDao.Order order, final String sortColumn) {
    return AmityFollowPagingDao.DefaultImpls.generateQueryStreamSQL(AmityFollowPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, queryId, order, sortColumn);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowerPagingSource(
      final String userId, final AmityFollowStatusFilter followStatusFilter) {
    return AmityFollowPagingDao.DefaultImpls.getFollowerPagingSource(AmityFollowPagingDao_Impl.this, userId, followStatusFilter);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingPagingSource(
      final String userId, final AmityFollowStatusFilter followStatusFilter) {
    return AmityFollowPagingDao.DefaultImpls.getFollowingPagingSource(AmityFollowPagingDao_Impl.this, userId, followStatusFilter);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private EkoUserFollowStatusEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoUserFollowStatusEntity(
      @NonNull final Cursor cursor) {
    final EkoUserFollowStatusEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndex(cursor, "sourceUserId");
    final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndex(cursor, "targetUserId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new EkoUserFollowStatusEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSourceUserId != -1) {
      final String _tmpSourceUserId;
      if (cursor.isNull(_cursorIndexOfSourceUserId)) {
        _tmpSourceUserId = null;
      } else {
        _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
      }
      _entity.setSourceUserId(_tmpSourceUserId);
    }
    if (_cursorIndexOfTargetUserId != -1) {
      final String _tmpTargetUserId;
      if (cursor.isNull(_cursorIndexOfTargetUserId)) {
        _tmpTargetUserId = null;
      } else {
        _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
      }
      _entity.setTargetUserId(_tmpTargetUserId);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
      _entity.setCreatedAt(_tmpCreatedAt);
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
