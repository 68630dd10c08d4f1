package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import io.reactivex.Flowable;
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
public final class EkoCommunityMembershipDao_Impl extends EkoCommunityMembershipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityMembershipEntity> __insertionAdapterOfCommunityMembershipEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __deletionAdapterOfCommunityMembershipEntity;

  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __updateAdapterOfCommunityMembershipEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  public EkoCommunityMembershipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMembershipEntity = new EntityInsertionAdapter<CommunityMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityMembershipEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChannelId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getCommunityMembership() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCommunityMembership());
        }
        final Integer _tmp_1 = entity.isBanned() == null ? null : (entity.isBanned() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `community_membership` WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityMembershipEntity entity) {
        if (entity.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCommunityId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `community_membership` SET `id` = ?,`userId` = ?,`communityId` = ?,`channelId` = ?,`metadata` = ?,`communityMembership` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityMembershipEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChannelId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getCommunityMembership() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCommunityMembership());
        }
        final Integer _tmp_1 = entity.isBanned() == null ? null : (entity.isBanned() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCommunityId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from community_membership";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from community_membership where community_membership.communityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE community_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final CommunityMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends CommunityMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CommunityMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommunityMembershipEntity member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final CommunityMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommunityMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CommunityMembershipEntity member) {
    __db.beginTransaction();
    try {
      EkoCommunityMembershipDao_Impl.super.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CommunityMembershipEntity> member) {
    __db.beginTransaction();
    try {
      EkoCommunityMembershipDao_Impl.super.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      EkoCommunityMembershipDao_Impl.super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCommunityId(final String communityId) {
    __db.beginTransaction();
    try {
      EkoCommunityMembershipDao_Impl.super.deleteByCommunityId(communityId);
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
  void deleteByCommunityIdImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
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
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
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
  CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(final String communityId,
      final String userId) {
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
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
        final JsonObject _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        final Boolean _tmpIsBanned;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        _tmpIsBanned = _tmp_1 == null ? null : _tmp_1 != 0;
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
  CommunityMembershipEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from community_membership where id = ? LIMIT 1";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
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
        final JsonObject _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        final Boolean _tmpIsBanned;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        _tmpIsBanned = _tmp_1 == null ? null : _tmp_1 != 0;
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
  Flowable<CommunityMembershipEntity> getByIdImpl(final String communityId, final String userId) {
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"community_membership"}, new Callable<CommunityMembershipEntity>() {
      @Override
      public CommunityMembershipEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CommunityMembershipEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new CommunityMembershipEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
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
            final JsonObject _tmpMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            _result.setMetadata(_tmpMetadata);
            final String _tmpCommunityMembership;
            if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
              _tmpCommunityMembership = null;
            } else {
              _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
            }
            _result.setCommunityMembership(_tmpCommunityMembership);
            final Boolean _tmpIsBanned;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            }
            _tmpIsBanned = _tmp_1 == null ? null : _tmp_1 != 0;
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
  List<CommunityMembershipEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_membership where userId in (");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityMembershipEntity _item_1;
        _item_1 = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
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
        final JsonObject _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _item_1.setMetadata(_tmpMetadata);
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _item_1.setCommunityMembership(_tmpCommunityMembership);
        final Boolean _tmpIsBanned;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        _tmpIsBanned = _tmp_1 == null ? null : _tmp_1 != 0;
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
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(
      final String communityId, final List<String> role, final List<String> memberships,
      final boolean isSortByCreatedACS, final String queryRoles, final String queryMemberships,
      final String querySortOption) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    final int _inputSize = memberships == null ? 1 : memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userId in (SELECT userId from community_role where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = role == null ? 1 : role.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 8 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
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
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 3 + _inputSize;
    if (role == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : role) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (queryRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryRoles);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (queryMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryMemberships);
    }
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (querySortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, querySortOption);
    }
    _argIndex = 7 + _inputSize + _inputSize_1;
    final int _tmp = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 8 + _inputSize + _inputSize_1;
    final int _tmp_1 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityMembershipEntity> create() {
        return new LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, "community_membership", "community_member_query_token", "community_role") {
          @Override
          @NonNull
          protected List<CommunityMembershipEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityMembershipEntity> _res = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityMembershipEntity _item_2;
              _item_2 = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item_2.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item_2.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmpChannelId);
              final JsonObject _tmpMetadata;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
              _item_2.setMetadata(_tmpMetadata);
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item_2.setCommunityMembership(_tmpCommunityMembership);
              final Boolean _tmpIsBanned;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              _tmpIsBanned = _tmp_3 == null ? null : _tmp_3 != 0;
              _item_2.setBanned(_tmpIsBanned);
              final AmityRoles _tmpRoles;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_4);
              _item_2.setRoles(_tmpRoles);
              final AmityPermissions _tmpPermissions;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfPermissions);
              }
              _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_5);
              _item_2.setPermissions(_tmpPermissions);
              final DateTime _tmpCreatedAt;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item_2.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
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
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(
      final String communityId, final List<String> memberships, final boolean isSortByCreatedACS,
      final String queryRoles, final String queryMemberships, final String querySortOption) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    final int _inputSize = memberships == null ? 1 : memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 7 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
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
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 3 + _inputSize;
    if (queryRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryRoles);
    }
    _argIndex = 4 + _inputSize;
    if (queryMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryMemberships);
    }
    _argIndex = 5 + _inputSize;
    if (querySortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, querySortOption);
    }
    _argIndex = 6 + _inputSize;
    final int _tmp = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 7 + _inputSize;
    final int _tmp_1 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CommunityMembershipEntity> create() {
        return new LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, "community_membership", "community_member_query_token") {
          @Override
          @NonNull
          protected List<CommunityMembershipEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityMembershipEntity> _res = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CommunityMembershipEntity _item_1;
              _item_1 = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_1.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item_1.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_1.setChannelId(_tmpChannelId);
              final JsonObject _tmpMetadata;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
              _item_1.setMetadata(_tmpMetadata);
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item_1.setCommunityMembership(_tmpCommunityMembership);
              final Boolean _tmpIsBanned;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              _tmpIsBanned = _tmp_3 == null ? null : _tmp_3 != 0;
              _item_1.setBanned(_tmpIsBanned);
              final AmityRoles _tmpRoles;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_4);
              _item_1.setRoles(_tmpRoles);
              final AmityPermissions _tmpPermissions;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfPermissions);
              }
              _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_5);
              _item_1.setPermissions(_tmpPermissions);
              final DateTime _tmpCreatedAt;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item_1.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
              _item_1.setUpdatedAt(_tmpUpdatedAt);
              _res.add(_item_1);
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
