package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.EkoCategoryIds;
import com.syvavia.ekosdk.internal.data.converter.AmityTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import org.joda.time.DateTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityDao_Impl extends EkoCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityEntity> __insertionAdapterOfCommunityEntity;

  private final AmityTagsTypeConverter __amityTagsTypeConverter = new AmityTagsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __deletionAdapterOfCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __updateAdapterOfCommunityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl_1;

  public EkoCommunityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityEntity = new EntityInsertionAdapter<CommunityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `community` (`communityId`,`channelId`,`description`,`path`,`userId`,`displayName`,`avatarFileId`,`isOfficial`,`isPublic`,`onlyAdminCanPost`,`tags`,`metadata`,`postsCount`,`membersCount`,`isJoined`,`categoryIds`,`isDeleted`,`mid`,`editedAt`,`needApprovalOnPostCreation`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityEntity entity) {
        if (entity.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDisplayName());
        }
        if (entity.getAvatarFileId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatarFileId());
        }
        final Integer _tmp = entity.isOfficial() == null ? null : (entity.isOfficial() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isPublic() == null ? null : (entity.isPublic() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2 = entity.getOnlyAdminCanPost() == null ? null : (entity.getOnlyAdminCanPost() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final String _tmp_3 = __amityTagsTypeConverter.amityTagsToString(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        if (entity.getPostsCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPostsCount());
        }
        if (entity.getMembersCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMembersCount());
        }
        final Integer _tmp_5 = entity.isJoined() == null ? null : (entity.isJoined() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final String _tmp_6 = __amityTagsTypeConverter.ekoCategoryIdsToString(entity.getCategoryIds());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final Integer _tmp_7 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_7);
        }
        if (entity.getMid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMid());
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt());
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_8);
        }
        final Integer _tmp_9 = entity.getNeedApprovalOnPostCreation() == null ? null : (entity.getNeedApprovalOnPostCreation() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_9);
        }
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_10 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_11);
        }
      }
    };
    this.__deletionAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `community` WHERE `communityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityEntity entity) {
        if (entity.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCommunityId());
        }
      }
    };
    this.__updateAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `community` SET `communityId` = ?,`channelId` = ?,`description` = ?,`path` = ?,`userId` = ?,`displayName` = ?,`avatarFileId` = ?,`isOfficial` = ?,`isPublic` = ?,`onlyAdminCanPost` = ?,`tags` = ?,`metadata` = ?,`postsCount` = ?,`membersCount` = ?,`isJoined` = ?,`categoryIds` = ?,`isDeleted` = ?,`mid` = ?,`editedAt` = ?,`needApprovalOnPostCreation` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityEntity entity) {
        if (entity.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDisplayName());
        }
        if (entity.getAvatarFileId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatarFileId());
        }
        final Integer _tmp = entity.isOfficial() == null ? null : (entity.isOfficial() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isPublic() == null ? null : (entity.isPublic() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2 = entity.getOnlyAdminCanPost() == null ? null : (entity.getOnlyAdminCanPost() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final String _tmp_3 = __amityTagsTypeConverter.amityTagsToString(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        if (entity.getPostsCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPostsCount());
        }
        if (entity.getMembersCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMembersCount());
        }
        final Integer _tmp_5 = entity.isJoined() == null ? null : (entity.isJoined() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final String _tmp_6 = __amityTagsTypeConverter.ekoCategoryIdsToString(entity.getCategoryIds());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final Integer _tmp_7 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_7);
        }
        if (entity.getMid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMid());
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt());
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_8);
        }
        final Integer _tmp_9 = entity.getNeedApprovalOnPostCreation() == null ? null : (entity.getNeedApprovalOnPostCreation() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_9);
        }
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_10 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_11);
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCommunityId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from community";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE community set isDeleted = 1 where communityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsJoinedImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE community set communityId = ? where communityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsJoinedImpl_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE community set isJoined = ? where communityId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final CommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends CommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final CommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CommunityEntity community) {
    __db.beginTransaction();
    try {
      EkoCommunityDao_Impl.super.insert(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CommunityEntity> communities) {
    __db.beginTransaction();
    try {
      EkoCommunityDao_Impl.super.insert(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommunityEntity community) {
    __db.beginTransaction();
    try {
      EkoCommunityDao_Impl.super.update(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CommunityEntity> communities) {
    __db.beginTransaction();
    try {
      EkoCommunityDao_Impl.super.update(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsJoined(final String communityId) {
    __db.beginTransaction();
    try {
      EkoCommunityDao_Impl.super.updateIsJoined(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  Completable deleteByCommunityIdImpl(final String communityId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
        int _argIndex = 1;
        if (communityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, communityId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
        }
      }
    });
  }

  @Override
  void updateIsJoinedImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl.acquire();
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsJoinedImpl.release(_stmt);
    }
  }

  @Override
  void updateIsJoinedImpl(final String communityId, final Boolean isJoined) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl_1.acquire();
    int _argIndex = 1;
    final Integer _tmp = isJoined == null ? null : (isJoined ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsJoinedImpl_1.release(_stmt);
    }
  }

  @Override
  Flowable<CommunityEntity> getByCommunityIdImpl(final String communityId) {
    final String _sql = "SELECT * from community where community.communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"community"}, new Callable<CommunityEntity>() {
      @Override
      public CommunityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CommunityEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
            _result.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final AmityTags _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
            _result.setTags(_tmpTags);
            final JsonObject _tmpMetadata;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            _result.setMetadata(_tmpMetadata);
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _result.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _result.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setJoined(_tmpIsJoined);
            final EkoCategoryIds _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
            _result.setCategoryIds(_tmpCategoryIds);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final DateTime _tmpEditedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
            _result.setEditedAt(_tmpEditedAt);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
            _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final DateTime _tmpCreatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _result.setUpdatedAt(_tmpUpdatedAt);
          } else {
            _result = null;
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

  @Override
  Flowable<List<CommunityEntity>> observeByCommunityIdsImpl(final List<String> communityIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId in (");
    final int _inputSize = communityIds == null ? 1 : communityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : communityIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createFlowable(__db, false, new String[] {"community"}, new Callable<List<CommunityEntity>>() {
      @Override
      public List<CommunityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityEntity _item_1;
            _item_1 = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _item_1.setCommunityId(_tmpCommunityId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_1.setChannelId(_tmpChannelId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item_1.setPath(_tmpPath);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item_1.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item_1.setAvatarFileId(_tmpAvatarFileId);
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
            _item_1.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final AmityTags _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
            _item_1.setTags(_tmpTags);
            final JsonObject _tmpMetadata;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            _item_1.setMetadata(_tmpMetadata);
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _item_1.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _item_1.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1.setJoined(_tmpIsJoined);
            final EkoCategoryIds _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
            _item_1.setCategoryIds(_tmpCategoryIds);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item_1.setMid(_tmpMid);
            final DateTime _tmpEditedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
            _item_1.setEditedAt(_tmpEditedAt);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
            _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final DateTime _tmpCreatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item_1);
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

  @Override
  CommunityEntity getByIdNowImpl(final String communityId) {
    final String _sql = "SELECT * from community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
        _result.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final AmityTags _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
        _result.setTags(_tmpTags);
        final JsonObject _tmpMetadata;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setMetadata(_tmpMetadata);
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _result.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setJoined(_tmpIsJoined);
        final EkoCategoryIds _tmpCategoryIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
        _result.setCategoryIds(_tmpCategoryIds);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final DateTime _tmpEditedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
        _result.setEditedAt(_tmpEditedAt);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final DateTime _tmpCreatedAt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<CommunityEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId IN (");
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityEntity _item_1;
        _item_1 = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item_1.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
        _item_1.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final AmityTags _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
        _item_1.setTags(_tmpTags);
        final JsonObject _tmpMetadata;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _item_1.setMetadata(_tmpMetadata);
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _item_1.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _item_1.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
        _item_1.setJoined(_tmpIsJoined);
        final EkoCategoryIds _tmpCategoryIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
        _item_1.setCategoryIds(_tmpCategoryIds);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final DateTime _tmpEditedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
        _item_1.setEditedAt(_tmpEditedAt);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
        _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final DateTime _tmpCreatedAt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(final String keyword,
      final String categoryId, final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 7;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 8;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 9;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community", "category") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(final String keyword,
      final String categoryId, final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 7;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 8;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 9;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community", "category") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(
      final String keyword, final String categoryId, final boolean isSortByDisplayName,
      final boolean isSortByCreatedACS, final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 7;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 8;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 9;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community", "category") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 6;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 7;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 8;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 6;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 7;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 8;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    final int _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 6;
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 7;
    final int _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 8;
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_10);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_11);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_12 == null ? null : _tmp_12 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_13);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_14 == null ? null : _tmp_14 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_16;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_16 == null ? null : _tmp_16 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl() {
    final String _sql = "SELECT community.*, recommended_community.* from community, recommended_community where community.communityId = recommended_community.communityId order by recommended_community.createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, "community", "recommended_community") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl() {
    final String _sql = "SELECT community.*, trending_community.* from community, trending_community where community.communityId = trending_community.communityId order by trending_community.createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityEntity> create() {
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, "community", "trending_community") {
          @Override
          @NonNull
          protected List<CommunityEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _res = new ArrayList<CommunityEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final AmityTags _tmpTags;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_3);
              _item.setTags(_tmpTags);
              final JsonObject _tmpMetadata;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
              _item.setJoined(_tmpIsJoined);
              final EkoCategoryIds _tmpCategoryIds;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _tmpCategoryIds = __amityTagsTypeConverter.stringToEkoCategoryIds(_tmp_6);
              _item.setCategoryIds(_tmpCategoryIds);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final DateTime _tmpEditedAt;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
              _item.setEditedAt(_tmpEditedAt);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final DateTime _tmpCreatedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
