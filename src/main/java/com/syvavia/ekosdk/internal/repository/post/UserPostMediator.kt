/*
 * Pages one user's posts through the dynamic query stream mediator. Requests go to
 * PostRemoteDataStore, and responses are persisted by PostQueryPersister. Each response is then
 * turned into a query token keyed by UserPostKeyCreator. The reactor publisher supplies live post
 * updates under the same key creator and query id 105.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityPost.DataType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost.TargetType
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.UserPostKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages a user's posts, filtered by sort order, deletion state and post types. 105 is the query id
 * that AmityUserPostPagingDao reads the pages with.
 */
@ExperimentalPagingApi
internal class UserPostMediator internal constructor(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<DataType>
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    105,
    UserPostKeyCreator(userId, sortBy, isDeleted, postTypes)
) {
    override fun forceRefresh() = true

    /**
     * Passes the same key creator and query id as the base class, so updates are matched to this
     * stream's pages.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> =
        PostReactorUseCase().execute(
            TargetType.USER,
            userId,
            isDeleted,
            postTypes,
            dynamicQueryStreamKeyCreator,
            105
        ).toV2()

    /**
     * The first page sends only a limit; every later page sends only a token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(pageSize, null)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(null, token)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister()
            .persist(dto)
            .toV2()
    }

    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken {
        // A null posts list yields an empty id list.
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    /**
     * An empty postTypes is sent as a null type list with the following flag true. Otherwise the
     * types go as their apiKey strings with the flag false. Example: [] gives (null, true), while
     * a single type gives a one-item list of its apiKey and false.
     */
    private fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
        return PostRemoteDataStore()
            .getUserPosts(
                userId,
                isDeleted,
                postTypes.takeIf { it.isNotEmpty() }?.map { it.apiKey },
                sortBy,
                postTypes.isEmpty(),
                limit,
                token
            )
            .toV2()
    }
}
