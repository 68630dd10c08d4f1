package io.melsator.sdk.repository.messaging;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.melsator.common.data.database.Converters;
import io.melsator.sdk.model.messaging.Access;
import io.melsator.sdk.model.messaging.ChatOwnerCrossRef;
import io.melsator.sdk.model.messaging.ChatParticipantCrossRef;
import io.melsator.sdk.model.messaging.Topic;
import io.melsator.sdk.model.messaging.TopicPrivateData;
import io.melsator.sdk.model.messaging.TopicType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingDao_Impl implements MessagingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ChatOwnerCrossRef> __insertionAdapterOfChatOwnerCrossRef;

  private final EntityInsertionAdapter<ChatParticipantCrossRef> __insertionAdapterOfChatParticipantCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticipants;

  public MessagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Topic` (`chatId`,`name`,`seq`,`readSeq`,`recvSeq`,`createdAt`,`updatedAt`,`touchedAt`,`type`,`sybeMexStreamId`,`sybeMexStreamName`,`want`,`given`,`mute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Topic entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChatId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSeq());
        statement.bindLong(4, entity.getReadSeq());
        statement.bindLong(5, entity.getRecvSeq());
        final Long _tmp = __converters.dateToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __converters.dateToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToString(entity.getTouchedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final int _tmp_3 = __converters.topicTypeToInt(entity.getType());
        statement.bindLong(9, _tmp_3);
        if (entity.getSybeMexStreamId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSybeMexStreamId());
        }
        if (entity.getSybeMexStreamName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSybeMexStreamName());
        }
        final Access _tmpAccess = entity.getAccess();
        if (_tmpAccess != null) {
          if (_tmpAccess.getWant() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAccess.getWant());
          }
          if (_tmpAccess.getGiven() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAccess.getGiven());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final TopicPrivateData _tmpPrivateData = entity.getPrivateData();
        if (_tmpPrivateData != null) {
          final int _tmp_4 = _tmpPrivateData.getMute() ? 1 : 0;
          statement.bindLong(14, _tmp_4);
        } else {
          statement.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfChatOwnerCrossRef = new EntityInsertionAdapter<ChatOwnerCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatOwnerCrossRef` (`chatId`,`chatUserId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatOwnerCrossRef entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChatId());
        }
        if (entity.getChatUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatUserId());
        }
      }
    };
    this.__insertionAdapterOfChatParticipantCrossRef = new EntityInsertionAdapter<ChatParticipantCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatParticipantCrossRef` (`chatId`,`chatUserId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatParticipantCrossRef entity) {
        if (entity.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChatId());
        }
        if (entity.getChatUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChatUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteParticipants = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatParticipantCrossRef WHERE chatId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveTopic(final Topic topic, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic.insert(topic);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveOwner(final ChatOwnerCrossRef owner,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatOwnerCrossRef.insert(owner);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveParticipants(final List<ChatParticipantCrossRef> participants,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatParticipantCrossRef.insert(participants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceParticipants(final String chatId,
      final List<ChatParticipantCrossRef> participants,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagingDao.super.replaceParticipants(chatId, participants, __cont), $completion);
  }

  @Override
  public Object deleteParticipants(final String chatId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticipants.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteParticipants.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopic(final String chatId, final Continuation<? super Topic> $completion) {
    final String _sql = "SELECT * FROM Topic WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Topic>() {
      @Override
      @Nullable
      public Topic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "readSeq");
          final int _cursorIndexOfRecvSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "recvSeq");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTouchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "touchedAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSybeMexStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "sybeMexStreamId");
          final int _cursorIndexOfSybeMexStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "sybeMexStreamName");
          final int _cursorIndexOfWant = CursorUtil.getColumnIndexOrThrow(_cursor, "want");
          final int _cursorIndexOfGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "given");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final Topic _result;
          if (_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSeq;
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
            final int _tmpReadSeq;
            _tmpReadSeq = _cursor.getInt(_cursorIndexOfReadSeq);
            final int _tmpRecvSeq;
            _tmpRecvSeq = _cursor.getInt(_cursorIndexOfRecvSeq);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.timestampToDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.timestampToDate(_tmp_1);
            final Date _tmpTouchedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTouchedAt);
            }
            _tmpTouchedAt = __converters.timestampToDate(_tmp_2);
            final TopicType _tmpType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __converters.intToTopicType(_tmp_3);
            final Access _tmpAccess;
            if (!(_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven))) {
              final String _tmpWant;
              if (_cursor.isNull(_cursorIndexOfWant)) {
                _tmpWant = null;
              } else {
                _tmpWant = _cursor.getString(_cursorIndexOfWant);
              }
              final String _tmpGiven;
              if (_cursor.isNull(_cursorIndexOfGiven)) {
                _tmpGiven = null;
              } else {
                _tmpGiven = _cursor.getString(_cursorIndexOfGiven);
              }
              _tmpAccess = new Access(_tmpWant,_tmpGiven);
            } else {
              _tmpAccess = null;
            }
            final TopicPrivateData _tmpPrivateData;
            if (!(_cursor.isNull(_cursorIndexOfMute))) {
              final boolean _tmpMute;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMute);
              _tmpMute = _tmp_4 != 0;
              _tmpPrivateData = new TopicPrivateData(_tmpMute);
            } else {
              _tmpPrivateData = null;
            }
            _result = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
            final String _tmpSybeMexStreamId;
            if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
              _tmpSybeMexStreamId = null;
            } else {
              _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
            }
            _result.setSybeMexStreamId(_tmpSybeMexStreamId);
            final String _tmpSybeMexStreamName;
            if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
              _tmpSybeMexStreamName = null;
            } else {
              _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
            }
            _result.setSybeMexStreamName(_tmpSybeMexStreamName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopics(final Continuation<? super List<Topic>> $completion) {
    final String _sql = "SELECT * FROM Topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Topic>>() {
      @Override
      @NonNull
      public List<Topic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfReadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "readSeq");
          final int _cursorIndexOfRecvSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "recvSeq");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTouchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "touchedAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSybeMexStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "sybeMexStreamId");
          final int _cursorIndexOfSybeMexStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "sybeMexStreamName");
          final int _cursorIndexOfWant = CursorUtil.getColumnIndexOrThrow(_cursor, "want");
          final int _cursorIndexOfGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "given");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSeq;
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
            final int _tmpReadSeq;
            _tmpReadSeq = _cursor.getInt(_cursorIndexOfReadSeq);
            final int _tmpRecvSeq;
            _tmpRecvSeq = _cursor.getInt(_cursorIndexOfRecvSeq);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.timestampToDate(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.timestampToDate(_tmp_1);
            final Date _tmpTouchedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTouchedAt);
            }
            _tmpTouchedAt = __converters.timestampToDate(_tmp_2);
            final TopicType _tmpType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __converters.intToTopicType(_tmp_3);
            final Access _tmpAccess;
            if (!(_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven))) {
              final String _tmpWant;
              if (_cursor.isNull(_cursorIndexOfWant)) {
                _tmpWant = null;
              } else {
                _tmpWant = _cursor.getString(_cursorIndexOfWant);
              }
              final String _tmpGiven;
              if (_cursor.isNull(_cursorIndexOfGiven)) {
                _tmpGiven = null;
              } else {
                _tmpGiven = _cursor.getString(_cursorIndexOfGiven);
              }
              _tmpAccess = new Access(_tmpWant,_tmpGiven);
            } else {
              _tmpAccess = null;
            }
            final TopicPrivateData _tmpPrivateData;
            if (!(_cursor.isNull(_cursorIndexOfMute))) {
              final boolean _tmpMute;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMute);
              _tmpMute = _tmp_4 != 0;
              _tmpPrivateData = new TopicPrivateData(_tmpMute);
            } else {
              _tmpPrivateData = null;
            }
            _item = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
            final String _tmpSybeMexStreamId;
            if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
              _tmpSybeMexStreamId = null;
            } else {
              _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
            }
            _item.setSybeMexStreamId(_tmpSybeMexStreamId);
            final String _tmpSybeMexStreamName;
            if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
              _tmpSybeMexStreamName = null;
            } else {
              _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
            }
            _item.setSybeMexStreamName(_tmpSybeMexStreamName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
