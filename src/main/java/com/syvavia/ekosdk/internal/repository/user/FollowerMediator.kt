/*
 * Pages through the followers of one user under one status filter. Page requests go to the remote
 * follow store. Each response is persisted, then reduced to a query token that carries the next
 * and previous cursors plus the ids on that page. A reactor publisher built from the same user and
 * filter supplies the live relationship stream. These overrides serve as steps for the inherited
 * DynamicQueryStreamMediator, which also receives the key creator they share.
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
import com.syvavia.ekosdk.internal.keycreator.FollowerKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.user.FollowerReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * userId and filter feed the key creator, the reactor and every request, so all three stay tied to
 * one user and one filter.
 */
class FollowerMediator(val userId: String, val filter: AmityFollowStatusFilter) :
    DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(
        116,
        FollowerKeyCreator(userId, filter)
    ) {


    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> {
        return FollowerReactorUseCase().execute(userId, filter)
    }

    /**
     * The first page sends only a limit, and token stays null.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Later pages send only the cursor, leaving limit null.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable {
        return FollowQueryPersister().persist(dto).toV2()
    }

    /**
     * With no paging object both cursors become null, and ids keep the order of dto.follows.
     */
    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            keyCreator = dynamicQueryStreamKeyCreator,
            next = dto.paging?.next,
            previous = dto.paging?.previous,
            queryIdList = dto.follows.map { it.id }
        )
    }

    // Requests for the current user go to the "my followers" endpoint
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return if (userId == AmityCoreClient.getUserId()) {
            FollowRemoteDataStore().getMyFollowers(filter, limit, token).toV2()
        } else {
            FollowRemoteDataStore().getUserFollowers(userId, filter, limit, token).toV2()
        }
    }
}
