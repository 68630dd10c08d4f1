/*
 * Stores and reads watch-party state for chats in SQLite through the Room library. Each chat has
 * one SybeMexStatus row, which is joined with its Topic row and with the contacts linked to it
 * through the ChatParticipantCrossRef and ChatOwnerCrossRef tables. Writes are suspend calls that
 * take a shared prepared statement, bind its arguments, run it inside a transaction and then
 * release it. Reads either run once as suspend calls or return Flows that run their query again
 * whenever one of the listed tables changes. Relation reads make two passes over the cursor: the
 * first collects chatIds, two private helpers load the linked contacts in batches, and the second
 * builds the result objects from those maps.
 */
package io.melsator.sdk.repository.sybemex;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.melsator.common.data.database.Converters;
import io.melsator.sdk.model.calls.SybeMexOwnerRelation;
import io.melsator.sdk.model.calls.SybeMexParticipantStatus;
import io.melsator.sdk.model.calls.SybeMexParticipantsRelation;
import io.melsator.sdk.model.calls.SybeMexRelation;
import io.melsator.sdk.model.calls.SybeMexStatus;
import io.melsator.sdk.model.calls.SybeMexType;
import io.melsator.sdk.model.messaging.Access;
import io.melsator.sdk.model.messaging.Topic;
import io.melsator.sdk.model.messaging.TopicPrivateData;
import io.melsator.sdk.model.messaging.TopicType;
import io.melsator.sdk.model.tinodecontact.TinodeContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses the unchecked warning raised by the Map casts in the putAll calls of the owner batch
 * helper near the end of the class.
 */
@SuppressWarnings("unchecked")
public final class SybeMexDao_Impl implements SybeMexDao {
  /**
   * Every query, prepared statement and transaction in this class goes through this database; the
   * insertion adapter and all shared statements are tied to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for SybeMexStatus rows; its SQL and its binding order are defined in the
   * constructor, and only saveSybeMexStatus uses it.
   */
  private final EntityInsertionAdapter<SybeMexStatus> __insertionAdapterOfSybeMexStatus;

  /**
   * One Converters instance is shared by every read and write here, for participant-status lists,
   * timestamps and topic types. It is created in place, which is why getRequiredConverters returns
   * an empty list.
   */
  private final Converters __converters = new Converters();

