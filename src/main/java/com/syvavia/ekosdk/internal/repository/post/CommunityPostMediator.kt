/*
 * Pages a community's posts into local storage. Each page is fetched from PostRemoteDataStore
 * using the community id and filters, saved by PostQueryPersister, and turned into a query token.
 * The token holds the next and previous page tokens and that page's post ids. The same filters
 * build the CommunityPostKeyCreator given to the base mediator. That key creator is reused for
 * tokens and for the live post stream, so stored pages and updates are tied to one query.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityPost.DataType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost.TargetType
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
internal class CommunityPostMediator internal constructor(
    private val communityId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<DataType>
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    107,
    CommunityPostKeyCreator(
        communityId,
        sortBy,
        isDeleted,
        feedType,
        postTypes
    )
) {
    override fun forceRefresh() = true

    /**
     * Streams live changes to this community's posts with the same deletion flag, post types, feed
     * type and key creator as the pages. It passes 107, the value also given to the base
     * constructor, and converts the result to RxJava 2.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> =
        PostReactorUseCase().execute(
            TargetType.COMMUNITY,
            communityId,
            isDeleted,
            postTypes,
            dynamicQueryStreamKeyCreator,
            107,
            feedType
        ).toV2()

    /**
     * The first page sends a limit and no token. Token fetches below send the token and no limit.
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

    /**
     * A reply whose posts list is absent yields a token with an empty id list rather than null.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    private fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
        // The flag is true exactly when no post types were given. For example, postTypes [] makes
        // dataTypes null and the flag true. One post type makes dataTypes a one-item list and the
        // flag false.
        val isDataTypesEmpty = (dataTypes?.isEmpty() ?: true)
        return PostRemoteDataStore()
            .getCommunityPosts(
                communityId,
                sortBy,
                isDeleted,
                feedType.apiKey,
                dataTypes,
                isDataTypesEmpty,
                limit,
                token
            )
            .toV2()
    }

    /**
     * Recomputed on every access. An empty postTypes list becomes null, never an empty list, so
     * the API receives either no types or their apiKey strings.
     */
    private val dataTypes: List<String>?
        get() = if (postTypes.isNotEmpty()) {
            postTypes.map { it.apiKey }
        } else {
            null
        }
}
