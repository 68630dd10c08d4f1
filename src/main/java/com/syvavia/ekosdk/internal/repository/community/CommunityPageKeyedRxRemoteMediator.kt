/*
 * Pages through community query results from the remote store for one fixed keyword, category,
 * filter, sort option and deleted flag. Both fetch paths build a request, but call reads only the
 * request's page options and takes the search parameters from the constructor fields. Each
 * response is persisted through CommunityQueryPersister before it is emitted, so a page token is
 * built only after persisting completes. toQueryToken turns each response into a
 * CommunityQueryToken holding the query parameters, the next and previous cursors and the ids of
 * the returned communities.
 */
package com.syvavia.ekosdk.internal.repository.community

import co.amity.rxremotemediator.AmityQueryTokenDao
import co.amity.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.syvavia.ekosdk.internal.data.model.CommunityQueryToken
import com.syvavia.ekosdk.internal.entity.CommunityEntity

import io.reactivex.Single

/**
 * A null isDeleted is recorded as false in the base-class map and in every token, but it is sent
 * to the remote store as null.
 */
class CommunityPageKeyedRxRemoteMediator(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortBy: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<CommunityEntity, CommunityQueryToken>(
    109,
    mapOf(
        "keyword" to keyword,
        "categoryId" to categoryId,
        "filter" to filter.value,
        "sortBy" to sortBy.apiKey,
        "isDeleted" to (isDeleted ?: false)
    ),
    tokenDao
) {
    /**
     * The first page is asked for by page size alone, with no cursor.
     */
    override fun fetchFirstPage(pageSize: Int): Single<CommunityQueryToken> {
        return call(getRequest(CommunityQueryRequest.CommunityQueryOptions(limit = pageSize)))
            .map { toQueryToken(it) }
    }

    /**
     * Later pages carry only the cursor token and no limit.
     */
    override fun fetchByToken(token: String): Single<CommunityQueryToken> =
        fetchDataByToken(token).map { toQueryToken(it) }

    private fun fetchDataByToken(token: String): Single<CommunityListQueryDto> {
        return call(getRequest(CommunityQueryRequest.CommunityQueryOptions(token = token)))
    }

    /**
     * An empty categoryId becomes null here, while keyword is passed unchanged; call uses only the
     * options of the result.
     */
    private fun getRequest(options: CommunityQueryRequest.CommunityQueryOptions): CommunityQueryRequest {
        return CommunityQueryRequest(
            keyword,
            categoryId.ifEmpty { null },
            filter.value,
            sortBy.apiKey,
            isDeleted,
            options
        )
    }

    /**
     * A new data store is created for every call. If persisting fails, the returned Single fails,
     * so no token is produced for a page that was not stored.
     */
    private fun call(request: CommunityQueryRequest): Single<CommunityListQueryDto> {
        val communityRemoteDataStore = CommunityRemoteDataStore()
        // empty keyword and category are sent as null
        return communityRemoteDataStore.queryCommunities(
            keyword.ifEmpty { null },
            categoryId.ifEmpty { null },
            filter.value,
            sortBy.apiKey,
            isDeleted,
            QueryOptionsRequestParams(request.options.limit, request.options.token)
        ).toV2().flatMap { communityDto ->
            CommunityQueryPersister().persist(communityDto).toV2().andThen(Single.just(communityDto))
        }
    }

    /**
     * Communities with a null communityId are dropped, so the id list can be shorter than the
     * response. A missing paging block leaves both cursors null.
     */
    private fun toQueryToken(dto: CommunityListQueryDto): CommunityQueryToken {
        return CommunityQueryToken(
            keyword,
            categoryId,
            filter.value,
            sortBy.apiKey,
            isDeleted ?: false,
            dto.paging?.next,
            dto.paging?.previous,
            dto.communities.mapNotNull { it.communityId }
        )
    }

    override fun forceRefresh() = true
}
