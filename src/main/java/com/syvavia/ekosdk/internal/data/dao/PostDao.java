/*
 * Room data access for the post table, where annotated abstract queries (the Impl methods) are
 * wrapped by public methods that turn SDK feed and sort options into plain query arguments.
 * Community and user feed queries return paging data source factories. They join post rows with a
 * query-token table and keep only posts whose ids appear in the stored first-page token. The
 * latest-post queries emit the most recently updated post for a target that changed after the call
 * and is not already recorded under a paging hash and nonce.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption;
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType;
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption;
import com.syvavia.ekosdk.internal.PostEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@Dao
public abstract class PostDao extends EkoObjectDao<PostEntity> {

  @Override
  @Delete
  public abstract void delete(PostEntity o);

  @Override
  @Query("DELETE from post")
  public abstract void deleteAll();

  /**
   * Removes the post itself and every post whose parentPostId points to it; only direct children
   * go, since a grandchild references its own parent rather than this id.
   */
  @Query("DELETE from post where parentPostId = :postId or postId = :postId")
  public abstract Completable deleteById(String postId);

  @Query("UPDATE post SET feedType = :feedType WHERE postId = :postId ")
  abstract void updateFeedTypeImpl(String postId, String feedType);

  /**
   * The post and the page-1 token row must both match community and feed type. A null isDeleted
   * lets posts in any deletion state through, while the token row must still equal deletedStatus
   * and sortBy. A post is kept when its id occurs as a substring of the token's ids text. The CASE
   * terms sort by createdAt ascending when isSortedAsc is 1 and descending when it is 0.
   */
  @Query("SELECT * from post, community_feed_query_token where post.targetType = 'community' and post.targetId = :communityId  and post.feedType = :feedType and post.parentPostId is null and post.isDeleted = (case when :isDeleted is null then post.isDeleted else :isDeleted end) and (community_feed_query_token.communityId = :communityId and community_feed_query_token.feedType = :feedType and community_feed_query_token.isDeleted = :deletedStatus and community_feed_query_token.sortBy = :sortBy and community_feed_query_token.pageNumber = 1 and community_feed_query_token.ids like '%' || post.postId || '%') order by case when :isSortedAsc = 1 then post.createdAt end asc, case when :isSortedAsc = 0 then post.createdAt end desc")
  abstract DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSourceImpl(String communityId, String feedType, Boolean isDeleted, String deletedStatus, Boolean isSortedAsc, String sortBy);

  /**
   * Emits the first post whose id equals the argument; the IN list holds just that one value.
   */
  @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
  abstract Flowable<PostEntity> getPostImpl(String postIds);

  @Query("UPDATE post SET isDeleted = :isDeleted WHERE postId LIKE :postId ")
  abstract Completable updateDeletedImpl(String postId, boolean isDeleted);

  @Query("SELECT * from post where post.postId IN (:postIds)")
  abstract List<PostEntity> getByIdsNowImpl(List<String> postIds);

  @Override
  public List<PostEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
  abstract PostEntity getByIdNowImpl(String postIds);

  @Override
  public PostEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  /**
   * Non-deleted posts that have a matching global_post row, in no stated order.
   */
  @Query("SELECT * from post, global_post where post.isDeleted = 0 and post.postId = global_post.postId")
  abstract DataSource.Factory<Integer, PostEntity> getGlobalPostDataSourceImpl();

  /**
   * Same shape as the community feed query, but keyed on a user target and user_feed_query_token,
   * with no feed type filter.
   */
  @Query("SELECT * from post, user_feed_query_token where post.targetType = 'user' and post.targetId = :userId  and post.parentPostId is null and post.isDeleted = (case when :isDeleted is null then post.isDeleted else :isDeleted end) and (user_feed_query_token.userId = :userId and user_feed_query_token.isDeleted = :deletedStatus and user_feed_query_token.sortBy = :sortBy and user_feed_query_token.pageNumber = 1 and user_feed_query_token.ids like '%' || post.postId || '%') order by case when :isSortedAsc = 1 then post.createdAt end asc, case when :isSortedAsc = 0 then post.createdAt end desc")
  abstract DataSource.Factory<Integer, PostEntity> getUserFeedDataSourceImpl(String userId, Boolean isDeleted, String deletedStatus, Boolean isSortedAsc, String sortBy);

  /**
   * Used when post data types are requested: matches child and parent posts alike and filters by
   * postDataType. It takes posts updated after now that are not already listed under this hash and
   * nonce, and returns at most one, newest update first.
   */
  @Query("SELECT * from post, amity_paging_id where post.targetType = :targetType and post.targetId = :targetId  and post.isDeleted = (case when :includeDeleted is null then post.isDeleted else :includeDeleted end) and post.feedType = (case when :feedType is null then post.feedType else :feedType end) and post.postDataType in (:postTypes)  and post.updatedAt > :now and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by post.updatedAt  desc limit 1")
  abstract Flowable<PostEntity> getLatestChildrenPostImpl(String targetId, String targetType, List<String> postTypes, int hash, int nonce, DateTime now, @Nullable Boolean includeDeleted, @Nullable String feedType);

  @Query("SELECT * from post where post.targetType = :targetType and post.targetId = :targetId  and post.parentPostId is null and post.isDeleted = (case when :includeDeleted is null then post.isDeleted else :includeDeleted end) and post.feedType = (case when :feedType is null then post.feedType else :feedType end) and post.updatedAt > :now and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by post.updatedAt  desc limit 1")
  abstract Flowable<PostEntity> getLatestParentPostImpl(String targetId, String targetType, int hash, int nonce, DateTime now, @Nullable Boolean includeDeleted, @Nullable String feedType);

  /**
   * Rewrites postId with its own value, changing no data; the write to post lets Room's
   * invalidation tracking re-run queries observing that table.
   */
  @Query("UPDATE post set postId = postId where postId = :postId")
  public abstract void updatePost(String postId);

  /**
   * The count changes inside SQL, so no read is needed first; an unknown postId updates no row.
   */
  @Query("UPDATE post set commentCount = commentCount + 1 where postId = :postId")
  public abstract void incrementCommentCount(String postId);

  @Query("UPDATE post set commentCount = commentCount - 1 where postId = :postId")
  public abstract void decrementCommentCount(String postId);

  public void updateFeedType(String postId, String feedType) {
    updateFeedTypeImpl(postId, feedType);
  }

  public Flowable<PostEntity> getPost(String postId) {
    return getPostImpl(postId);
  }

  public Flowable<PostEntity> getLatestPost(String targetId, String targetType, Boolean includeDeleted, List<String> postTypes, int hash, int nonce, @Nullable AmityFeedType feedType) {
    // A null feed type becomes a null key, which the CASE in both queries treats as matching every
    // feedType.
    String apiKey = feedType != null ? feedType.getApiKey() : null;
    // Non-empty postTypes selects the query filtered by those data types, while null or empty
    // selects the parent-only query. DateTime.now() is read at call time, so only posts updated
    // after this call can be emitted.
    return postTypes != null && !postTypes.isEmpty()
        ? getLatestChildrenPostImpl(targetId, targetType, postTypes, hash, nonce, DateTime.now(), includeDeleted, apiKey)
        : getLatestParentPostImpl(targetId, targetType, hash, nonce, DateTime.now(), includeDeleted, apiKey);
  }

  /**
   * Keeps the row and sets isDeleted, so queries that filter on isDeleted stop returning it.
   */
  public Completable softDeleteById(String postId) {
    return updateDeletedImpl(postId, true);
  }

  /**
   * deletedStatus is isDeleted as the text true or false, or an empty string when isDeleted is
   * null. Every sort option except LAST_CREATED sorts ascending. sortOption must be non-null
   * because its API key is read.
   */
  public DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSource(String communityId, String feedType, Boolean isDeleted, AmityCommunityFeedSortOption sortOption) {
    return getCommunityFeedDataSourceImpl(
        communityId,
        feedType,
        isDeleted,
        isDeleted != null ? isDeleted.toString() : "",
        sortOption != AmityCommunityFeedSortOption.LAST_CREATED,
        sortOption.getApiKey());
  }

  /**
   * Unlike the community feed, only FIRST_CREATED sorts ascending and every other option sorts
   * newest first; sortOption must be non-null.
   */
  public DataSource.Factory<Integer, PostEntity> getUserFeedDataSource(String userId, Boolean isDeleted, AmityUserFeedSortOption sortOption) {
    return getUserFeedDataSourceImpl(
        userId,
        isDeleted,
        isDeleted != null ? isDeleted.toString() : "",
        sortOption == AmityUserFeedSortOption.FIRST_CREATED,
        sortOption.getApiKey());
  }

  public DataSource.Factory<Integer, PostEntity> getGlobalPostDataSource() {
    return getGlobalPostDataSourceImpl();
  }
}
