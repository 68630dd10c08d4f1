package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.amity.rxremotemediator.AmityPagingDao;
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.data.converter.AmityReactionMapTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;
import com.syvavia.ekosdk.internal.entity.CommentEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import java.lang.Boolean;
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
public final class AmityCommentPagingDao_Impl implements AmityCommentPagingDao {
  private final RoomDatabase __db;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final AmityReactionMapTypeConverter __amityReactionMapTypeConverter = new AmityReactionMapTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityCommentPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommentEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<CommentEntity>(sqlQuery, __db, "comment", "amity_paging_id") {
      @Override
      @NonNull
      protected List<CommentEntity> convertRows(@NonNull final Cursor cursor) {
        final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CommentEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommentEntity(cursor);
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
    return AmityCommentPagingDao.DefaultImpls.generateSqlQuery(AmityCommentPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, final int queryId,
      final AmityPagingDao.Order order, final String sortColumn) {
    return AmityCommentPagingDao.DefaultImpls.generateQueryStreamSQL(AmityCommentPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, queryId, order, sortColumn);
  }

  @Override
  public PagingSource<Integer, CommentEntity> getCommentPagingSource(final String referenceId,
      final String referenceType, final boolean isFilterByParentId, final String parentId,
      final Boolean isDeleted, final AmityCommentSortOption sortOption) {
    return AmityCommentPagingDao.DefaultImpls.getCommentPagingSource(AmityCommentPagingDao_Impl.this, referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private CommentEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommentEntity(
      @NonNull final Cursor cursor) {
    final CommentEntity _entity;
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(cursor, "commentId");
    final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndex(cursor, "referenceType");
    final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndex(cursor, "referenceId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfRootId = CursorUtil.getColumnIndex(cursor, "rootId");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "dataType");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndex(cursor, "childrenNumber");
    final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndex(cursor, "flagCount");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(cursor, "reactions");
    final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndex(cursor, "reactionCount");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "syncState");
    final int _cursorIndexOfMentionees = CursorUtil.getColumnIndex(cursor, "mentionees");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final String _tmpCommentId;
    if (_cursorIndexOfCommentId == -1) {
      _tmpCommentId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCommentId)) {
        _tmpCommentId = null;
      } else {
        _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
      }
    }
    final String _tmpReferenceType;
    if (_cursorIndexOfReferenceType == -1) {
      _tmpReferenceType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
      }
    }
    final String _tmpReferenceId;
    if (_cursorIndexOfReferenceId == -1) {
      _tmpReferenceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
      }
    }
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
    final String _tmpRootId;
    if (_cursorIndexOfRootId == -1) {
      _tmpRootId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRootId)) {
        _tmpRootId = null;
      } else {
        _tmpRootId = cursor.getString(_cursorIndexOfRootId);
      }
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
    }
    final String _tmpDataType;
    if (_cursorIndexOfDataType == -1) {
      _tmpDataType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDataType)) {
        _tmpDataType = null;
      } else {
        _tmpDataType = cursor.getString(_cursorIndexOfDataType);
      }
    }
    final JsonObject _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfData);
      }
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
    }
    final JsonObject _tmpMetadata;
    if (_cursorIndexOfMetadata == -1) {
      _tmpMetadata = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
    }
    final int _tmpChildrenNumber;
    if (_cursorIndexOfChildrenNumber == -1) {
      _tmpChildrenNumber = 0;
    } else {
      _tmpChildrenNumber = cursor.getInt(_cursorIndexOfChildrenNumber);
    }
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount == -1) {
      _tmpFlagCount = 0;
    } else {
      _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
    }
    final AmityReactionMap _tmpReactions;
    if (_cursorIndexOfReactions == -1) {
      _tmpReactions = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfReactions)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfReactions);
      }
      _tmpReactions = __amityReactionMapTypeConverter.stringToReactionMap(_tmp_2);
    }
    final int _tmpReactionCount;
    if (_cursorIndexOfReactionCount == -1) {
      _tmpReactionCount = 0;
    } else {
      _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_3 != 0;
    }
    final DateTime _tmpEditedAt;
    if (_cursorIndexOfEditedAt == -1) {
      _tmpEditedAt = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfEditedAt);
      }
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
    }
    final String _tmpSyncState;
    if (_cursorIndexOfSyncState == -1) {
      _tmpSyncState = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmpSyncState = null;
      } else {
        _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
      }
    }
    final List<EkoMentioneesDto> _tmpMentionees;
    if (_cursorIndexOfMentionees == -1) {
      _tmpMentionees = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfMentionees)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfMentionees);
      }
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_5);
    }
    _entity = new CommentEntity(_tmpCommentId,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpPath,_tmpDataType,_tmpData,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpMentionees);
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
