/*
 * Pages through the users that one user follows, under one status filter. Requests go to the
 * remote follow store and each response is persisted. The response is then turned into a query
 * token with its next and previous cursors and the follow ids on that page. A reactor publisher
 * for the same user and filter gives the live relationship stream. The inherited
 * DynamicQueryStreamMediator receives these overrides together with the key creator.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.user.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.FollowingKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.user.FollowingReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Both constructor values reach the key creator, the reactor use case and every request, so one
 * instance serves exactly one user and filter pair.
 */
class FollowingMediator(val userId: String, val filter: AmityFollowStatusFilter) :
        DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(
                112,
                FollowingKeyCreator(userId, filter)
        ) {


    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> {
        return FollowingReactorUseCase().execute(userId, filter)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable {
        return FollowQueryPersister().persist(dto).toV2()
    }

    /**
     * A missing paging object yields null next and previous, and the id list follows the order of
     * dto.follows.
     */
    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            keyCreator = dynamicQueryStreamKeyCreator,
            next = dto.paging?.next,
            previous = dto.paging?.previous,
            queryIdList = dto.follows.map { it.id }
        )
    }

    // Requests for the current user go to the "my followings" endpoint
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        // Equality with the signed-in id picks the endpoint. With current id u1, a userId of u1
        // calls getMyFollowings, while a userId of u2 calls getUserFollowings with u2.
        return if (userId == AmityCoreClient.getUserId()) {
            FollowRemoteDataStore().getMyFollowings(filter, limit, token).toV2()
        } else {
            FollowRemoteDataStore().getUserFollowings(userId, filter, limit, token).toV2()
        }
    }
}
