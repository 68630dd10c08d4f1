/*
 * Pages the global post feed into local storage. The base mediator drives loads through the
 * first-page and token requests, whose replies from PostRemoteDataStore.getGlobalFeedPosts are
 * saved by PostQueryPersister. Each reply is then turned into a query token holding next and
 * previous page tokens and the page's post ids. An argument-free GlobalFeedKeyCreator is given to
 * the base, together with 104, and rebuilt for each token.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

@ExperimentalPagingApi
internal class GlobalFeedMediator
    : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
        104,
        GlobalFeedKeyCreator()
) {
    override fun forceRefresh(): Boolean {
        return true
    }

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

    // The token's key creator is built the same way as the base one, so both refer to the same
    // feed. Pages without a posts list produce an empty id list.
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            GlobalFeedKeyCreator(),
            dto.paging.next,
            dto.paging?.previous,
            dto.posts?.map { it.postId } ?: emptyList()
        )
    }

    // The first page passes pageSize as the limit with a null token. Later pages pass the token
    // with a null limit.
    private fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
        return PostRemoteDataStore()
            .getGlobalFeedPosts(
                limit,
                token
            )
            .toV2()
    }
}
