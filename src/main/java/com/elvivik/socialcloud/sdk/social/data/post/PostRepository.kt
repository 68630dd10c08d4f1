package com.elvivik.socialcloud.sdk.social.data.post

import android.annotation.SuppressLint
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.data.boundarycallback.CommunityFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.GlobalFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserFeedBoundaryCallback
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.post.CommunityPostMediator
import com.syvavia.ekosdk.internal.repository.post.CustomPostRankingMediator
import com.syvavia.ekosdk.internal.repository.post.GlobalFeedMediator
import com.syvavia.ekosdk.internal.repository.post.UserPostMediator
import com.syvavia.ekosdk.internal.repository.post.helper.PostComposerFunction
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.Ref

internal class PostRepository : EkoObjectRepository() {

    @SuppressLint("CheckResult")
    @Deprecated("pagedList will be unsupported soon")
    fun getGlobalFeedPagedList(): Flowable<PagedList<AmityPost>> {

        return PostLocalDataStore().getGlobalPostsDataSourceFactory().map(
            PostComposerFunction()
        ).let {
            createRxCollectionWithBoundaryCallback(
                it,
                GlobalFeedBoundaryCallback(getDefaultPageSize())
            )
        }
    }

    @SuppressLint("CheckResult")
    @Deprecated("pagedList will be unsupported soon")
    fun getUserFeedPagedList(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityPost>> {

        return PostLocalDataStore().getUserPostsDataSourceFactory(
            userId, sortOption, isDeleted
        ).map(
            PostComposerFunction()
        ).let {
            createRxCollectionWithBoundaryCallback(
                it,
                UserFeedBoundaryCallback(
                    userId, sortOption.apiKey, isDeleted, getDefaultPageSize()
                )
            )
        }
    }

    fun getUserPostPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf()
    ): Flowable<PagingData<AmityPost>> {
        // A lambda rather than a single instance, so the pager can build a fresh PagingSource each
        // time the previous one is invalidated. Paging 3 does not allow an invalidated source to
        // be reused.
        val pagerCreator = {
            PostLocalDataStore().getUserPostPagingSource(userId, sortOption, isDeleted, postTypes)
        }
        // The mediator loads pages from the server into the store, and the UI pages only from the
        // local source. Both are built from the same user, sort and deletion filters.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            dynamicQueryStreamMediator = UserPostMediator(userId, sortOption.apiKey, isDeleted, postTypes),
            pagingSourceFactory = pagerCreator,
            modelMapper = PostModelMapper()
        ).create()
    }

    @SuppressLint("CheckResult")
    @Deprecated("pagedList will be unsupported soon")
    fun getCommunityFeedPagedList(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagedList<AmityPost>> {

        return PostLocalDataStore().getCommunityPostsDataSourceFactory(
            communityId, sortOption, isDeleted, feedType
        ).map(
            PostComposerFunction()
        ).let {
            createRxCollectionWithBoundaryCallback(
                it,
                CommunityFeedBoundaryCallback(
                    communityId, sortOption.apiKey, isDeleted, feedType.apiKey, getDefaultPageSize()
                )
            )
        }
    }

    fun getCommunityPostPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf()
    ): Flowable<PagingData<AmityPost>> {
        val pagerCreator = {
            PostLocalDataStore().getCommunityPostPagingSource(communityId, sortOption, feedType, isDeleted, postTypes)
        }
        // The mediator and the local source get the same community, sort, feed type, deletion and
        // post type filters, so fetched rows match what is queried.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            dynamicQueryStreamMediator = CommunityPostMediator(communityId, sortOption.apiKey, isDeleted, feedType, postTypes),
            pagingSourceFactory = pagerCreator,
            modelMapper = PostModelMapper()
        ).create()
    }

    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> {
        val pagerCreator = {
            PostLocalDataStore().getGlobalFeedPagingSource()
        }
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            queryStreamMediator = GlobalFeedMediator(),
            pagingSourceFactory = pagerCreator,
            modelMapper = PostModelMapper()
        ).create()
    }

    fun getCustomPostRankingPagingData(): Flowable<PagingData<AmityPost>> {
        val pagerCreator = {
            PostLocalDataStore().getCustomPostRankingPagingSource()
        }
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            queryStreamMediator = CustomPostRankingMediator(),
            pagingSourceFactory = pagerCreator,
            modelMapper = PostModelMapper()
        ).create()
    }

    /**
     * Reads only the local store and returns null when the post has not been cached.
     */
    fun getPost(postId: String): AmityPost? {
        return PostLocalDataStore().getPost(postId)?.let {
            PostModelMapper().map(it)
        }
    }

    fun getPosts(postIds: List<String>): List<AmityPost> {
        // An empty id list returns an empty result without querying the store.
        return if (postIds.isNotEmpty()) PostLocalDataStore().getPosts(postIds).map {
            PostModelMapper().map(it)
        } else listOf()
    }

    fun observePost(postId: String): io.reactivex.rxjava3.core.Flowable<AmityPost> {
        return PostLocalDataStore().observe(postId).map {
            PostModelMapper().map(it)
        }
    }

    /**
     * A post the server reports as ITEM_NOT_FOUND is hard-deleted from the local store, and the
     * original error is still passed to the caller. Other errors leave local data alone.
     */
    fun fetchPost(postId: String): Completable {
        return PostRemoteDataStore().fetchPost(postId).flatMapCompletable {
            PostQueryPersister().persist(it)
        }.onErrorResumeNext { throwable ->
            if (AmityError.from(throwable) == AmityError.ITEM_NOT_FOUND) {
                PostLocalDataStore().hardDelete(postId)
                    .andThen(Completable.error(throwable))
            } else {
                Completable.error(throwable)
            }
        }
    }

    fun createPostV4(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
    ): Single<String> {
        return PostRemoteDataStore().createPost(
            targetType = targetType,
            targetId = targetId,
            data = data,
            attachments = attachments,
            dataType = dataType,
            metadata = metadata,
            mentionees = mentionees
        ).flatMap {
            // Everything in the response is persisted before the id is emitted. The id comes from
            // the first returned post and is an empty string when that entry or its postId is
            // null.
            PostQueryPersister().persist(it).andThen(Single.just(it.posts.first()?.postId ?: ""))
        }
    }

    fun deletePost(postId: String, hardDelete: Boolean): Completable {
        return PostRemoteDataStore().deletePost(postId, hardDelete)
            .flatMapCompletable {
                // When the server reports no success, the stream completes normally and the local
                // copy is left untouched. The caller gets no error in that case.
                when {
                    !it.isSuccess -> Completable.complete()
                    hardDelete -> PostLocalDataStore().hardDelete(postId)
                    else -> PostLocalDataStore().softDelete(postId)
                }
            }
    }

    fun approvePost(postId: String): Completable {
        // Stays NONE when the post is not in the local store. A failed request then writes NONE
        // back rather than the previous feed type.
        val feedType = Ref.ObjectRef<AmityFeedType>().apply {
            element = AmityFeedType.NONE
        }
        // Keeps the previous feed type so it can be restored when the request fails
        return io.reactivex.rxjava3.core.Flowable.fromCallable {
            PostLocalDataStore().getPost(postId)?.let {
                feedType.element = AmityFeedType.enumOf(it.feedType)
            }
            // The local feed type changes before the request is sent, so observers see PUBLISHED
            // at once. doOnError reverts it if the request or this callable fails.
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.PUBLISHED)
        }
            .flatMapCompletable {
                PostRemoteDataStore().approvePost(postId).ignoreElement()
            }.doOnError {
                PostLocalDataStore().updateFeedType(postId, feedType.element)
            }
    }

    fun declinePost(postId: String): Completable {
        // Stays NONE when the post is not in the local store. A failed request then writes NONE
        // back rather than the previous feed type.
        val feedType = Ref.ObjectRef<AmityFeedType>().apply {
            element = AmityFeedType.NONE
        }
        // Keeps the previous feed type so it can be restored when the request fails
        return io.reactivex.rxjava3.core.Flowable.fromCallable {
            PostLocalDataStore().getPost(postId)?.let {
                feedType.element = AmityFeedType.enumOf(it.feedType)
            }
            // The local feed type changes before the request is sent, so observers see DECLINED at
            // once. doOnError reverts it if the request or this callable fails.
            PostLocalDataStore().updateFeedType(postId, AmityFeedType.DECLINED)
        }
            .flatMapCompletable {
                PostRemoteDataStore().declinePost(postId).ignoreElement()
            }.doOnError {
                PostLocalDataStore().updateFeedType(postId, feedType.element)
            }
    }

    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees:List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Completable {
        return PostRemoteDataStore().editPost(postId, data, metadata, mentionees, attachments).flatMapCompletable {
            PostQueryPersister().persist(it)
        }
    }

    fun flagPost(postId: String): Completable {
        return PostRemoteDataStore().flagPost(postId).flatMapCompletable {
            PostQueryPersister().persist(it)
        }
    }

    fun unFlagPost(postId: String): Completable {
        return PostRemoteDataStore().unFlagPost(postId).flatMapCompletable {
            PostQueryPersister().persist(it)
        }
    }

    fun getLatestPost(
        targetId: String,
        targetType: String,
        includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        feedType: AmityFeedType? = null
    ): io.reactivex.rxjava3.core.Flowable<AmityPost> {
        // Post types are passed to the store as their API keys, not as enum values.
        return PostLocalDataStore().getLatestPosts(
            targetId,
            targetType,
            dynamicQueryStreamKeyCreator,
            nonce,
            includeDeleted,
            postTypes.map { it.apiKey },
            feedType
        ).map {
            PostModelMapper().map(it)
        }
    }

    fun isFlaggedByMe(postId: String): Single<JsonObject> {
        // The result comes straight from the server and is not persisted locally.
        return PostRemoteDataStore().isFlaggedByMe(postId)
    }

    /**
     * Shared by every feed above, so changing it changes the page size of all of them, including
     * the deprecated PagedList feeds.
     */
    private fun getDefaultPageSize(): Int {
        return 15
    }
}
