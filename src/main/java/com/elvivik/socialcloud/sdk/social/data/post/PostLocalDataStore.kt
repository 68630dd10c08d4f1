/*
 * Wraps the Room DAOs behind the local post operations, and holds no state of its own. Each method
 * fetches the database through UserDatabase.get() on every call. It hands out the legacy
 * DataSource factories and the newer PagingSources that back the user, community and global feeds.
 * It also reads posts, either blocking or as streams, and writes, deletes and adjusts counters on
 * stored rows. Reads ending in Now and counter updates run on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.DataSource
import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class PostLocalDataStore {

    fun getGlobalPostsDataSourceFactory(): DataSource.Factory<Int, PostEntity> {
        return UserDatabase.get().postDao().getGlobalPostDataSource()
    }

    fun getUserPostsDataSourceFactory(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): DataSource.Factory<Int, PostEntity> {
        // The DAO takes isDeleted before the sort option, and a null isDeleted is passed on
        // unchanged.
        return UserDatabase.get().postDao().getUserFeedDataSource(userId, isDeleted, sortOption)
    }

    fun getCommunityPostsDataSourceFactory(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): DataSource.Factory<Int, PostEntity> {
        // The feed type goes to the query as its API key string, the same form updateFeedType
        // stores.
        return UserDatabase.get().postDao()
            .getCommunityFeedDataSource(communityId, feedType.apiKey, isDeleted, sortOption)
    }

    fun getUserPostPagingSource(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> {
        // Unlike the legacy factory, the paging DAO receives the sort option's API key rather than
        // the enum, together with the post types to include.
        return UserDatabase.get().userPostPagingDao()
            .getUserFeedPagingSource(userId, isDeleted, sortOption.apiKey, postTypes)
    }

    fun getCommunityPostPagingSource(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): PagingSource<Int, PostEntity> {
        // Here the feed type is passed as the enum, while the sort option goes as its API key.
        return UserDatabase.get().communityPostPagingDao()
            .getCommunityPostPagingSource(communityId, feedType, isDeleted, sortOption.apiKey, postTypes)
    }

    fun getGlobalFeedPagingSource(): PagingSource<Int, PostEntity> {
        return UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost()
    }

    fun getCustomPostRankingPagingSource(): PagingSource<Int, PostEntity> {
        // Reads from the separate V5 global feed DAO, not the one getGlobalFeedPagingSource uses.
        return UserDatabase.get().globalFeedV5PagingDao().queryGlobalFeedPost()
    }

    fun getPost(postId: String): PostEntity? {
        // A blocking read; it yields null when the post is not stored.
        return UserDatabase.get().postDao().getByIdNow(postId)
    }

    fun getPosts(postIds: List<String>): List<PostEntity> {
        return UserDatabase.get().postDao().getByIdsNow(postIds)
    }

    fun observe(postId: String): Flowable<PostEntity> {
        // A Room stream, which emits again when the post table changes; notifyPost depends on
        // this.
        return UserDatabase.get().postDao().getPost(postId)
    }

    fun getLatestPosts(
        targetId: String,
        targetType: String,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        includeDeleted: Boolean?,
        postTypes: List<String>,
        feedType: AmityFeedType?
    ): Flowable<PostEntity> {
        // The key creator itself never reaches the query. Only its hashCode goes, together with
        // the nonce, so two creators with equal hash codes select the same stream.
        return UserDatabase.get().postDao().getLatestPost(
            targetId,
            targetType,
            includeDeleted,
            postTypes,
            dynamicQueryStreamKeyCreator.hashCode(),
            nonce,
            feedType
        )
    }

    fun savePosts(posts: List<PostEntity>): Completable {
        // The save runs only when the Completable is subscribed, not when this method is called.
        return Completable.fromAction { UserDatabase.get().postDao().save(posts) }
    }

    fun hardDelete(postId: String): Completable {
        // Removes the row outright, while softDelete goes through a separate DAO update.
        return UserDatabase.get().postDao().deleteById(postId)
    }

    fun softDelete(postId: String): Completable {
        return UserDatabase.get().postDao().softDeleteById(postId)
    }

    fun updateFeedType(postId: String, feedType: AmityFeedType) {
        // Runs at once on the calling thread and stores the feed type's API key.
        UserDatabase.get().postDao().updateFeedType(postId, feedType.apiKey)
    }

    fun incrementCommentCount(postId: String) {
        // Counter changes run immediately and blocking, with no Completable to subscribe.
        UserDatabase.get().postDao().incrementCommentCount(postId)
    }

    fun decrementCommentCount(postId: String) {
        UserDatabase.get().postDao().decrementCommentCount(postId)
    }

    fun notifyPost(postId: String) {
        // a no-op update that makes Room re-emit the observers of this post
        UserDatabase.get().postDao().updatePost(postId)
    }
}
