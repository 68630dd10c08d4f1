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
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;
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
public final class EkoChannelMembershipDao_Impl extends EkoChannelMembershipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __deletionAdapterOfChannelMembershipEntity;

  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __updateAdapterOfChannelMembershipEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadToSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMentionedSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMembership;

  public EkoChannelMembershipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `channel_membership` (`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`id`,`channelId`,`userId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelMembershipEntity entity) {
        statement.bindLong(1, entity.getReadToSegment());
        statement.bindLong(2, entity.getLastMentionedSegment());
        if (entity.getMembership() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMembership());
        }
        final int _tmp = entity.isMuted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isBanned() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChannelId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `channel_membership` WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelMembershipEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `channel_membership` SET `readToSegment` = ?,`lastMentionedSegment` = ?,`membership` = ?,`isMuted` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`id` = ?,`channelId` = ?,`userId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelMembershipEntity entity) {
        statement.bindLong(1, entity.getReadToSegment());
        statement.bindLong(2, entity.getLastMentionedSegment());
        if (entity.getMembership() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMembership());
        }
        final int _tmp = entity.isMuted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isBanned() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChannelId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChannelId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel_membership";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_membership set userId = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel_membership where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_membership set readToSegment = ? where channelId = ? and userId = ? and readToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_membership set lastMentionedSegment = ? where channelId = ? and userId = ? and lastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMembership = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel_membership set membership = ?, isBanned = (? = 'banned') where channelId = ? and userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends ChannelMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ChannelMembershipEntity model) {
    __db.beginTransaction();
    try {
      EkoChannelMembershipDao_Impl.super.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChannelMembershipEntity> models) {
    __db.beginTransaction();
    try {
      EkoChannelMembershipDao_Impl.super.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChannelMembershipEntity model) {
    __db.beginTransaction();
    try {
      EkoChannelMembershipDao_Impl.super.update(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      EkoChannelMembershipDao_Impl.super.updateUser(userId);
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
  void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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
      __preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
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
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  @Override
  public void updateReadToSegment(final String channelId, final String userId,
      final int readToSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadToSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readToSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, readToSegment);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadToSegment.release(_stmt);
    }
  }

  @Override
  public void updateLastMentionedSegment(final String channelId, final String userId,
      final int lastMentionedSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMentionedSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastMentionedSegment.release(_stmt);
    }
  }

  @Override
  public void updateMembership(final String channelId, final String userId,
      final String membership) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMembership.acquire();
    int _argIndex = 1;
    if (membership == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    if (membership == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, membership);
    }
    _argIndex = 3;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 4;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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
      __preparedStmtOfUpdateMembership.release(_stmt);
    }
  }

  @Override
  public ChannelMembershipEntity getByIdNow(final String id) {
    final String _sql = "SELECT * from channel_membership where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ChannelMembershipEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ChannelMembershipEntity();
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _result.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _result.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _result.setBanned(_tmpIsBanned);
        final AmityRoles _tmpRoles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
        _result.setRoles(_tmpRoles);
        final AmityPermissions _tmpPermissions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3);
        _result.setPermissions(_tmpPermissions);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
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
  public List<ChannelMembershipEntity> getByIdsNow(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelMembershipEntity _item_1;
        _item_1 = new ChannelMembershipEntity();
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _item_1.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _item_1.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _item_1.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _item_1.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _item_1.setBanned(_tmpIsBanned);
        final AmityRoles _tmpRoles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
        _item_1.setRoles(_tmpRoles);
        final AmityPermissions _tmpPermissions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3);
        _item_1.setPermissions(_tmpPermissions);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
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
  Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"channel_membership"}, new Callable<ChannelMembershipEntity>() {
      @Override
      public ChannelMembershipEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChannelMembershipEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new ChannelMembershipEntity();
            final int _tmpReadToSegment;
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _result.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_1 != 0;
            _result.setBanned(_tmpIsBanned);
            final AmityRoles _tmpRoles;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
            _result.setRoles(_tmpRoles);
            final AmityPermissions _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3);
            _result.setPermissions(_tmpPermissions);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final DateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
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
  public ChannelMembershipEntity getByChannelIdAndUserIdNow(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ChannelMembershipEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ChannelMembershipEntity();
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _result.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _result.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _result.setBanned(_tmpIsBanned);
        final AmityRoles _tmpRoles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
        _result.setRoles(_tmpRoles);
        final AmityPermissions _tmpPermissions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3);
        _result.setPermissions(_tmpPermissions);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final DateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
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
  DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(final String channelId,
      final boolean isFilterByRoles, final List<String> roles, final List<String> memberships,
      final Boolean isMuted, final boolean isSortByCreatedACS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and membership in (");
    final int _inputSize = memberships == null ? 1 : memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else userId is not null end order by  case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc,  case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (memberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : memberships) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    final Integer _tmp = isMuted == null ? null : (isMuted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3 + _inputSize;
    final int _tmp_1 = isFilterByRoles ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4 + _inputSize;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 5 + _inputSize;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    final int _tmp_2 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6 + _inputSize + _inputSize_1;
    final int _tmp_3 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    return new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _statement, false, true, "channel_membership", "channel_role") {
          @Override
          @NonNull
          protected List<ChannelMembershipEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
            final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<ChannelMembershipEntity> _res = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChannelMembershipEntity _item_2;
              _item_2 = new ChannelMembershipEntity();
              final int _tmpReadToSegment;
              _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
              _item_2.setReadToSegment(_tmpReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
              _item_2.setLastMentionedSegment(_tmpLastMentionedSegment);
              final String _tmpMembership;
              if (cursor.isNull(_cursorIndexOfMembership)) {
                _tmpMembership = null;
              } else {
                _tmpMembership = cursor.getString(_cursorIndexOfMembership);
              }
              _item_2.setMembership(_tmpMembership);
              final boolean _tmpIsMuted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsMuted);
              _tmpIsMuted = _tmp_4 != 0;
              _item_2.setMuted(_tmpIsMuted);
              final boolean _tmpIsBanned;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsBanned);
              _tmpIsBanned = _tmp_5 != 0;
              _item_2.setBanned(_tmpIsBanned);
              final AmityRoles _tmpRoles;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_6);
              _item_2.setRoles(_tmpRoles);
              final AmityPermissions _tmpPermissions;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfPermissions);
              }
              _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_7);
              _item_2.setPermissions(_tmpPermissions);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item_2.setId(_tmpId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmpUserId);
              final DateTime _tmpCreatedAt;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
              _item_2.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
              _item_2.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item_2);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  PagingSource<Integer, ChannelMembershipEntity> getPagingSource(final String channelId,
      final boolean isFilterByRoles, final List<String> roles, final List<String> memberships,
      final Boolean isMuted, final boolean isSortByCreatedACS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and membership in (");
    final int _inputSize = memberships == null ? 1 : memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else userId is not null end order by  case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc,  case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (memberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : memberships) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    final Integer _tmp = isMuted == null ? null : (isMuted ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3 + _inputSize;
    final int _tmp_1 = isFilterByRoles ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4 + _inputSize;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 5 + _inputSize;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    final int _tmp_2 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 6 + _inputSize + _inputSize_1;
    final int _tmp_3 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    return new LimitOffsetPagingSource<ChannelMembershipEntity>(_statement, __db, "channel_membership", "channel_role") {
      @Override
      @NonNull
      protected List<ChannelMembershipEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
        final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
        final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
        final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
        final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
        final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChannelMembershipEntity _item_2;
          _item_2 = new ChannelMembershipEntity();
          final int _tmpReadToSegment;
          _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
          _item_2.setReadToSegment(_tmpReadToSegment);
          final int _tmpLastMentionedSegment;
          _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
          _item_2.setLastMentionedSegment(_tmpLastMentionedSegment);
          final String _tmpMembership;
          if (cursor.isNull(_cursorIndexOfMembership)) {
            _tmpMembership = null;
          } else {
            _tmpMembership = cursor.getString(_cursorIndexOfMembership);
          }
          _item_2.setMembership(_tmpMembership);
          final boolean _tmpIsMuted;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsMuted);
          _tmpIsMuted = _tmp_4 != 0;
          _item_2.setMuted(_tmpIsMuted);
          final boolean _tmpIsBanned;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsBanned);
          _tmpIsBanned = _tmp_5 != 0;
          _item_2.setBanned(_tmpIsBanned);
          final AmityRoles _tmpRoles;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfRoles)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfRoles);
          }
          _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_6);
          _item_2.setRoles(_tmpRoles);
          final AmityPermissions _tmpPermissions;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfPermissions)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfPermissions);
          }
          _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_7);
          _item_2.setPermissions(_tmpPermissions);
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          _item_2.setId(_tmpId);
          final String _tmpChannelId;
          if (cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
          }
          _item_2.setChannelId(_tmpChannelId);
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          _item_2.setUserId(_tmpUserId);
          final DateTime _tmpCreatedAt;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
          _item_2.setCreatedAt(_tmpCreatedAt);
          final DateTime _tmpUpdatedAt;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
          _item_2.setUpdatedAt(_tmpUpdatedAt);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  @Override
  Flowable<ChannelMembershipEntity> getLatestChannelMembershipImpl(final String channelId,
      final String[] memberships, final boolean isMuted, final String[] roles, final int hash,
      final int nonce, final DateTime now) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channel_membership.channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel_membership.membership in (");
    final int _inputSize = memberships.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and channel_membership.isMuted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel_membership.userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and channel_membership.updatedAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel_membership.userId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) order by channel_membership.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = isMuted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 4 + _inputSize;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(now);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, nonce);
    return RxRoom.createFlowable(__db, false, new String[] {"channel_membership", "channel_role",
        "amity_paging_id"}, new Callable<ChannelMembershipEntity>() {
      @Override
      public ChannelMembershipEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChannelMembershipEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new ChannelMembershipEntity();
            final int _tmpReadToSegment;
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _result.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_2 != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsBanned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_3 != 0;
            _result.setBanned(_tmpIsBanned);
            final AmityRoles _tmpRoles;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_4);
            _result.setRoles(_tmpRoles);
            final AmityPermissions _tmpPermissions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_5);
            _result.setPermissions(_tmpPermissions);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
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
  public PagingSource<Integer, ChannelMembershipEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    return new LimitOffsetPagingSource<ChannelMembershipEntity>(sqlQuery, __db, "channel_membership", "amity_paging_id") {
      @Override
      @NonNull
      protected List<ChannelMembershipEntity> convertRows(@NonNull final Cursor cursor) {
        final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChannelMembershipEntity _item;
          _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityChannelMembershipEntity(cursor);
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

  private ChannelMembershipEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityChannelMembershipEntity(
      @NonNull final Cursor cursor) {
    final ChannelMembershipEntity _entity;
    final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndex(cursor, "readToSegment");
    final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndex(cursor, "lastMentionedSegment");
    final int _cursorIndexOfMembership = CursorUtil.getColumnIndex(cursor, "membership");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(cursor, "isBanned");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndex(cursor, "permissions");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    _entity = new ChannelMembershipEntity();
    if (_cursorIndexOfReadToSegment != -1) {
      final int _tmpReadToSegment;
      _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
      _entity.setReadToSegment(_tmpReadToSegment);
    }
    if (_cursorIndexOfLastMentionedSegment != -1) {
      final int _tmpLastMentionedSegment;
      _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
      _entity.setLastMentionedSegment(_tmpLastMentionedSegment);
    }
    if (_cursorIndexOfMembership != -1) {
      final String _tmpMembership;
      if (cursor.isNull(_cursorIndexOfMembership)) {
        _tmpMembership = null;
      } else {
        _tmpMembership = cursor.getString(_cursorIndexOfMembership);
      }
      _entity.setMembership(_tmpMembership);
    }
    if (_cursorIndexOfIsMuted != -1) {
      final boolean _tmpIsMuted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsMuted);
      _tmpIsMuted = _tmp != 0;
      _entity.setMuted(_tmpIsMuted);
    }
    if (_cursorIndexOfIsBanned != -1) {
      final boolean _tmpIsBanned;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
      _tmpIsBanned = _tmp_1 != 0;
      _entity.setBanned(_tmpIsBanned);
    }
    if (_cursorIndexOfRoles != -1) {
      final AmityRoles _tmpRoles;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRoles);
      }
      _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
      _entity.setRoles(_tmpRoles);
    }
    if (_cursorIndexOfPermissions != -1) {
      final AmityPermissions _tmpPermissions;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPermissions);
      }
      _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3);
      _entity.setPermissions(_tmpPermissions);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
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
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}
