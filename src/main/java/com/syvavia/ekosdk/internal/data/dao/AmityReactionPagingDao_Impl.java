package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.amity.rxremotemediator.AmityPagingDao;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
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
public final class AmityReactionPagingDao_Impl implements AmityReactionPagingDao {
  private final RoomDatabase __db;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityReactionPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoReactionEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<EkoReactionEntity>(sqlQuery, __db, "reaction", "amity_paging_id") {
      @Override
      @NonNull
      protected List<EkoReactionEntity> convertRows(@NonNull final Cursor cursor) {
        final List<EkoReactionEntity> _result = new ArrayList<EkoReactionEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EkoReactionEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoReactionEntity(cursor);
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
    return AmityReactionPagingDao.DefaultImpls.generateSqlQuery(AmityReactionPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, final int queryId,
      final AmityPagingDao.Order order, final String sortColumn) {
    return AmityReactionPagingDao.DefaultImpls.generateQueryStreamSQL(AmityReactionPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, queryId, order, sortColumn);
  }

  @Override
  public PagingSource<Integer, EkoReactionEntity> getReactionPagingSource(
      final ReactionReferenceType referenceType, final String referenceId,
      final String reactionName) {
    return AmityReactionPagingDao.DefaultImpls.getReactionPagingSource(AmityReactionPagingDao_Impl.this, referenceType, referenceId, reactionName);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private EkoReactionEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoReactionEntity(
      @NonNull final Cursor cursor) {
    final EkoReactionEntity _entity;
    final int _cursorIndexOfReactionId = CursorUtil.getColumnIndex(cursor, "reactionId");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndex(cursor, "referenceType");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(cursor, "referenceId");
    final int _cursorIndexOfReactionName = CursorUtil.getColumnIndex(cursor, "reactionName");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndex(cursor, "userDisplayName");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new EkoReactionEntity();
    if (_cursorIndexOfReactionId != -1) {
      final String _tmpReactionId;
      if (cursor.isNull(_cursorIndexOfReactionId)) {
        _tmpReactionId = null;
      } else {
        _tmpReactionId = cursor.getString(_cursorIndexOfReactionId);
      }
      _entity.setReactionId(_tmpReactionId);
    }
    if (_cursorIndexOfReferenceType != -1) {
      final String _tmpReferenceType;
      if (cursor.isNull(_cursorIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
      }
      _entity.setReferenceType(_tmpReferenceType);
    }
    if (_cursorIndexOfReferenceId != -1) {
      final String _tmpReferenceId;
      if (cursor.isNull(_cursorIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
      }
      _entity.setReferenceId(_tmpReferenceId);
    }
    if (_cursorIndexOfReactionName != -1) {
      final String _tmpReactionName;
      if (cursor.isNull(_cursorIndexOfReactionName)) {
        _tmpReactionName = null;
      } else {
        _tmpReactionName = cursor.getString(_cursorIndexOfReactionName);
      }
      _entity.setReactionName(_tmpReactionName);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfUserDisplayName != -1) {
      final String _tmpUserDisplayName;
      if (cursor.isNull(_cursorIndexOfUserDisplayName)) {
        _tmpUserDisplayName = null;
      } else {
        _tmpUserDisplayName = cursor.getString(_cursorIndexOfUserDisplayName);
      }
      _entity.setUserDisplayName(_tmpUserDisplayName);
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
