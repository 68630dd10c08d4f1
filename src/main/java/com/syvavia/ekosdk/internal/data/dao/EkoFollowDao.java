/*
 * Reads and writes follow relations in the user_follow table, each row linking a sourceUserId to a
 * targetUserId with a status. Public methods convert their arguments and forward to abstract Room
 * queries. The follower and following lists join a query-token table and keep a row only if its id
 * appears in the stored ids text of the first-page token, or if it was updated after that token.
 * The latest-follower and latest-following streams only report rows updated after the call.
 * queryPagingData runs raw paging queries built elsewhere.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;
import co.amity.rxremotemediator.AmityPagingId;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoFollowDao extends EkoObjectDao<EkoUserFollowStatusEntity> implements AmityPagingDao<EkoUserFollowStatusEntity>{


  @Override
  public EkoUserFollowStatusEntity getByIdNow(String id) {

    return getByIdNowImpl(id);
  }

  @Override
  public List<EkoUserFollowStatusEntity> getByIdsNow(List<String> ids) {

    return getByIdsNowImpl(ids);
  }

  /**
   * Looks up the one relation from sourceUserId to targetUserId; the Flowable emits again whenever
   * user_follow changes.
   */
  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(String sourceUserId, String targetUserId) {

    return getAllByIdImpl(sourceUserId, targetUserId);
  }

  @Query("DELETE from user_follow")
  @Override public abstract void deleteAll();

  @Query("SELECT * from user_follow where id IN (:ids)")
  abstract List<EkoUserFollowStatusEntity> getByIdsNowImpl(List<String> ids);

  @Query("SELECT * from user_follow where id = :id LIMIT 1")
  abstract EkoUserFollowStatusEntity getByIdNowImpl(String id);

  @Query("SELECT * from user_follow where sourceUserId = :sourceUserId and targetUserId = :targetUserId LIMIT 1")
  abstract Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(String sourceUserId, String targetUserId);

  /**
   * Sets the status on every row whose targetUserId is userId, whatever the source user; status
   * may be null.
   */
  @Query("UPDATE user_follow set status = :status where targetUserId = :userId")
  public abstract void updateFollowing(@Nullable String status, String userId);

  /**
   * Sets the status on every row whose sourceUserId is userId, whatever the target user; status
   * may be null.
   */
  @Query("UPDATE user_follow set status = :status where sourceUserId = :userId")
  public abstract void updateFollower(@Nullable String status, String userId);

  /**
   * Splits the filter into its status list and its API key; the key must equal the filter value
   * stored in follower_query_token, or the join finds no token and the list is empty.
   */
  public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSource(
      String userId, AmityFollowStatusFilter statusFilter) {
    return getFollowersDataSourceImpl(userId, statusFilter.getStatuses(), statusFilter.getApiKey());
  }

  /**
   * Only the token with pageNumber 1 is joined. The ids test is a substring match of the row id
   * against the stored ids text, so the ids do not have to be parsed. Rows updated after the token
   * are also included, so changes made after the last fetch still appear.
   */
  @Query("SELECT * from user_follow, follower_query_token where user_follow.targetUserId = :userId and user_follow.status in (:statuses) and follower_query_token.userId = :userId and follower_query_token.filter = :statusFilter and follower_query_token.pageNumber = 1 and ((follower_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > follower_query_token.updatedAt))")
  abstract DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSourceImpl(
      String userId, List<String> statuses, String statusFilter);


  public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSource(
      String userId, AmityFollowStatusFilter statusFilter) {
    return getFollowingsDataSourceImpl(userId, statusFilter.getStatuses(), statusFilter.getApiKey());
  }

  /**
   * Same as the follower query, but it matches sourceUserId and uses following_query_token.
   */
  @Query("SELECT * from user_follow, following_query_token where user_follow.sourceUserId = :userId and user_follow.status in (:statuses) and following_query_token.userId = :userId and following_query_token.filter = :statusFilter and following_query_token.pageNumber = 1 and ((following_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > following_query_token.updatedAt))")
  abstract DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSourceImpl(
      String userId, List<String> statuses, String statusFilter);

  @Query("SELECT * from user_follow where user_follow.targetUserId = :userId and user_follow.status in (:statuses) and user_follow.updatedAt > :now order by user_follow.updatedAt  desc limit 1")
  abstract io.reactivex.Flowable<EkoUserFollowStatusEntity> getLatestFollowerImpl(String userId, List<String> statuses,  DateTime now);

  /**
   * The time is fixed when this method is called, and Room reruns the query with that same value.
   * As a result, rows updated before the call never emit, and the stream gives the newest follower
   * change made since then.
   */
  public io.reactivex.Flowable<EkoUserFollowStatusEntity> getLatestFollower(String userId, List<String> statuses) {
    return getLatestFollowerImpl(userId, statuses,  DateTime.now());
  }

  @Query("SELECT * from user_follow where user_follow.sourceUserId = :userId and user_follow.status in (:statuses) and user_follow.updatedAt > :now order by user_follow.updatedAt  desc limit 1")
  abstract io.reactivex.Flowable<EkoUserFollowStatusEntity> getLatestFollowingImpl(String userId, List<String> statuses,  DateTime now);

  /**
   * Same time cut-off as getLatestFollower, but it matches rows by sourceUserId.
   */
  public io.reactivex.Flowable<EkoUserFollowStatusEntity> getLatestFollowing(String userId, List<String> statuses) {
    return getLatestFollowingImpl(userId, statuses,  DateTime.now());
  }

  /**
   * Listing both entities means the PagingSource is invalidated when either follow rows or paging
   * ids change.
   */
  @RawQuery(observedEntities = {EkoUserFollowStatusEntity.class, AmityPagingId.class})
  @Override
  public abstract PagingSource<Integer, EkoUserFollowStatusEntity> queryPagingData(SimpleSQLiteQuery sqlQuery);
}
