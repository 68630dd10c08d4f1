package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.amity.rxremotemediator.AmityPagingDao;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter;
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.EkoCategoryIds;
import com.syvavia.ekosdk.internal.data.converter.AmityTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;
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
public final class AmityCommunityPagingDao_Impl implements AmityCommunityPagingDao {
  private final RoomDatabase __db;

  private final AmityTagsTypeConverter __amityTagsTypeConverter = new AmityTagsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityCommunityPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommunityEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<CommunityEntity>(sqlQuery, __db, "community", "amity_paging_id") {
      @Override
      @NonNull
      protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
        final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CommunityEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityEntity(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final Map<String, ?> queryParameters, final int queryId, final AmityPagingDao.Order order,
      final String sortColumn, final String additionalFilter) {
    return AmityCommunityPagingDao.DefaultImpls.generateSqlQuery(AmityCommunityPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, queryId, order, sortColumn, additionalFilter);
  }

  @Override
  public PagingSource<Integer, CommunityEntity> queryCommunities(final String keyword,
      final String categoryId, final AmityCommunityFilter filter,
      final AmityCommunitySortOption sortBy, final Boolean isDeleted) {
    return AmityCommunityPagingDao.DefaultImpls.queryCommunities(AmityCommunityPagingDao_Impl.this, keyword, categoryId, filter, sortBy, isDeleted);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private CommunityEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityEntity(
      @NonNull final Cursor cursor) {
    final CommunityEntity _entity;
    final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndex(cursor, "communityId");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndex(cursor, "isOfficial");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndex(cursor, "onlyAdminCanPost");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndex(cursor, "postsCount");
    final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndex(cursor, "membersCount");
    final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndex(cursor, "isJoined");
    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndex(cursor, "categoryIds");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(cursor, "mid");
    final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndex(cursor, "editedAt");
    final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndex(cursor, "needApprovalOnPostCreation");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new CommunityEntity();
    if (_cursorIndexOfCommunityId != -1) {
      final String _tmpCommunityId;
      if (cursor.isNull(_cursorIndexOfCommunityId)) {
        _tmpCommunityId = null;
      } else {
        _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
      }
      _entity.setCommunityId(_tmpCommunityId);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _entity.setPath(_tmpPath);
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
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _entity.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfAvatarFileId != -1) {
      final String _tmpAvatarFileId;
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
      _entity.setAvatarFileId(_tmpAvatarFileId);
    }
    if (_cursorIndexOfIsOfficial != -1) {
      final Boolean _tmpIsOfficial;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsOfficial)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
      }
      _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
      _entity.setOfficial(_tmpIsOfficial);
    }
    if (_cursorIndexOfIsPublic != -1) {
      final Boolean _tmpIsPublic;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsPublic)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
      }
      _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setPublic(_tmpIsPublic);
    }
    if (_cursorIndexOfOnlyAdminCanPost != -1) {
      final Boolean _tmpOnlyAdminCanPost;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
      }
      _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
    }
    if (_cursorIndexOfTags != -1) {
      final AmityTags _tmpTags;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfTags);
      }
      _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
      _entity.setTags(_tmpTags);
    }
    if (_cursorIndexOfMetadata != -1) {
      final JsonObject _tmpMetadata;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_cursorIndexOfPostsCount != -1) {
      final Integer _tmpPostsCount;
      if (cursor.isNull(_cursorIndexOfPostsCount)) {
        _tmpPostsCount = null;
      } else {
        _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
      }
      _entity.setPostsCount(_tmpPostsCount);
    }
    if (_cursorIndexOfMembersCount != -1) {
      final Integer _tmpMembersCount;
      if (cursor.isNull(_cursorIndexOfMembersCount)) {
        _tmpMembersCount = null;
      } else {
        _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
      }
      _entity.setMembersCount(_tmpMembersCount);
    }
    if (_cursorIndexOfIsJoined != -1) {
      final Boolean _tmpIsJoined;
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfIsJoined)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
      }
      _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
      _entity.setJoined(_tmpIsJoined);
    }
    if (_cursorIndexOfCategoryIds != -1) {
      final EkoCategoryIds _tmpCategoryIds;
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfCategoryIds)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfCategoryIds);
      }
      _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
      _entity.setCategoryIds(_tmpCategoryIds);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmpMid;
      if (cursor.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = cursor.getString(_cursorIndexOfMid);
      }
      _entity.setMid(_tmpMid);
    }
    if (_cursorIndexOfEditedAt != -1) {
      final DateTime _tmpEditedAt;
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfEditedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfEditedAt);
      }
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
      _entity.setEditedAt(_tmpEditedAt);
    }
    if (_cursorIndexOfNeedApprovalOnPostCreation != -1) {
      final Boolean _tmpNeedApprovalOnPostCreation;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
      }
      _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