  /**
   * Each SharedSQLiteStatement field holds one compiled SQL statement that is reused across calls.
   * A caller must acquire it, bind every parameter, run it and release it in a finally block so
   * the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSybeMexStatus;

  /**
   * Removes the Topic row of one chatId; used only by deleteTopic.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTopic;

  /**
   * Removes every participant link of one chat, whatever the chatUserId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatParticipantsCrossRef;

  /**
   * Removes the single participant link that matches both chatId and chatUserId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatParticipantCrossRef;

  /**
   * Removes the owner link or links of one chat.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatOwnerCrossRef;

  /**
   * Writes a bound 0 or 1 into isPrivate for one chat.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSybeMexPrivate;

  /**
   * Marks many rows private in a single statement; see hidePublicWatchParties for the filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfHidePublicWatchParties;

  /**
   * Only builds the adapter and statement objects. None of them is compiled until its first insert
   * or acquire, so construction does no database work.
   */
  public SybeMexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one SybeMexStatus into the six placeholders of the INSERT below, reusing one compiled
    // statement across inserts.
    this.__insertionAdapterOfSybeMexStatus = new EntityInsertionAdapter<SybeMexStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into deleting the old row and inserting this one.
        // A save therefore never merges with stored values, and every column must carry its
        // intended value.
        return "INSERT OR REPLACE INTO `SybeMexStatus` (`chatId`,`participantStatuses`,`isActive`,`isPrivate`,`isParticipated`,`partyType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SybeMexStatus value) {
        // Parameters are bound by position in the column order of the INSERT: 1 is chatId and 6 is
        // partyType. Changing that column list means renumbering every bind below.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        final String _tmp;
        // The participant list is stored as one string produced by the converter. A null result is
        // stored as SQL NULL, and readers later hand that NULL back to
        // stringToParticipantStatuses.
        _tmp = __converters.participantStatusesToString(value.getParticipantStatuses());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the readers treat any non-zero integer as true.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isParticipated() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // A null party type is stored as NULL and reads back as null, because
        // __SybeMexType_stringToEnum passes null through.
        if (value.getPartyType() == null) {
          stmt.bindNull(6);
        } else {
          // The enum is stored by its constant name. Renaming PUBLIC or REGULAR would make
          // existing rows fail in __SybeMexType_stringToEnum.
          stmt.bindString(6, __SybeMexType_enumToString(value.getPartyType()));
        }
      }
    };
    // Each delete below binds its key or keys at call time. Binding null makes the condition
    // compare with NULL, which SQL never treats as true, so no row is removed.
    this.__preparedStmtOfDeleteSybeMexStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SybeMexStatus WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Topic WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatParticipantsCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the next statement, this one has a single placeholder and matches all links of
        // the chat.
        final String _query = "DELETE FROM ChatParticipantCrossRef WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatParticipantCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must be bound: 1 is chatId and 2 is chatUserId.
        final String _query = "DELETE FROM ChatParticipantCrossRef WHERE chatId=? AND chatUserId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatOwnerCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatOwnerCrossRef WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSybeMexPrivate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isPrivate value and placeholder 2 is the chatId, the reverse of
        // the method's argument order.
        final String _query = "UPDATE SybeMexStatus SET isPrivate=? WHERE chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHidePublicWatchParties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 and the isParticipated=0 filter are literals in the SQL, and only the party
        // type is bound. Rows the user participated in therefore keep their current isPrivate.
        final String _query = "UPDATE SybeMexStatus SET isPrivate=1 WHERE partyType =? AND isParticipated=0";
        return _query;
      }
    };
  }

  /**
   * Runs the insert as a suspending call. The true flag makes CoroutinesRoom use the database's
   * transaction dispatcher, and the explicit transaction makes the insert all or nothing.
   */
  @Override
  public Object saveSybeMexStatus(final SybeMexStatus sybeMexStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSybeMexStatus.insert(sybeMexStatus);
          // setTransactionSuccessful must come after the insert and before endTransaction. If
          // insert throws, this line is skipped and endTransaction rolls the change back; the same
          // pattern is used by every write below.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the interface's default body from SybeMexDao.DefaultImpls inside withTransaction. Every
   * DAO call that body makes joins one transaction, so a failure in any of them rolls back all of
   * them.
   */
  @Override
  public Object deleteSybeMex(final String chatId, final Continuation<? super Unit> continuation) {
    // The lambda passes this DAO to the default body, so the calls it makes land on the methods of
    // this class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SybeMexDao.DefaultImpls.deleteSybeMex(SybeMexDao_Impl.this, chatId, __cont), continuation);
  }

  /**
   * Deletes the status row of one chat. A null chatId binds SQL NULL, and chatId=NULL is never
   * true, so nothing is removed and no error is raised.
   */
  @Override
  public Object deleteSybeMexStatus(final String chatId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if another call is holding
        // it. It must be released in the finally below even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSybeMexStatus.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        // The parameter is bound before the transaction starts; only executeUpdateDelete runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement goes back for reuse whether the
          // delete succeeded or failed.
          __preparedStmtOfDeleteSybeMexStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the Topic row of the chat. Every relation flow lists Topic among its watched tables,
   * so those flows run again after this commits.
   */
  @Override
  public Object deleteTopic(final String chatId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopic.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          // The row count returned by executeUpdateDelete is discarded, so deleting a chat that
          // has no row is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTopic.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes all participant links of one chat but not the TinodeContact rows they point to.
   */
  @Override
  public Object deleteChatParticipantsCrossRef(final String chatId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatParticipantsCrossRef.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatParticipantsCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes only the link that matches both chatId and userId. If either argument is null, its
   * comparison is never true in SQL and nothing is deleted.
   */
  @Override
  public Object deleteChatParticipantCrossRef(final String chatId, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatParticipantCrossRef.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        // _argIndex is set to 2 explicitly so that userId lands in the second placeholder,
        // chatUserId.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatParticipantCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the owner link of a chat. Afterwards the owner relations for that chat read with a
   * null contact, because the owner helper finds no match.
   */
  @Override
  public Object deleteChatOwnerCrossRef(final String chatId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatOwnerCrossRef.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatOwnerCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Updates only isPrivate of an existing row. If no row matches the chatId, nothing is inserted
   * and the call still completes normally.
   */
  @Override
  public Object setSybeMexPrivate(final String chatId, final boolean isPrivate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSybeMexPrivate.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is bound as 1 or 0 into placeholder 1, the SET value, before the chatId goes
        // into placeholder 2.
        _tmp = isPrivate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetSybeMexPrivate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets isPrivate to 1 on every status of the given party type whose isParticipated is 0. Because
   * both observeWatchPartiesRelation flows filter on isPrivate = 0, those rows drop out of their
   * lists.
   */
  @Override
  public Object hidePublicWatchParties(final SybeMexType type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHidePublicWatchParties.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The type is compared by its stored constant name, so PUBLIC matches rows saved with
          // partyType PUBLIC. A null type compares with NULL and updates nothing.
          _stmt.bindString(_argIndex, __SybeMexType_enumToString(type));
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHidePublicWatchParties.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that looks up the status row now and again after each change to SybeMexStatus.
   * It emits the row as a SybeMexStatus, or null when the chat has no row.
   */
  @Override
  public Flow<SybeMexStatus> observeSybeMexStatus(final String chatId) {
    // Selects every column of the status row for chatId; getSybeMexStatus runs the same SQL once.
    final String _sql = "SELECT * FROM SybeMexStatus WHERE SybeMexStatus.chatId = ?";
    // The query statement is acquired once and reused on every re-run of the flow. That is why it
    // is released in finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Only SybeMexStatus is watched, so changes to Topic or the contact tables do not re-emit.
    // The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SybeMexStatus"}, new Callable<SybeMexStatus>() {
      @Override
      public SybeMexStatus call() throws Exception {
        // The false flag reads the cursor as returned, without the in-memory copy that the
        // relation queries request.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so this SELECT * read keeps working if the
          // table's column order changes. A missing column throws instead of returning -1.
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfParticipantStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatuses");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipated");
          final int _cursorIndexOfPartyType = CursorUtil.getColumnIndexOrThrow(_cursor, "partyType");
          final SybeMexStatus _result;
          // Only the first row is read; when there is no row, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipantStatuses)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipantStatuses);
            }
            final List<SybeMexParticipantStatus> _tmpParticipantStatuses;
            _tmpParticipantStatuses = __converters.stringToParticipantStatuses(_tmp);
            // If the converter maps the stored value to null, the read fails with
            // IllegalStateException, and collection of the flow ends with that error instead of
            // emitting.
            if (_tmpParticipantStatuses == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.melsator.sdk.model.calls.SybeMexParticipantStatus>, but it was null.");
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_2 != 0;
            final boolean _tmpIsParticipated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsParticipated);
            _tmpIsParticipated = _tmp_3 != 0;
            final SybeMexType _tmpPartyType;
            // partyType is read without an isNull check because the enum mapper turns null into
            // null. An unknown stored name throws IllegalArgumentException.
            _tmpPartyType = __SybeMexType_stringToEnum(_cursor.getString(_cursorIndexOfPartyType));
            _result = new SybeMexStatus(_tmpChatId,_tmpParticipantStatuses,_tmpIsActive,_tmpIsPrivate,_tmpIsParticipated,_tmpPartyType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable, after the flow can no
      // longer re-run it, and returns the shared query statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend version of observeSybeMexStatus, with the same query and the same row
   * mapping. It returns null when no row matches.
   */
  @Override
  public Object getSybeMexStatus(final String chatId,
      final Continuation<? super SybeMexStatus> continuation) {
    final String _sql = "SELECT * FROM SybeMexStatus WHERE SybeMexStatus.chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The cancellation signal lets cancelling the calling coroutine interrupt the query while it
    // runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read does not need the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SybeMexStatus>() {
      @Override
      public SybeMexStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfParticipantStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatuses");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipated");
          final int _cursorIndexOfPartyType = CursorUtil.getColumnIndexOrThrow(_cursor, "partyType");
          final SybeMexStatus _result;
          if (_cursor.moveToFirst()) {
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipantStatuses)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipantStatuses);
            }
            final List<SybeMexParticipantStatus> _tmpParticipantStatuses;
            _tmpParticipantStatuses = __converters.stringToParticipantStatuses(_tmp);
            if (_tmpParticipantStatuses == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.melsator.sdk.model.calls.SybeMexParticipantStatus>, but it was null.");
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_2 != 0;
            final boolean _tmpIsParticipated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsParticipated);
            _tmpIsParticipated = _tmp_3 != 0;
            final SybeMexType _tmpPartyType;
            _tmpPartyType = __SybeMexType_stringToEnum(_cursor.getString(_cursorIndexOfPartyType));
            _result = new SybeMexStatus(_tmpChatId,_tmpParticipantStatuses,_tmpIsActive,_tmpIsPrivate,_tmpIsParticipated,_tmpPartyType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow variants, this statement serves one read only, so it is released here
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns isParticipated of the chat's status as a Boolean. A missing row yields false, so
   * callers cannot tell a missing status from one stored with isParticipated 0.
   */
  @Override
  public Object isParticipatedInPublicParty(final String chatId,
      final Continuation<? super Boolean> continuation) {
    // There is no condition on partyType, so any status row with this chatId answers.
    final String _sql = "SELECT SybeMexStatus.isParticipated FROM SybeMexStatus WHERE SybeMexStatus.chatId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, and any non-zero value counts as true.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Emits the list of non-private watch parties: Topic rows whose type is 1 and that have a
   * SybeMexStatus row with isPrivate 0. Entries are ordered newest updatedAt first, and each
   * carries its participants and owner.
   */
  @Override
  public Flow<List<SybeMexRelation>> observeWatchPartiesRelation() {
    final String _sql = "SELECT `Topic`.`chatId` AS `chatId`, `Topic`.`name` AS `name`, `Topic`.`seq` AS `seq`, `Topic`.`readSeq` AS `readSeq`, `Topic`.`recvSeq` AS `recvSeq`, `Topic`.`createdAt` AS `createdAt`, `Topic`.`updatedAt` AS `updatedAt`, `Topic`.`touchedAt` AS `touchedAt`, `Topic`.`type` AS `type`, `Topic`.`sybeMexStreamId` AS `sybeMexStreamId`, `Topic`.`sybeMexStreamName` AS `sybeMexStreamName`, `Topic`.`want` AS `want`, `Topic`.`given` AS `given`, `Topic`.`mute` AS `mute`, `participantStatuses`, `isActive`, `isPrivate`, `isParticipated` FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.type = 1 AND SybeMexStatus.isPrivate = 0 ORDER BY Topic.updatedAt DESC";
    // No parameters are bound, because all filters are literals in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs again after a change to any of the five listed tables, so editing a contact or
    // a link also produces a new list. The true flag matches the explicit transaction opened in
    // call().
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatParticipantCrossRef","TinodeContact","ChatOwnerCrossRef","Topic","SybeMexStatus"}, new Callable<List<SybeMexRelation>>() {
      @Override
      public List<SybeMexRelation> call() throws Exception {
        // The transaction spans the main query and both contact lookups, so all three read the
        // same database state.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the rows into memory when they do not fit in one cursor
          // window, so that rewinding and reading them a second time sees the same rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indexes are fixed because the SELECT lists its columns explicitly: 0 to 13 come from
            // Topic and 14 to 17 from SybeMexStatus. Reordering the SELECT requires updating these
            // numbers. partyType is not selected, so SybeMexRelation carries no party type.
            final int _cursorIndexOfChatId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfSeq = 2;
            final int _cursorIndexOfReadSeq = 3;
            final int _cursorIndexOfRecvSeq = 4;
            final int _cursorIndexOfCreatedAt = 5;
            final int _cursorIndexOfUpdatedAt = 6;
            final int _cursorIndexOfTouchedAt = 7;
            final int _cursorIndexOfType = 8;
            final int _cursorIndexOfSybeMexStreamId = 9;
            final int _cursorIndexOfSybeMexStreamName = 10;
            final int _cursorIndexOfWant = 11;
            final int _cursorIndexOfGiven = 12;
            final int _cursorIndexOfMute = 13;
            final int _cursorIndexOfParticipantStatuses = 14;
            final int _cursorIndexOfIsActive = 15;
            final int _cursorIndexOfIsPrivate = 16;
            final int _cursorIndexOfIsParticipated = 17;
            // Both maps are keyed by chatId. Participant lists start empty and owners start null,
            // and the two fetch helpers fill them in place.
            final ArrayMap<String, ArrayList<TinodeContact>> _collectionParticipants = new ArrayMap<String, ArrayList<TinodeContact>>();
            final ArrayMap<String, TinodeContact> _collectionOwner = new ArrayMap<String, TinodeContact>();
            // The first pass registers each chatId once, so several rows with the same chatId
            // share one list and one owner entry.
            while (_cursor.moveToNext()) {
              // Column 0 is Topic.chatId, the same column that _cursorIndexOfChatId points to.
              final String _tmpKey = _cursor.getString(0);
              ArrayList<TinodeContact> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
                _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _collectionOwner.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row, so that moveToNext in the second loop starts again
            // at row 0.
            _cursor.moveToPosition(-1);
            // Loads the participant contacts first and then the owner contacts, both inside the
            // open transaction.
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_collectionParticipants);
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_collectionOwner);
            // Capacity equals the row count, because each joined row yields one SybeMexRelation.
            final List<SybeMexRelation> _result = new ArrayList<SybeMexRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfParticipantStatuses)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfParticipantStatuses);
              }
              final List<SybeMexParticipantStatus> _tmpParticipantStatuses;
              // Unlike the nullable columns around it, participantStatuses must convert to a
              // non-null list. A null result aborts the whole emission with IllegalStateException.
              _tmpParticipantStatuses = __converters.stringToParticipantStatuses(_tmp);
              if (_tmpParticipantStatuses == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.melsator.sdk.model.calls.SybeMexParticipantStatus>, but it was null.");
              }
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final boolean _tmpIsPrivate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_2 != 0;
              final boolean _tmpIsParticipated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsParticipated);
              _tmpIsParticipated = _tmp_3 != 0;
              final Topic _tmpTopic;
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
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              // Each timestamp column becomes a Date through the converter; a NULL column reaches
              // it as a null Long.
              _tmpCreatedAt = __converters.timestampToDate(_tmp_4);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.timestampToDate(_tmp_5);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfTouchedAt);
              }
              final Date _tmpTouchedAt;
              _tmpTouchedAt = __converters.timestampToDate(_tmp_6);
              final TopicType _tmpType;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfType);
              // type is read as an int and mapped to TopicType by the converter; the WHERE clause
              // has already limited the rows to type 1.
              _tmpType = __converters.intToTopicType(_tmp_7);
              final Access _tmpAccess;
              // Access is null only when both want and given are NULL. If just one of them is set,
              // Access is still built, with null for the other.
              if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
                _tmpAccess = null;
              } else {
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
              }
              final TopicPrivateData _tmpPrivateData;
              // A NULL mute leaves the topic's private data null; otherwise TopicPrivateData gets
              // true for any non-zero value.
              if (!_cursor.isNull(_cursorIndexOfMute)) {
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfMute);
                _tmpPrivateData = new TopicPrivateData(_tmp_8 != 0);
              } else {
                _tmpPrivateData = null;
              }
              // The stream id and stream name are not constructor arguments, so they are assigned
              // through setters right after construction.
              _tmpTopic = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
              final String _tmpSybeMexStreamId;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
                _tmpSybeMexStreamId = null;
              } else {
                _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
              }
              _tmpTopic.setSybeMexStreamId(_tmpSybeMexStreamId);
              final String _tmpSybeMexStreamName;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
                _tmpSybeMexStreamName = null;
              } else {
                _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
              }
              _tmpTopic.setSybeMexStreamName(_tmpSybeMexStreamName);
              // Falls back to an empty list when the key is absent from the map, so the relation
              // never carries a null participant list.
              ArrayList<TinodeContact> _tmpParticipantsCollection = null;
              final String _tmpKey = _cursor.getString(0);
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
              }
              // The owner is null when the chat has no ChatOwnerCrossRef row or its contact row is
              // missing, because the helper's inner join drops such links.
              TinodeContact _tmpOwnerCollectionTinodeContact = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _tmpOwnerCollectionTinodeContact = _collectionOwner.get(_tmpKey_1);
              // Each row combines its Topic and status fields with the contact collections shared
              // under its chatId.
              final SybeMexRelation _item = new SybeMexRelation(_tmpTopic,_tmpParticipantStatuses,_tmpIsActive,_tmpIsPrivate,_tmpIsParticipated,_tmpParticipantsCollection,_tmpOwnerCollectionTinodeContact);
              _result.add(_item);
            }
            // Marking this read-only transaction successful lets endTransaction commit rather than
            // roll back; nothing is written either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same deferred release as the other flows, because every emission reuses _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Gives the same list as the parameterless overload, narrowed to statuses whose isActive equals
   * the argument; true, for example, keeps only rows stored with 1. Columns are found by name from
   * SELECT * instead of fixed indexes.
   */
  @Override
  public Flow<List<SybeMexRelation>> observeWatchPartiesRelation(final boolean isActive) {
    final String _sql = "SELECT * FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.type = 1 AND SybeMexStatus.isPrivate = 0 AND SybeMexStatus.isActive = ? ORDER BY Topic.updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how isActive is stored.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Watches the same five tables, so a change in any of them runs the query again with the same
    // bound flag.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatParticipantCrossRef","TinodeContact","ChatOwnerCrossRef","Topic","SybeMexStatus"}, new Callable<List<SybeMexRelation>>() {
      @Override
      public List<SybeMexRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // With SELECT * both Topic and SybeMexStatus supply a chatId column. The join
            // condition makes their values equal, so either match gives the same key.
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
            final int _cursorIndexOfParticipantStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatuses");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfIsParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipated");
            final ArrayMap<String, ArrayList<TinodeContact>> _collectionParticipants = new ArrayMap<String, ArrayList<TinodeContact>>();
            final ArrayMap<String, TinodeContact> _collectionOwner = new ArrayMap<String, TinodeContact>();
            while (_cursor.moveToNext()) {
              // Both maps are keyed by this chatId column, which is read again in the second pass,
              // so the lookups there always find the keys stored here.
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              ArrayList<TinodeContact> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
                _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _collectionOwner.put(_tmpKey_1, null);
            }
            // Rewinds the cursor after the key pass, as in the parameterless overload.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_collectionParticipants);
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_collectionOwner);
            final List<SybeMexRelation> _result = new ArrayList<SybeMexRelation>(_cursor.getCount());
            // The second pass mirrors the parameterless overload; only the source of the column
            // indexes differs.
            while(_cursor.moveToNext()) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfParticipantStatuses)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfParticipantStatuses);
              }
              final List<SybeMexParticipantStatus> _tmpParticipantStatuses;
              _tmpParticipantStatuses = __converters.stringToParticipantStatuses(_tmp_1);
              if (_tmpParticipantStatuses == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.melsator.sdk.model.calls.SybeMexParticipantStatus>, but it was null.");
              }
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final boolean _tmpIsPrivate;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_3 != 0;
              final boolean _tmpIsParticipated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsParticipated);
              _tmpIsParticipated = _tmp_4 != 0;
              final Topic _tmpTopic;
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
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = __converters.timestampToDate(_tmp_5);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.timestampToDate(_tmp_6);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfTouchedAt);
              }
              final Date _tmpTouchedAt;
              _tmpTouchedAt = __converters.timestampToDate(_tmp_7);
              final TopicType _tmpType;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToTopicType(_tmp_8);
              final Access _tmpAccess;
              if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
                _tmpAccess = null;
              } else {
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
              }
              final TopicPrivateData _tmpPrivateData;
              if (!_cursor.isNull(_cursorIndexOfMute)) {
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
                _tmpPrivateData = new TopicPrivateData(_tmp_9 != 0);
              } else {
                _tmpPrivateData = null;
              }
              _tmpTopic = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
              final String _tmpSybeMexStreamId;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
                _tmpSybeMexStreamId = null;
              } else {
                _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
              }
              _tmpTopic.setSybeMexStreamId(_tmpSybeMexStreamId);
              final String _tmpSybeMexStreamName;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
                _tmpSybeMexStreamName = null;
              } else {
                _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
              }
              _tmpTopic.setSybeMexStreamName(_tmpSybeMexStreamName);
              ArrayList<TinodeContact> _tmpParticipantsCollection = null;
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
              }
              TinodeContact _tmpOwnerCollectionTinodeContact = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _tmpOwnerCollectionTinodeContact = _collectionOwner.get(_tmpKey_1);
              final SybeMexRelation _item = new SybeMexRelation(_tmpTopic,_tmpParticipantStatuses,_tmpIsActive,_tmpIsPrivate,_tmpIsParticipated,_tmpParticipantsCollection,_tmpOwnerCollectionTinodeContact);
              _result.add(_item);
            }
            // Commits the read-only transaction before the list is handed to the flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one joined relation for the chat, with its participants and owner, or null as described
   * below.
   */
  @Override
  public Flow<SybeMexRelation> observeSybeMexRelation(final String chatId) {
    // This is an inner join, so a chat whose topic has no SybeMexStatus row emits null. Unlike
    // the list flows, there is no filter on type or isPrivate here.
    final String _sql = "SELECT * FROM Topic JOIN SybeMexStatus ON Topic.chatId = SybeMexStatus.chatId WHERE Topic.chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Uses the same watched tables as the list flows, so changing any of them runs this query
    // again, even when the change concerns another chat.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatParticipantCrossRef","TinodeContact","ChatOwnerCrossRef","Topic","SybeMexStatus"}, new Callable<SybeMexRelation>() {
      @Override
      public SybeMexRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfParticipantStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "participantStatuses");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfIsParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipated");
            final ArrayMap<String, ArrayList<TinodeContact>> _collectionParticipants = new ArrayMap<String, ArrayList<TinodeContact>>();
            final ArrayMap<String, TinodeContact> _collectionOwner = new ArrayMap<String, TinodeContact>();
            // The key pass runs over every row of the cursor before moveToFirst picks the single
            // result.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              ArrayList<TinodeContact> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
                _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _collectionOwner.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_collectionParticipants);
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_collectionOwner);
            final SybeMexRelation _result;
            // Only the first row becomes the result; with no joined row, the flow emits null.
            if (_cursor.moveToFirst()) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfParticipantStatuses)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfParticipantStatuses);
              }
              final List<SybeMexParticipantStatus> _tmpParticipantStatuses;
              _tmpParticipantStatuses = __converters.stringToParticipantStatuses(_tmp);
              if (_tmpParticipantStatuses == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.melsator.sdk.model.calls.SybeMexParticipantStatus>, but it was null.");
              }
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final boolean _tmpIsPrivate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_2 != 0;
              final boolean _tmpIsParticipated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsParticipated);
              _tmpIsParticipated = _tmp_3 != 0;
              final Topic _tmpTopic;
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
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = __converters.timestampToDate(_tmp_4);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.timestampToDate(_tmp_5);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfTouchedAt);
              }
              final Date _tmpTouchedAt;
              _tmpTouchedAt = __converters.timestampToDate(_tmp_6);
              final TopicType _tmpType;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToTopicType(_tmp_7);
              final Access _tmpAccess;
              if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
                _tmpAccess = null;
              } else {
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
              }
              final TopicPrivateData _tmpPrivateData;
              if (!_cursor.isNull(_cursorIndexOfMute)) {
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfMute);
                _tmpPrivateData = new TopicPrivateData(_tmp_8 != 0);
              } else {
                _tmpPrivateData = null;
              }
              _tmpTopic = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
              final String _tmpSybeMexStreamId;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
                _tmpSybeMexStreamId = null;
              } else {
                _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
              }
              _tmpTopic.setSybeMexStreamId(_tmpSybeMexStreamId);
              final String _tmpSybeMexStreamName;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
                _tmpSybeMexStreamName = null;
              } else {
                _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
              }
              _tmpTopic.setSybeMexStreamName(_tmpSybeMexStreamName);
              ArrayList<TinodeContact> _tmpParticipantsCollection = null;
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
              }
              TinodeContact _tmpOwnerCollectionTinodeContact = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              _tmpOwnerCollectionTinodeContact = _collectionOwner.get(_tmpKey_1);
              // Built the same way as the list entries, but returned directly instead of being
              // added to a list.
              _result = new SybeMexRelation(_tmpTopic,_tmpParticipantStatuses,_tmpIsActive,_tmpIsPrivate,_tmpIsParticipated,_tmpParticipantsCollection,_tmpOwnerCollectionTinodeContact);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the chat's Topic with its owner contact, or null when the Topic row is missing. No
   * SybeMexStatus row is needed for a result.
   */
  @Override
  public Flow<SybeMexOwnerRelation> getSybeMexOwnerRelation(final String chatId) {
    final String _sql = "SELECT * FROM Topic WHERE Topic.chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Only three tables are watched, so changes to SybeMexStatus or to participant links do not
    // run this query again.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatOwnerCrossRef","TinodeContact","Topic"}, new Callable<SybeMexOwnerRelation>() {
      @Override
      public SybeMexOwnerRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // Only the owner map is built, because this relation does not load participants.
            final ArrayMap<String, TinodeContact> _collectionOwner = new ArrayMap<String, TinodeContact>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              _collectionOwner.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // The helper replaces the null placeholder with the matching contact; a chat without
            // an owner link keeps null.
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_collectionOwner);
            final SybeMexOwnerRelation _result;
            // Only the first matching Topic row becomes the result, and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
              final Topic _tmpTopic;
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = __converters.timestampToDate(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.timestampToDate(_tmp_1);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTouchedAt);
              }
              final Date _tmpTouchedAt;
              _tmpTouchedAt = __converters.timestampToDate(_tmp_2);
              final TopicType _tmpType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToTopicType(_tmp_3);
              final Access _tmpAccess;
              if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
                _tmpAccess = null;
              } else {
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
              }
              final TopicPrivateData _tmpPrivateData;
              if (!_cursor.isNull(_cursorIndexOfMute)) {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMute);
                _tmpPrivateData = new TopicPrivateData(_tmp_4 != 0);
              } else {
                _tmpPrivateData = null;
              }
              // The Topic is assembled as in the joined queries; this SELECT reads no status
              // columns.
              _tmpTopic = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
              final String _tmpSybeMexStreamId;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
                _tmpSybeMexStreamId = null;
              } else {
                _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
              }
              _tmpTopic.setSybeMexStreamId(_tmpSybeMexStreamId);
              final String _tmpSybeMexStreamName;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
                _tmpSybeMexStreamName = null;
              } else {
                _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
              }
              _tmpTopic.setSybeMexStreamName(_tmpSybeMexStreamName);
              TinodeContact _tmpOwnerCollectionTinodeContact = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChatId);
              // The owner is looked up by the same chatId that keyed the map in the first pass.
              _tmpOwnerCollectionTinodeContact = _collectionOwner.get(_tmpKey_1);
              _result = new SybeMexOwnerRelation(_tmpTopic,_tmpOwnerCollectionTinodeContact);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counterpart of getSybeMexOwnerRelation: it attaches the participant contacts instead of the
   * owner.
   */
  @Override
  public Flow<SybeMexParticipantsRelation> getSybeMexParticipantsRelation(
      final String chatId) {
    final String _sql = "SELECT * FROM Topic WHERE Topic.chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Watches ChatParticipantCrossRef instead of ChatOwnerCrossRef, so owner changes do not make
    // this flow emit again.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatParticipantCrossRef","TinodeContact","Topic"}, new Callable<SybeMexParticipantsRelation>() {
      @Override
      public SybeMexParticipantsRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // The helper adds contacts to these same ArrayList objects, so nothing has to be
            // copied back after the call.
            final ArrayMap<String, ArrayList<TinodeContact>> _collectionParticipants = new ArrayMap<String, ArrayList<TinodeContact>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              ArrayList<TinodeContact> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
                _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the participants for the collected chatIds while the transaction is open.
            __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_collectionParticipants);
            final SybeMexParticipantsRelation _result;
            if (_cursor.moveToFirst()) {
              final Topic _tmpTopic;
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = __converters.timestampToDate(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.timestampToDate(_tmp_1);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTouchedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTouchedAt);
              }
              final Date _tmpTouchedAt;
              _tmpTouchedAt = __converters.timestampToDate(_tmp_2);
              final TopicType _tmpType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToTopicType(_tmp_3);
              final Access _tmpAccess;
              if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
                _tmpAccess = null;
              } else {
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
              }
              final TopicPrivateData _tmpPrivateData;
              if (!_cursor.isNull(_cursorIndexOfMute)) {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMute);
                _tmpPrivateData = new TopicPrivateData(_tmp_4 != 0);
              } else {
                _tmpPrivateData = null;
              }
              _tmpTopic = new Topic(_tmpChatId,_tmpName,_tmpSeq,_tmpReadSeq,_tmpRecvSeq,_tmpCreatedAt,_tmpUpdatedAt,_tmpTouchedAt,_tmpAccess,_tmpType,_tmpPrivateData);
              final String _tmpSybeMexStreamId;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamId)) {
                _tmpSybeMexStreamId = null;
              } else {
                _tmpSybeMexStreamId = _cursor.getString(_cursorIndexOfSybeMexStreamId);
              }
              _tmpTopic.setSybeMexStreamId(_tmpSybeMexStreamId);
              final String _tmpSybeMexStreamName;
              if (_cursor.isNull(_cursorIndexOfSybeMexStreamName)) {
                _tmpSybeMexStreamName = null;
              } else {
                _tmpSybeMexStreamName = _cursor.getString(_cursorIndexOfSybeMexStreamName);
              }
              _tmpTopic.setSybeMexStreamName(_tmpSybeMexStreamName);
              ArrayList<TinodeContact> _tmpParticipantsCollection = null;
              final String _tmpKey = _cursor.getString(_cursorIndexOfChatId);
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TinodeContact>();
              }
              // A chat with no participant links yields an empty list, not null.
              _result = new SybeMexParticipantsRelation(_tmpTopic,_tmpParticipantsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to the default body in SybeMexDao.DefaultImpls and passes this DAO, so that body can
   * call the queries above.
   */
  @Override
  public Flow<SybeMexOwnerRelation> observeSybeMexOwner(final String chatId) {
    return SybeMexDao.DefaultImpls.observeSybeMexOwner(SybeMexDao_Impl.this, chatId);
  }

  /**
   * Delegates in the same way for the participants flow.
   */
  @Override
  public Flow<SybeMexParticipantsRelation> observeSybeMexParticipants(final String chatId) {
    return SybeMexDao.DefaultImpls.observeSybeMexParticipants(SybeMexDao_Impl.this, chatId);
  }

  /**
   * Maps a SybeMexType to the string stored in partyType, and null stays null. The default branch
   * throws only for a constant that is not listed in this switch.
   */
  private String __SybeMexType_enumToString(final SybeMexType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case PUBLIC: return "PUBLIC";
        case REGULAR: return "REGULAR";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reverse of __SybeMexType_enumToString: only an exact, case-sensitive PUBLIC or REGULAR maps
   * back to a constant. Any other string, such as public in lower case, throws
   * IllegalArgumentException and fails the whole read.
   */
  private SybeMexType __SybeMexType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "PUBLIC": return SybeMexType.PUBLIC;
        case "REGULAR": return SybeMexType.REGULAR;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills the lists in _map, which are keyed by chatId, with the TinodeContact rows linked through
   * ChatParticipantCrossRef. It opens no transaction of its own and issues one IN query per batch
   * of keys.
   */
  private void __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(
      final ArrayMap<String, ArrayList<TinodeContact>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, which also avoids building an invalid IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys. With a limit of 999, for example,
      // 2100 keys are handled as chunks of 999, 999 and 102.
      ArrayMap<String, ArrayList<TinodeContact>> _tmpInnerMap = new ArrayMap<String, ArrayList<TinodeContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk stores the caller's own ArrayList objects, so contacts added during the
        // recursive call land directly in the lists of _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TinodeContact>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; without it, the trailing keys, 102 in the example above,
      // would keep empty lists.
      if (_tmpIndex > 0) {
        __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact(_tmpInnerMap);
      }
      // Returns here because the chunked calls have already handled every key.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TinodeContact`.`chatUserId` AS `chatUserId`,`TinodeContact`.`externalId` AS `externalId`,`TinodeContact`.`bypassId` AS `bypassId`,`TinodeContact`.`chatName` AS `chatName`,`TinodeContact`.`online` AS `online`,`TinodeContact`.`photoData` AS `photoData`,`TinodeContact`.`privateData` AS `privateData`,`TinodeContact`.`lastSeenTime` AS `lastSeenTime`,`TinodeContact`.`want` AS `want`,`TinodeContact`.`given` AS `given`,_junction.`chatId` FROM `ChatParticipantCrossRef` AS _junction INNER JOIN `TinodeContact` ON (_junction.`chatUserId` = `TinodeContact`.`chatUserId`) WHERE _junction.`chatId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is also the argument count, because the IN list holds the only parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. The order does not matter, because each result row carries
    // its own chatId.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag is enough because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column of _junction.chatId
      final int _itemKeyIndex = 10;
      // Indexes 0 to 9 follow the aliased TinodeContact columns in the SELECT above.
      final int _cursorIndexOfChatUserId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfBypassId = 2;
      final int _cursorIndexOfChatName = 3;
      final int _cursorIndexOfOnline = 4;
      final int _cursorIndexOfPhotoData = 5;
      final int _cursorIndexOfPrivateData = 6;
      final int _cursorIndexOfLastSeenTime = 7;
      final int _cursorIndexOfWant = 8;
      final int _cursorIndexOfGiven = 9;
      // Each junction row adds one contact, so a contact linked twice to the same chat appears
      // twice in that chat's list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TinodeContact> _tmpRelation = _map.get(_tmpKey);
        // Rows whose chatId has no list in the map are skipped.
        if (_tmpRelation != null) {
          final TinodeContact _item_1;
          final String _tmpChatUserId;
          if (_cursor.isNull(_cursorIndexOfChatUserId)) {
            _tmpChatUserId = null;
          } else {
            _tmpChatUserId = _cursor.getString(_cursorIndexOfChatUserId);
          }
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpBypassId;
          if (_cursor.isNull(_cursorIndexOfBypassId)) {
            _tmpBypassId = null;
          } else {
            _tmpBypassId = _cursor.getString(_cursorIndexOfBypassId);
          }
          final String _tmpChatName;
          if (_cursor.isNull(_cursorIndexOfChatName)) {
            _tmpChatName = null;
          } else {
            _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
          }
          final boolean _tmpOnline;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
          // online is read with getInt and no NULL check, and any non-zero value counts as online.
          _tmpOnline = _tmp != 0;
          final String _tmpPhotoData;
          if (_cursor.isNull(_cursorIndexOfPhotoData)) {
            _tmpPhotoData = null;
          } else {
            _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
          }
          final String _tmpPrivateData;
          if (_cursor.isNull(_cursorIndexOfPrivateData)) {
            _tmpPrivateData = null;
          } else {
            _tmpPrivateData = _cursor.getString(_cursorIndexOfPrivateData);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastSeenTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeenTime);
          }
          final Date _tmpLastSeenTime;
          // lastSeenTime is passed as a nullable Long, so a NULL column reaches timestampToDate as
          // null.
          _tmpLastSeenTime = __converters.timestampToDate(_tmp_1);
          final Access _tmpAccess;
          if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
            _tmpAccess = null;
          } else {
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
          }
          _item_1 = new TinodeContact(_tmpChatUserId,_tmpExternalId,_tmpBypassId,_tmpChatName,_tmpOnline,_tmpPhotoData,_tmpPrivateData,_tmpLastSeenTime,_tmpAccess);
          // Adding to the list from the map changes the caller's collection in place.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Owner counterpart of the participant helper: for each chatId key in _map, it stores one
   * TinodeContact linked through ChatOwnerCrossRef in place of the null placeholder. When no link
   * is found, it leaves null.
   */
  private void __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(
      final ArrayMap<String, TinodeContact> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TinodeContact> _tmpInnerMap = new ArrayMap<String, TinodeContact>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk values start as null placeholders, and the recursive call replaces them in the
        // chunk map, not in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_tmpInnerMap);
          // putAll copies the chunk's results back into _map. This is needed here, unlike in the
          // list helper, because owners are stored by replacing map values. All chunk keys already
          // exist in _map, so its size and the keyAt indexes stay unchanged.
          _map.putAll((Map<String, TinodeContact>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TinodeContact>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTinodeContactAsioMelsatorSdkModelTinodecontactTinodeContact_1(_tmpInnerMap);
        // Copies the results of the last partial chunk back in the same way.
        _map.putAll((Map<String, TinodeContact>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column layout as the participant query; only the junction table differs.
    _stringBuilder.append("SELECT `TinodeContact`.`chatUserId` AS `chatUserId`,`TinodeContact`.`externalId` AS `externalId`,`TinodeContact`.`bypassId` AS `bypassId`,`TinodeContact`.`chatName` AS `chatName`,`TinodeContact`.`online` AS `online`,`TinodeContact`.`photoData` AS `photoData`,`TinodeContact`.`privateData` AS `privateData`,`TinodeContact`.`lastSeenTime` AS `lastSeenTime`,`TinodeContact`.`want` AS `want`,`TinodeContact`.`given` AS `given`,_junction.`chatId` FROM `ChatOwnerCrossRef` AS _junction INNER JOIN `TinodeContact` ON (_junction.`chatUserId` = `TinodeContact`.`chatUserId`) WHERE _junction.`chatId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column of _junction.chatId
      final int _itemKeyIndex = 10;
      final int _cursorIndexOfChatUserId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfBypassId = 2;
      final int _cursorIndexOfChatName = 3;
      final int _cursorIndexOfOnline = 4;
      final int _cursorIndexOfPhotoData = 5;
      final int _cursorIndexOfPrivateData = 6;
      final int _cursorIndexOfLastSeenTime = 7;
      final int _cursorIndexOfWant = 8;
      final int _cursorIndexOfGiven = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Uses containsKey rather than get, because every value is still null before it is filled.
        if (_map.containsKey(_tmpKey)) {
          final TinodeContact _item_1;
          final String _tmpChatUserId;
          if (_cursor.isNull(_cursorIndexOfChatUserId)) {
            _tmpChatUserId = null;
          } else {
            _tmpChatUserId = _cursor.getString(_cursorIndexOfChatUserId);
          }
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpBypassId;
          if (_cursor.isNull(_cursorIndexOfBypassId)) {
            _tmpBypassId = null;
          } else {
            _tmpBypassId = _cursor.getString(_cursorIndexOfBypassId);
          }
          final String _tmpChatName;
          if (_cursor.isNull(_cursorIndexOfChatName)) {
            _tmpChatName = null;
          } else {
            _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
          }
          final boolean _tmpOnline;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
          _tmpOnline = _tmp != 0;
          final String _tmpPhotoData;
          if (_cursor.isNull(_cursorIndexOfPhotoData)) {
            _tmpPhotoData = null;
          } else {
            _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
          }
          final String _tmpPrivateData;
          if (_cursor.isNull(_cursorIndexOfPrivateData)) {
            _tmpPrivateData = null;
          } else {
            _tmpPrivateData = _cursor.getString(_cursorIndexOfPrivateData);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastSeenTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSeenTime);
          }
          final Date _tmpLastSeenTime;
          _tmpLastSeenTime = __converters.timestampToDate(_tmp_1);
          final Access _tmpAccess;
          if (_cursor.isNull(_cursorIndexOfWant) && _cursor.isNull(_cursorIndexOfGiven)) {
            _tmpAccess = null;
          } else {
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
          }
          _item_1 = new TinodeContact(_tmpChatUserId,_tmpExternalId,_tmpBypassId,_tmpChatName,_tmpOnline,_tmpPhotoData,_tmpPrivateData,_tmpLastSeenTime,_tmpAccess);
          // put overwrites, so if a chat has several owner links, the contact from the last row
          // read is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because the only converter used here is created directly in the __converters field, so
   * none has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
