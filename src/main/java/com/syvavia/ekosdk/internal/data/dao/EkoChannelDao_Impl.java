package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.AmityTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import io.reactivex.rxjava3.core.Flowable;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import org.joda.time.DateTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelDao_Impl extends EkoChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoChannelEntity> __insertionAdapterOfEkoChannelEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final AmityTagsTypeConverter __amityTagsTypeConverter = new AmityTagsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __deletionAdapterOfEkoChannelEntity;

  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __updateAdapterOfEkoChannelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  public EkoChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelEntity = new EntityInsertionAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`channelType`,`displayName`,`avatarFileId`,`metadata`,`tags`,`memberCount`,`messageCount`,`isRateLimited`,`isMuted`,`isDeleted`,`lastActivity`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoChannelEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getChannelType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelType());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getAvatarFileId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __amityTagsTypeConverter.amityTagsToString(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getMemberCount());
        statement.bindLong(8, entity.getMessageCount());
        final int _tmp_2 = entity.isRateLimited() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isMuted() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getLastActivity());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoChannelEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
      }
    };
    this.__updateAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`channelType` = ?,`displayName` = ?,`avatarFileId` = ?,`metadata` = ?,`tags` = ?,`memberCount` = ?,`messageCount` = ?,`isRateLimited` = ?,`isMuted` = ?,`isDeleted` = ?,`lastActivity` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoChannelEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getChannelType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelType());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getAvatarFileId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __amityTagsTypeConverter.amityTagsToString(entity.getTags());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getMemberCount());
        statement.bindLong(8, entity.getMessageCount());
        final int _tmp_2 = entity.isRateLimited() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isMuted() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getLastActivity());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set lastActivity = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set messageCount = ? where channelId = ? and messageCount < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set channelId = ? where channelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final EkoChannelEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoChannelEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EkoChannelEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoChannelEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoChannelEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoChannelEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoChannelEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEkoChannelEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EkoChannelEntity channel) {
    __db.beginTransaction();
    try {
      EkoChannelDao_Impl.super.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoChannelEntity> channels) {
    __db.beginTransaction();
    try {
      EkoChannelDao_Impl.super.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoChannelEntity channel) {
    __db.beginTransaction();
    try {
      EkoChannelDao_Impl.super.update(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String channelId) {
    __db.beginTransaction();
    try {
      EkoChannelDao_Impl.super.deleteById(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
    __db.beginTransaction();
    try {
      EkoChannelDao_Impl.super.deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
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
  void deleteByIdImpl(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdImpl.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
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
      __preparedStmtOfDeleteByIdImpl.release(_stmt);
    }
  }

  @Override
  public void updateLastActivity(final String channelId, final DateTime lastActivity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
    int _argIndex = 1;
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(lastActivity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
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
      __preparedStmtOfUpdateLastActivity.release(_stmt);
    }
  }

  @Override
  public void updateMessageCount(final String channelId, final int messageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageCount);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageCount);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageCount.release(_stmt);
    }
  }

  @Override
  public void updateUnreadCount(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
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
      __preparedStmtOfUpdateUnreadCount.release(_stmt);
    }
  }

  @Override
  Flowable<List<EkoChannelWithMembershipAndExtra>> getAllJoinedChannelsImpl(final String userId,
      final String membership) {
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId in (SELECT channelId from channel_membership where membership = ? and userId = ?) and channel_membership.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (membership == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"channel", "channel_membership",
        "channel_extra"}, new Callable<List<EkoChannelWithMembershipAndExtra>>() {
      @Override
      public List<EkoChannelWithMembershipAndExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EkoChannelWithMembershipAndExtra _item;
            _item = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item.setAvatarFileId(_tmpAvatarFileId);
            final JsonObject _tmpMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            _item.setMetadata(_tmpMetadata);
            final AmityTags _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_1);
            _item.setTags(_tmpTags);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _item.setMemberCount(_tmpMemberCount);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _item.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_2 != 0;
            _item.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_3 != 0;
            _item.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final DateTime _tmpLastActivity;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
            _item.setLastActivity(_tmpLastActivity);
            final DateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final int _tmpMembershipReadToSegment;
            _tmpMembershipReadToSegment = _cursor.getInt(_cursorIndexOfMembershipReadToSegment);
            _item.setMembershipReadToSegment(_tmpMembershipReadToSegment);
            final int _tmpExtraLocalReadToSegment;
            _tmpExtraLocalReadToSegment = _cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
            _item.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
            final int _tmpMembershipLastMentionedSegment;
            _tmpMembershipLastMentionedSegment = _cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
            _item.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
            final int _tmpExtraLocalLastMentionedSegment;
            _tmpExtraLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
            _item.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
            _result.add(_item);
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
  DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(
      final String userId, final String[] channelTypes, final boolean isFilterByTags,
      final String[] includingTags, final String[] excludingTags,
      final boolean isFilterByMemberships, final String[] memberships, final Boolean isDeleted) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel_membership.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel.channelType in (");
    final int _inputSize = channelTypes == null ? 1 : channelTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_1 = includingTags == null ? 1 : includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_2 = memberships == null ? 1 : memberships.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") else channel.channelId is not null end and channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = excludingTags == null ? 1 : excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else channel.channelId is not null end order by channel.lastActivity DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (channelTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : channelTypes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = isFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    if (includingTags == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : includingTags) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    final int _tmp_1 = isFilterByMemberships ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (memberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : memberships) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_2);
        }
        _argIndex++;
      }
    }
    _argIndex = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2;
    if (excludingTags == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_3 : excludingTags) {
        if (_item_3 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_3);
        }
        _argIndex++;
      }
    }
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final Integer _tmp_2 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final Integer _tmp_3 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    return new DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<EkoChannelWithMembershipAndExtra> create() {
        return new LimitOffsetDataSource<EkoChannelWithMembershipAndExtra>(__db, _statement, false, true, "channel", "channel_membership", "channel_extra", "channel_tag") {
          @Override
          @NonNull
          protected List<EkoChannelWithMembershipAndExtra> convertRows(
              @NonNull final Cursor cursor) {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(cursor, "isRateLimited");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_readToSegment");
            final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localReadToSegment");
            final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_lastMentionedSegment");
            final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localLastMentionedSegment");
            final List<EkoChannelWithMembershipAndExtra> _res = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
            while (cursor.moveToNext()) {
              final EkoChannelWithMembershipAndExtra _item_4;
              _item_4 = new EkoChannelWithMembershipAndExtra();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_4.setChannelId(_tmpChannelId);
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChannelType)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
              }
              _item_4.setChannelType(_tmpChannelType);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item_4.setDisplayName(_tmpDisplayName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item_4.setAvatarFileId(_tmpAvatarFileId);
              final JsonObject _tmpMetadata;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item_4.setMetadata(_tmpMetadata);
              final AmityTags _tmpTags;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_5);
              _item_4.setTags(_tmpTags);
              final int _tmpMemberCount;
              _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              _item_4.setMemberCount(_tmpMemberCount);
              final int _tmpMessageCount;
              _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
              _item_4.setMessageCount(_tmpMessageCount);
              final boolean _tmpIsRateLimited;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsRateLimited);
              _tmpIsRateLimited = _tmp_6 != 0;
              _item_4.setRateLimited(_tmpIsRateLimited);
              final boolean _tmpIsMuted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsMuted);
              _tmpIsMuted = _tmp_7 != 0;
              _item_4.setMuted(_tmpIsMuted);
              final boolean _tmpIsDeleted;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_8 != 0;
              _item_4.setDeleted(_tmpIsDeleted);
              final DateTime _tmpLastActivity;
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfLastActivity);
              }
              _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
              _item_4.setLastActivity(_tmpLastActivity);
              final DateTime _tmpCreatedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item_4.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item_4.setUpdatedAt(_tmpUpdatedAt);
              final int _tmpMembershipReadToSegment;
              _tmpMembershipReadToSegment = cursor.getInt(_cursorIndexOfMembershipReadToSegment);
              _item_4.setMembershipReadToSegment(_tmpMembershipReadToSegment);
              final int _tmpExtraLocalReadToSegment;
              _tmpExtraLocalReadToSegment = cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
              _item_4.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
              final int _tmpMembershipLastMentionedSegment;
              _tmpMembershipLastMentionedSegment = cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
              _item_4.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
              final int _tmpExtraLocalLastMentionedSegment;
              _tmpExtraLocalLastMentionedSegment = cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
              _item_4.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
              _res.add(_item_4);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  Flowable<EkoChannelEntity> getLatestChannelImpl(final String[] types,
      final boolean isFilterByMemberships, final String userId, final String[] memberships,
      final boolean isIncludingTags, final String[] includingTags, final boolean isExcludingTags,
      final String[] excludingTags, final Boolean isDeleted, final int hash, final int nonce,
      final DateTime now) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel where channel.channelType in (");
    final int _inputSize = types == null ? 1 : types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_1 = memberships == null ? 1 : memberships.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_2 = includingTags == null ? 1 : includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = excludingTags == null ? 1 : excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else channel.channelId is not null end and channel.updatedAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel.channelId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) order by channel.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (types == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : types) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    final int _tmp = isFilterByMemberships ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2 + _inputSize;
    if (memberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : memberships) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    final int _tmp_1 = isIncludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (includingTags == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : includingTags) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_2);
        }
        _argIndex++;
      }
    }
    _argIndex = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    final int _tmp_2 = isExcludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2;
    if (excludingTags == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_3 : excludingTags) {
        if (_item_3 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_3);
        }
        _argIndex++;
      }
    }
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final Integer _tmp_3 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final Integer _tmp_4 = isDeleted == null ? null : (isDeleted ? 1 : 0);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(now);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    _statement.bindLong(_argIndex, nonce);
    return RxRoom.createFlowable(__db, false, new String[] {"channel", "channel_membership",
        "channel_tag", "amity_paging_id"}, new Callable<EkoChannelEntity>() {
      @Override
      public EkoChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoChannelEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoChannelEntity();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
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
            final JsonObject _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_6);
            _result.setMetadata(_tmpMetadata);
            final AmityTags _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_7);
            _result.setTags(_tmpTags);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _result.setMemberCount(_tmpMemberCount);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_8 != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_9 != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_10 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final DateTime _tmpLastActivity;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _result.setLastActivity(_tmpLastActivity);
            final DateTime _tmpCreatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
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
  EkoChannelWithMembershipAndExtra getByIdNowImpl(final String channelId) {
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      final EkoChannelWithMembershipAndExtra _result;
      if (_cursor.moveToFirst()) {
        _result = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _result.setChannelType(_tmpChannelType);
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
        final JsonObject _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final AmityTags _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_1);
        _result.setTags(_tmpTags);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _result.setMemberCount(_tmpMemberCount);
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _result.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRateLimited);
        _tmpIsRateLimited = _tmp_2 != 0;
        _result.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp_3 != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final DateTime _tmpLastActivity;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _result.setLastActivity(_tmpLastActivity);
        final DateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpMembershipReadToSegment;
        _tmpMembershipReadToSegment = _cursor.getInt(_cursorIndexOfMembershipReadToSegment);
        _result.setMembershipReadToSegment(_tmpMembershipReadToSegment);
        final int _tmpExtraLocalReadToSegment;
        _tmpExtraLocalReadToSegment = _cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
        _result.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
        final int _tmpMembershipLastMentionedSegment;
        _tmpMembershipLastMentionedSegment = _cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
        _result.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
        final int _tmpExtraLocalLastMentionedSegment;
        _tmpExtraLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
        _result.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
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
  List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId  IN (");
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
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EkoChannelWithMembershipAndExtra _item_1;
        _item_1 = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _item_1.setChannelType(_tmpChannelType);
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
        final JsonObject _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _item_1.setMetadata(_tmpMetadata);
        final AmityTags _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_1);
        _item_1.setTags(_tmpTags);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _item_1.setMemberCount(_tmpMemberCount);
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _item_1.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRateLimited);
        _tmpIsRateLimited = _tmp_2 != 0;
        _item_1.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp_3 != 0;
        _item_1.setMuted(_tmpIsMuted);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final DateTime _tmpLastActivity;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _item_1.setLastActivity(_tmpLastActivity);
        final DateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpMembershipReadToSegment;
        _tmpMembershipReadToSegment = _cursor.getInt(_cursorIndexOfMembershipReadToSegment);
        _item_1.setMembershipReadToSegment(_tmpMembershipReadToSegment);
        final int _tmpExtraLocalReadToSegment;
        _tmpExtraLocalReadToSegment = _cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
        _item_1.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
        final int _tmpMembershipLastMentionedSegment;
        _tmpMembershipLastMentionedSegment = _cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
        _item_1.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
        final int _tmpExtraLocalLastMentionedSegment;
        _tmpExtraLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
        _item_1.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(final String channelId) {
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"channel", "channel_membership",
        "channel_extra"}, new Callable<EkoChannelWithMembershipAndExtra>() {
      @Override
      public EkoChannelWithMembershipAndExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          final EkoChannelWithMembershipAndExtra _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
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
            final JsonObject _tmpMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            _result.setMetadata(_tmpMetadata);
            final AmityTags _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_1);
            _result.setTags(_tmpTags);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _result.setMemberCount(_tmpMemberCount);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_2 != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_3 != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final DateTime _tmpLastActivity;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
            _result.setLastActivity(_tmpLastActivity);
            final DateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final int _tmpMembershipReadToSegment;
            _tmpMembershipReadToSegment = _cursor.getInt(_cursorIndexOfMembershipReadToSegment);
            _result.setMembershipReadToSegment(_tmpMembershipReadToSegment);
            final int _tmpExtraLocalReadToSegment;
            _tmpExtraLocalReadToSegment = _cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
            _result.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
            final int _tmpMembershipLastMentionedSegment;
            _tmpMembershipLastMentionedSegment = _cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
            _result.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
            final int _tmpExtraLocalLastMentionedSegment;
            _tmpExtraLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
            _result.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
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
  public Flowable<List<String>> getActiveIds(final String userId) {
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"channel",
        "channel_membership"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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
  List<String> getInactiveIds(final String userId) {
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, EkoChannelWithMembershipAndExtra> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<EkoChannelWithMembershipAndExtra>(sqlQuery, __db, "channel", "channel_membership", "channel_extra", "amity_paging_id") {
      @Override
      @NonNull
      protected List<EkoChannelWithMembershipAndExtra> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndex(cursor, "membership_readToSegment");
        final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndex(cursor, "extra_localReadToSegment");
        final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndex(cursor, "membership_lastMentionedSegment");
        final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndex(cursor, "extra_localLastMentionedSegment");
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
        final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "channelType");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
        final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
        final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(cursor, "memberCount");
        final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndex(cursor, "messageCount");
        final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndex(cursor, "isRateLimited");
        final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
        final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndex(cursor, "lastActivity");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EkoChannelWithMembershipAndExtra _item;
          _item = new EkoChannelWithMembershipAndExtra();
          if (_cursorIndexOfMembershipReadToSegment != -1) {
            final int _tmpMembershipReadToSegment;
            _tmpMembershipReadToSegment = cursor.getInt(_cursorIndexOfMembershipReadToSegment);
            _item.setMembershipReadToSegment(_tmpMembershipReadToSegment);
          }
          if (_cursorIndexOfExtraLocalReadToSegment != -1) {
            final int _tmpExtraLocalReadToSegment;
            _tmpExtraLocalReadToSegment = cursor.getInt(_cursorIndexOfExtraLocalReadToSegment);
            _item.setExtraLocalReadToSegment(_tmpExtraLocalReadToSegment);
          }
          if (_cursorIndexOfMembershipLastMentionedSegment != -1) {
            final int _tmpMembershipLastMentionedSegment;
            _tmpMembershipLastMentionedSegment = cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment);
            _item.setMembershipLastMentionedSegment(_tmpMembershipLastMentionedSegment);
          }
          if (_cursorIndexOfExtraLocalLastMentionedSegment != -1) {
            final int _tmpExtraLocalLastMentionedSegment;
            _tmpExtraLocalLastMentionedSegment = cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment);
            _item.setExtraLocalLastMentionedSegment(_tmpExtraLocalLastMentionedSegment);
          }
          if (_cursorIndexOfChannelId != -1) {
            final String _tmpChannelId;
            if (cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
          }
          if (_cursorIndexOfChannelType != -1) {
            final String _tmpChannelType;
            if (cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
          }
          if (_cursorIndexOfDisplayName != -1) {
            final String _tmpDisplayName;
            if (cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
          }
          if (_cursorIndexOfAvatarFileId != -1) {
            final String _tmpAvatarFileId;
            if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item.setAvatarFileId(_tmpAvatarFileId);
          }
          if (_cursorIndexOfMetadata != -1) {
            final JsonObject _tmpMetadata;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            _item.setMetadata(_tmpMetadata);
          }
          if (_cursorIndexOfTags != -1) {
            final AmityTags _tmpTags;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __amityTagsTypeConverter.stringToAmityTags(_tmp_1);
            _item.setTags(_tmpTags);
          }
          if (_cursorIndexOfMemberCount != -1) {
            final int _tmpMemberCount;
            _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
            _item.setMemberCount(_tmpMemberCount);
          }
          if (_cursorIndexOfMessageCount != -1) {
            final int _tmpMessageCount;
            _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
            _item.setMessageCount(_tmpMessageCount);
          }
          if (_cursorIndexOfIsRateLimited != -1) {
            final boolean _tmpIsRateLimited;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_2 != 0;
            _item.setRateLimited(_tmpIsRateLimited);
          }
          if (_cursorIndexOfIsMuted != -1) {
            final boolean _tmpIsMuted;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_3 != 0;
            _item.setMuted(_tmpIsMuted);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpIsDeleted);
          }
          if (_cursorIndexOfLastActivity != -1) {
            final DateTime _tmpLastActivity;
            final String _tmp_5;
            if (cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
            _item.setLastActivity(_tmpLastActivity);
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final DateTime _tmpCreatedAt;
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _item.setCreatedAt(_tmpCreatedAt);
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
            _item.setUpdatedAt(_tmpUpdatedAt);
          }
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
