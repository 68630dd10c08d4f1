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
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;
import io.reactivex.Flowable;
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
public final class EkoStreamDao_Impl extends EkoStreamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoStreamEntity> __insertionAdapterOfEkoStreamEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __deletionAdapterOfEkoStreamEntity;

  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __updateAdapterOfEkoStreamEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteImpl;

  public EkoStreamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoStreamEntity = new EntityInsertionAdapter<EkoStreamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stream` (`streamId`,`isReconnecting`,`title`,`description`,`metadata`,`watcherData`,`broadcasterData`,`recordings`,`thumbnailFileId`,`userId`,`status`,`resolution`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
        final int _tmp = entity.isReconnecting() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(entity.getWatcherData());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getBroadcasterData());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonArrayToString(entity.getRecordings());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnailFileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getResolution() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getResolution());
        }
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `stream` WHERE `streamId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
      }
    };
    this.__updateAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `stream` SET `streamId` = ?,`isReconnecting` = ?,`title` = ?,`description` = ?,`metadata` = ?,`watcherData` = ?,`broadcasterData` = ?,`recordings` = ?,`thumbnailFileId` = ?,`userId` = ?,`status` = ?,`resolution` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `streamId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
        final int _tmp = entity.isReconnecting() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(entity.getWatcherData());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getBroadcasterData());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonArrayToString(entity.getRecordings());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnailFileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getResolution() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getResolution());
        }
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        if (entity.getStreamId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStreamId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from stream";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE stream set isDeleted = 1 where isDeleted = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final EkoStreamEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoStreamEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoStreamEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoStreamEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EkoStreamEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoStreamEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoStreamEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoStreamEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoStreamEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEkoStreamEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EkoStreamEntity object) {
    __db.beginTransaction();
    try {
      EkoStreamDao_Impl.super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoStreamEntity> objects) {
    __db.beginTransaction();
    try {
      EkoStreamDao_Impl.super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoStreamEntity object) {
    __db.beginTransaction();
    try {
      EkoStreamDao_Impl.super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDelete() {
    __db.beginTransaction();
    try {
      EkoStreamDao_Impl.super.softDelete();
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
  void softDeleteImpl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteImpl.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSoftDeleteImpl.release(_stmt);
    }
  }

  @Override
  Flowable<EkoStreamEntity> getByIdImpl(final String streamId) {
    final String _sql = "SELECT * from stream where streamId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"stream"}, new Callable<EkoStreamEntity>() {
      @Override
      public EkoStreamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnecting");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherData");
          final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasterData");
          final int _cursorIndexOfRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "recordings");
          final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoStreamEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoStreamEntity();
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            _result.setStreamId(_tmpStreamId);
            final boolean _tmpIsReconnecting;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReconnecting);
            _tmpIsReconnecting = _tmp != 0;
            _result.setReconnecting(_tmpIsReconnecting);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final JsonObject _tmpMetadata;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
            _result.setMetadata(_tmpMetadata);
            final JsonObject _tmpWatcherData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWatcherData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWatcherData);
            }
            _tmpWatcherData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
            _result.setWatcherData(_tmpWatcherData);
            final JsonObject _tmpBroadcasterData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBroadcasterData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBroadcasterData);
            }
            _tmpBroadcasterData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
            _result.setBroadcasterData(_tmpBroadcasterData);
            final JsonArray _tmpRecordings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecordings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecordings);
            }
            _tmpRecordings = __jsonObjectTypeConverter.stringToJsonArray(_tmp_4);
            _result.setRecordings(_tmpRecordings);
            final String _tmpThumbnailFileId;
            if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
              _tmpThumbnailFileId = null;
            } else {
              _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
            }
            _result.setThumbnailFileId(_tmpThumbnailFileId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _result.setDeleted(_tmpIsDeleted);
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
  DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(final String[] statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from stream where status in (");
    final int _inputSize = statuses == null ? 1 : statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0 order by createdAt DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (statuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : statuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, EkoStreamEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<EkoStreamEntity> create() {
        return new LimitOffsetDataSource<EkoStreamEntity>(__db, _statement, false, true, "stream") {
          @Override
          @NonNull
          protected List<EkoStreamEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndexOrThrow(cursor, "isReconnecting");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndexOrThrow(cursor, "watcherData");
            final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndexOrThrow(cursor, "broadcasterData");
            final int _cursorIndexOfRecordings = CursorUtil.getColumnIndexOrThrow(cursor, "recordings");
            final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailFileId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<EkoStreamEntity> _res = new ArrayList<EkoStreamEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final EkoStreamEntity _item_1;
              _item_1 = new EkoStreamEntity();
              final String _tmpStreamId;
              if (cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStreamId = null;
              } else {
                _tmpStreamId = cursor.getString(_cursorIndexOfStreamId);
              }
              _item_1.setStreamId(_tmpStreamId);
              final boolean _tmpIsReconnecting;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsReconnecting);
              _tmpIsReconnecting = _tmp != 0;
              _item_1.setReconnecting(_tmpIsReconnecting);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item_1.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item_1.setDescription(_tmpDescription);
              final JsonObject _tmpMetadata;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
              _item_1.setMetadata(_tmpMetadata);
              final JsonObject _tmpWatcherData;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWatcherData)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWatcherData);
              }
              _tmpWatcherData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
              _item_1.setWatcherData(_tmpWatcherData);
              final JsonObject _tmpBroadcasterData;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBroadcasterData)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBroadcasterData);
              }
              _tmpBroadcasterData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
              _item_1.setBroadcasterData(_tmpBroadcasterData);
              final JsonArray _tmpRecordings;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRecordings)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRecordings);
              }
              _tmpRecordings = __jsonObjectTypeConverter.stringToJsonArray(_tmp_4);
              _item_1.setRecordings(_tmpRecordings);
              final String _tmpThumbnailFileId;
              if (cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                _tmpThumbnailFileId = null;
              } else {
                _tmpThumbnailFileId = cursor.getString(_cursorIndexOfThumbnailFileId);
              }
              _item_1.setThumbnailFileId(_tmpThumbnailFileId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_1.setUserId(_tmpUserId);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item_1.setStatus(_tmpStatus);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item_1.setResolution(_tmpResolution);
              final boolean _tmpIsDeleted;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_5 != 0;
              _item_1.setDeleted(_tmpIsDeleted);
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
