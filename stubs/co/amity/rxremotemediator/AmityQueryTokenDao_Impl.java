// Stand-in for the Room implementation of co.amity.rxremotemediator.AmityQueryTokenDao (not served), written as Room would generate it, over the served Room runtime.
package co.amity.rxremotemediator;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Carries out the DAO's statements over a RoomDatabase: each single insert and delete runs in its
 * own transaction, the two paging-id inserters are one adapter class that differs only in its
 * REPLACE or IGNORE conflict clause, and the page-level methods run the abstract class's logic
 * inside one outer transaction, so that a page's token and its listed ids are committed together
 * or not at all.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityQueryTokenDao_Impl extends AmityQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AmityQueryToken> __insertionAdapterOfAmityQueryToken;

  private final EntityInsertionAdapter<AmityPagingId> __insertionAdapterOfAmityPagingId;

  private final EntityInsertionAdapter<AmityPagingId> __insertionAdapterOfAmityPagingId_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQueryTokens;

  private final SharedSQLiteStatement __preparedStmtOfDeletePagingIds;

  public AmityQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmityQueryToken = new EntityInsertionAdapter<AmityQueryToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amity_query_token` (`queryType`,`hash`,`pageNumber`,`next`,`previous`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmityQueryToken value) {
        stmt.bindLong(1, value.getQueryType());
        stmt.bindLong(2, value.getHash());
        stmt.bindLong(3, value.getPageNumber());
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrevious());
        }
      }
    };
    this.__insertionAdapterOfAmityPagingId = new PagingIdInsertionAdapter(__db, "REPLACE");
    this.__insertionAdapterOfAmityPagingId_1 = new PagingIdInsertionAdapter(__db, "IGNORE");
    this.__preparedStmtOfDeleteQueryTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM amity_query_token WHERE queryType = ? AND hash = ?";
      }
    };
    this.__preparedStmtOfDeletePagingIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM amity_paging_id WHERE nonce = ? AND hash = ?";
      }
    };
  }

  private static final class PagingIdInsertionAdapter extends EntityInsertionAdapter<AmityPagingId> {
    private final String conflict;

    PagingIdInsertionAdapter(RoomDatabase db, String conflict) {
      super(db);
      this.conflict = conflict;
    }

    @Override
    public String createQuery() {
      return "INSERT OR " + conflict + " INTO `amity_paging_id` (`hash`,`nonce`,`id`,`position`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AmityPagingId value) {
      stmt.bindLong(1, value.getHash());
      stmt.bindLong(2, value.getNonce());
      stmt.bindString(3, value.getId());
      stmt.bindLong(4, value.getPosition());
    }
  }

  @Override
  public AmityQueryToken getLastQueryToken(final int queryType, final int hash) {
    final String _sql = "SELECT * FROM amity_query_token WHERE queryType = ? AND hash = ? ORDER BY pageNumber DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, queryType);
    _statement.bindLong(2, hash);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _next = _cursor.getColumnIndexOrThrow("next");
      final int _previous = _cursor.getColumnIndexOrThrow("previous");
      final AmityQueryToken _result = new AmityQueryToken(Collections.emptyMap(), Collections.emptyList(),
          _cursor.isNull(_next) ? null : _cursor.getString(_next),
          _cursor.isNull(_previous) ? null : _cursor.getString(_previous));
      _result.setQueryType(_cursor.getInt(_cursor.getColumnIndexOrThrow("queryType")));
      _result.setHash(_cursor.getInt(_cursor.getColumnIndexOrThrow("hash")));
      _result.setPageNumber(_cursor.getInt(_cursor.getColumnIndexOrThrow("pageNumber")));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertQueryToken(final AmityQueryToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAmityQueryToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQueryTokens(final int queryType, final int hash) {
    runDelete(__preparedStmtOfDeleteQueryTokens, queryType, hash);
  }

  @Override
  public Integer getLastPosition(final int nonce, final int hash) {
    final String _sql = "SELECT MAX(position) FROM amity_paging_id WHERE nonce = ? AND hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, nonce);
    _statement.bindLong(2, hash);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // MAX over no rows gives one row holding NULL.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPagingIds(final List<AmityPagingId> pagingIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAmityPagingId.insert(pagingIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPagingIdIfAbsent(final AmityPagingId pagingId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAmityPagingId_1.insert(pagingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePagingIds(final int nonce, final int hash) {
    runDelete(__preparedStmtOfDeletePagingIds, nonce, hash);
  }

  private void runDelete(SharedSQLiteStatement shared, int first, int second) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    _stmt.bindLong(1, first);
    _stmt.bindLong(2, second);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public void replaceFirstPage(final int queryType, final int hash, final AmityQueryToken token) {
    __db.beginTransaction();
    try {
      super.replaceFirstPage(queryType, hash, token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void appendPage(final int queryType, final int hash, final AmityQueryToken token) {
    __db.beginTransaction();
    try {
      super.appendPage(queryType, hash, token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void appendPagingId(final int nonce, final int hash, final String id) {
    __db.beginTransaction();
    try {
      super.appendPagingId(nonce, hash, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
