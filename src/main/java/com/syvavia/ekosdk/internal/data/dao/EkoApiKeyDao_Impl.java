/*
 * Stores and reads the single api_key row through Room. insert writes one EkoApiKey inside a
 * transaction with INSERT OR REPLACE. Three readers run the same one-row SELECT: an observable
 * Flowable that re-runs whenever the api_key table changes, a one-shot Maybe, and a blocking call.
 * Each reader maps the first cursor row into a new EkoApiKey, turning SQL NULL text columns into
 * null fields, and gives null or no value when the table is empty.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoApiKeyDao_Impl extends EkoApiKeyDao {
    // Database that every statement and cursor in this class runs against. It is also handed to
    // the insertion adapter, which compiles its statement on it.
    private final RoomDatabase __db;

    // Holds the compiled insert statement. It is built once in the constructor and reused by every
    // insert call.
    private final EntityInsertionAdapter<EkoApiKey> __insertionAdapterOfEkoApiKey;

    public EkoApiKeyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEkoApiKey = new EntityInsertionAdapter<EkoApiKey>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row whose key already exists and writes the new one, so
                // inserting twice with the same id leaves one row with the newer values.
                return "INSERT OR REPLACE INTO `api_key` (`id`,`apiKey`,`updateAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EkoApiKey value) {
                // Placeholders are 1-based and follow the column list in the query: 1 is id, 2 is
                // apiKey, 3 is updateAt. A null string has to go through bindNull rather than
                // bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getApiKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApiKey());
                }
                // updateAt is a primitive long, so it is always bound and is never NULL.
                stmt.bindLong(3, value.getUpdateAt());
            }
        };
    }

    @Override
    public void insert(final EkoApiKey apiKey) {
        __db.assertNotSuspendingTransaction();
        // The explicit transaction makes the replace commit as a unit. endTransaction in finally
        // rolls back if insert throws before setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEkoApiKey.insert(apiKey);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<EkoApiKey> getCurrentApiKeyFlowable() {
        // With LIMIT 1 and no ORDER BY, SQLite picks which row comes first, so the result is only
        // well defined while the table holds at most one row.
        final String _sql = "SELECT * from api_key LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room which writes to watch: any change to api_key re-runs call()
        // and emits the new row. The false flag runs the query outside a transaction. Room's
        // Flowable emits nothing for a null result, so an empty table produces no item rather than
        // an error.
        return RxRoom.createFlowable(__db, false, new String[]{"api_key"}, new Callable<EkoApiKey>() {
            @Override
            public EkoApiKey call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name on each run, so a schema missing one of
                    // these columns throws here instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final EkoApiKey _result;
                    // When there is no row, _result stays null.
                    if (_cursor.moveToFirst()) {
                        _result = new EkoApiKey();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpApiKey;
                        if (_cursor.isNull(_cursorIndexOfApiKey)) {
                            _tmpApiKey = null;
                        } else {
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        }
                        _result.setApiKey(_tmpApiKey);
                        final long _tmpUpdateAt;
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _result.setUpdateAt(_tmpUpdateAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays alive because the
                    // Flowable re-runs this callable on every table change.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to Room's pool only when this callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<EkoApiKey> getCurrentApiKey() {
        final String _sql = "SELECT * from api_key LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the query once per subscription. A null return completes the Maybe empty instead of
        // emitting an item.
        return Maybe.fromCallable(new Callable<EkoApiKey>() {
            @Override
            public EkoApiKey call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final EkoApiKey _result;
                    if (_cursor.moveToFirst()) {
                        _result = new EkoApiKey();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpApiKey;
                        if (_cursor.isNull(_cursorIndexOfApiKey)) {
                            _tmpApiKey = null;
                        } else {
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        }
                        _result.setApiKey(_tmpApiKey);
                        final long _tmpUpdateAt;
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _result.setUpdateAt(_tmpUpdateAt);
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
    public EkoApiKey getCurrentApiKeyNow() {
        final String _sql = "SELECT * from api_key LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks until the row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final EkoApiKey _result;
            if (_cursor.moveToFirst()) {
                _result = new EkoApiKey();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpApiKey;
                if (_cursor.isNull(_cursorIndexOfApiKey)) {
                    _tmpApiKey = null;
                } else {
                    _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                }
                _result.setApiKey(_tmpApiKey);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result.setUpdateAt(_tmpUpdateAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the reactive readers, this statement is used once, so it is released right
            // after the cursor.
            _statement.release();
        }
    }

    // The list is empty because none of these queries needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
