/*
 * Room DAO for user rows, with keyword searches that join against `user_query_token` so results
 * follow the user ids cached for a keyword and sort key. `getDataSource` and `getPagingSource`
 * turn an `AmityUserSortOption` into the plain strings and flags the SQL needs. The other public
 * lookups delegate directly to Room-implemented abstract queries. `queryPagingData` runs SQL built
 * by the caller and is invalidated when the user or `AmityPagingId` tables change.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;
import co.amity.rxremotemediator.AmityPagingId;

import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption;
import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder;
import com.syvavia.ekosdk.UserEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class UserDao extends EkoObjectDao<UserEntity> implements AmityPagingDao<UserEntity> {

  /**
   * A user matches when its `displayName` or `userId` contains the keyword and the page-1 token
   * for that keyword and `sortBy` has an `ids` string containing the `userId`. Only one CASE key
   * is non-null for any flag pair. For example, with time-related = 1 and ascending = 0, only the
   * second key orders rows by `createdAt` descending, and the other keys are NULL for every row.
   */
  @Query("SELECT * from user, user_query_token where (user.displayName like '%' || :keyword || '%' or user.userId like '%' || :keyword || '%') and (user_query_token.keyword = :keyword and user_query_token.sortBy = :sortBy and user_query_token.pageNumber = 1 and user_query_token.ids like '%' || user.userId || '%') order by "
      + " case when :isTimeRelatedColumn = 1 and :isSortedAsc = 1 then user.createdAt end asc,"
      + " case when :isTimeRelatedColumn = 1 and :isSortedAsc = 0 then user.createdAt end desc,"
      + " case when :isTimeRelatedColumn = 0 then user.displayName end asc")
  abstract DataSource.Factory<Integer, UserEntity> getDataSourceImpl(String keyword, String sortBy,
      Boolean isTimeRelatedColumn, Boolean isSortedAsc);

  /**
   * Unlike the query above, this one does not filter on page number and always orders by
   * `displayName` ascending.
   */
  @Query("SELECT * from user, user_query_token where (user.displayName like '%' || :keyword || '%' or user.userId like '%' || :keyword || '%') and (user_query_token.keyword = :keyword and user_query_token.sortBy = :sortBy and user_query_token.ids like '%' || user.userId || '%') order by user.displayName asc")
  abstract PagingSource<Integer, UserEntity> getPagingSourceImpl(String keyword, String sortBy);

  public DataSource.Factory<Integer, UserEntity> getDataSource(String keyword,
      AmityUserSortOption sortBy) {
    // The sort counts as time-related when its sorting column equals that of `FIRST_CREATED` or
    // `LAST_CREATED`. The direction comes from comparing its SQL order string with that of ASC.
    Boolean isTimeRelatedColumn = sortBy.getSortingColumn().equals(
        AmityUserSortOption.FIRST_CREATED.getSortingColumn()) || sortBy.getSortingColumn().equals(
        AmityUserSortOption.LAST_CREATED.getSortingColumn());
    return getDataSourceImpl(keyword, sortBy.getApiKey(), isTimeRelatedColumn,
        sortBy.getSortingOrder().equals(AmityQuerySortingOrder.ASC.getSqlOrder()));
  }

  public PagingSource<Integer, UserEntity> getPagingSource(String keyword,
      AmityUserSortOption sortBy) {
    return getPagingSourceImpl(keyword, sortBy.getApiKey());
  }

  @Query("SELECT * from user where user.userId = :userId LIMIT 1")
  abstract Flowable<UserEntity> getByIdImpl(String userId);

  public Flowable<UserEntity> getById(String userId) {
    return getByIdImpl(userId);
  }

  @Query("SELECT * from user where user.userId = :userId LIMIT 1")
  abstract UserEntity getByIdNowImpl(String userId);

  @Query("SELECT * from user where user.userId IN (:userIds)")
  abstract List<UserEntity> getByIdsNowImpl(List<String> userIds);

  @Override
  public UserEntity getByIdNow(String userId) {
    return getByIdNowImpl(userId);
  }

  @Override
  public List<UserEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Override
  @Query("DELETE from user")
  public abstract void deleteAll();

  @Query("DELETE from user where userId = :userId")
  public abstract void deleteById(String userId);

  /**
   * The `observedEntities` list tells Room which tables invalidate the returned `PagingSource`,
   * since raw SQL cannot be analysed for them.
   */
  @RawQuery(observedEntities = {UserEntity.class, AmityPagingId.class})
  @Override
  public abstract PagingSource<Integer, UserEntity> queryPagingData(SimpleSQLiteQuery sqlQuery);
}
