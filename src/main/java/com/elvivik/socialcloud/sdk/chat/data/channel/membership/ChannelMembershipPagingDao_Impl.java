/*
 * Exposes paged channel membership rows from a Room database. queryPagingData wraps a caller-built
 * query in a LimitOffsetDataSource, turns each cursor row into a ChannelMembershipEntity through
 * __entityFromCursor, and hands the result back as a PagingSource. The remaining query methods
 * pass this instance to the interface's DefaultImpls, so the SQL is built there and, for paging,
 * run back through queryPagingData. The three converter fields hold no per-call state and are used
 * only while decoding rows.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelMembershipPagingDao_Impl implements ChannelMembershipPagingDao {
  // Database that every data source created here queries and watches for changes.
  private final RoomDatabase __db;

  // Decodes the stored roles text of each row.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  // Decodes the stored permissions text of each row.
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // Decodes both createdAt and updatedAt text into date-time values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelMembershipPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, ChannelMembershipEntity> queryPagingData(SimpleSQLiteQuery query) {
    // Widened to the SupportSQLiteQuery type that LimitOffsetDataSource takes; the same query
    // object is shared by every source the factory creates.
    final SupportSQLiteQuery internalQuery = query;
    final DataSource.Factory<Integer, ChannelMembershipEntity> _factory = new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // Room observes the two named tables, so a write to either invalidates this source and the
        // pager requests a fresh one.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, internalQuery, false, false, "channel_membership","amity_paging_id") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            // Sized from the cursor, which holds only the current LIMIT/OFFSET page, not the whole
            // result.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final ChannelMembershipEntity _item;
                _item = __entityFromCursor(cursor);
                _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    // Adapts the DataSource factory to a PagingSource; each call of this method yields a new,
    // independent source.
    return _factory.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, ChannelMembershipEntity> getChannelMembershipPagingSource(
      String channelId, String keyword, AmityRoles roles,
      AmityChannelMembershipFilter filter, AmityChannelMembershipSortOption sortOption) {
    // Passes this DAO in so the default logic can reach queryPagingData and the query builders
    // below.
    return ChannelMembershipPagingDao.DefaultImpls.getChannelMembershipPagingSource(ChannelMembershipPagingDao_Impl.this, channelId, keyword, roles, filter, sortOption);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    return ChannelMembershipPagingDao.DefaultImpls.generateQueryStreamSQL(ChannelMembershipPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName, Map<String, ?> additionalPrimaryKeys,
      Map<String, ?> queryParameters, int nonce, AmityPagingDao.Order order, String sortColumn, String additionalFilter) {
    return ChannelMembershipPagingDao.DefaultImpls.generateSqlQuery(ChannelMembershipPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // The converters are created directly as fields, so none have to be supplied by the database
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Looks columns up by name; getColumnIndex gives -1 for a column missing from the projection,
  // and that field keeps the entity's default, so narrow SELECTs still map.
  private ChannelMembershipEntity __entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfReadToSegment = cursor.getColumnIndex("readToSegment");
    final int _cursorIndexOfLastMentionedSegment = cursor.getColumnIndex("lastMentionedSegment");
    final int _cursorIndexOfMembership = cursor.getColumnIndex("membership");
    final int _cursorIndexOfMuted = cursor.getColumnIndex("isMuted");
    final int _cursorIndexOfBanned = cursor.getColumnIndex("isBanned");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfPermissions = cursor.getColumnIndex("permissions");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final ChannelMembershipEntity _cursorResult = new ChannelMembershipEntity();
    if (_cursorIndexOfId != -1) {
      final String id;
      if (cursor.isNull(_cursorIndexOfId)) {
        id = null;
      } else {
        id = cursor.getString(_cursorIndexOfId);
      }
      _cursorResult.setId(id);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String channelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        channelId = null;
      } else {
        channelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _cursorResult.setChannelId(channelId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String userId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        userId = null;
      } else {
        userId = cursor.getString(_cursorIndexOfUserId);
      }
      _cursorResult.setUserId(userId);
    }
    // No null check for int columns: a SQL NULL reads as 0 through Cursor.getInt.
    if (_cursorIndexOfReadToSegment != -1) {
      final int readToSegment;
      readToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
      _cursorResult.setReadToSegment(readToSegment);
    }
    if (_cursorIndexOfLastMentionedSegment != -1) {
      final int lastMentionedSegment;
      lastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
      _cursorResult.setLastMentionedSegment(lastMentionedSegment);
    }
    if (_cursorIndexOfMembership != -1) {
      final String membership;
      if (cursor.isNull(_cursorIndexOfMembership)) {
        membership = null;
      } else {
        membership = cursor.getString(_cursorIndexOfMembership);
      }
      _cursorResult.setMembership(membership);
    }
    if (_cursorIndexOfMuted != -1) {
      final boolean muted;
      final int mutedValue;
      mutedValue = cursor.getInt(_cursorIndexOfMuted);
      // Booleans are stored as integers; 0 gives false and any other value, e.g. 1, gives true.
      muted = mutedValue != 0;
      _cursorResult.setMuted(muted);
    }
    if (_cursorIndexOfBanned != -1) {
      final boolean banned;
      final int bannedValue;
      bannedValue = cursor.getInt(_cursorIndexOfBanned);
      banned = bannedValue != 0;
      _cursorResult.setBanned(banned);
    }
    if (_cursorIndexOfRoles != -1) {
      final String rolesValue;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        rolesValue = null;
      } else {
        rolesValue = cursor.getString(_cursorIndexOfRoles);
      }
      // A NULL column reaches the converter as null, and whatever it returns is stored as is.
      _cursorResult.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(rolesValue));
    }
    if (_cursorIndexOfPermissions != -1) {
      final String permissionsValue;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        permissionsValue = null;
      } else {
        permissionsValue = cursor.getString(_cursorIndexOfPermissions);
      }
      _cursorResult.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(permissionsValue));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String createdAtValue;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        createdAtValue = null;
      } else {
        createdAtValue = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // Timestamps are stored as text and rebuilt into date-time objects by the shared converter.
      _cursorResult.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(createdAtValue));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String updatedAtValue;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        updatedAtValue = null;
      } else {
        updatedAtValue = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _cursorResult.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(updatedAtValue));
    }
    return _cursorResult;
  }
}
