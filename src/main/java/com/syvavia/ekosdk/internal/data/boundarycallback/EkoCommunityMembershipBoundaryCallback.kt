/*
 * Fetches member pages from the server and tracks them in one stored token row per query. The
 * constructor asks for the first page at once, and onItemAtEndLoaded reads the row back and asks
 * for the next page only while the row holds a next token. Both go through call on the io
 * scheduler, and their empty error handlers drop any failure.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Pages a community's members for EkoCommunityMembershipDao.getMembers: every fetched page adds
 * its membership ids to the query's page-1 token, which the DAO joins on, and keeps the server's
 * next token there for the following page.
 */
internal class EkoCommunityMembershipBoundaryCallback(
        private val communityId: String,
        private val roles: List<String>?,
        private val memberships: List<String>,
        private val sortBy: AmityCommunityMembershipSortOption,
        private val pageSize: Int
) : PagedList.BoundaryCallback<AmityCommunityMember>() {

    private val tokenDao = UserDatabase.get().communityMemberQueryTokenDao()

    /** The token's key columns, in the form getMembers compares them. */
    private val rolesKey = if (roles.isNullOrEmpty()) "" else roles.toString()
    /**
     * List toString, so ["member"] is stored as "[member]". call writes this same value, so the
     * lookup through tokenKeys finds the row.
     */
    private val membershipsKey = memberships.toString()
    /**
     * Maps column names to values for the page-1 lookup, and these values must stay equal to what
     * call sets on the token.
     */
    private val tokenKeys = mapOf(
            "communityId" to communityId,
            "roles" to rolesKey,
            "memberships" to membershipsKey,
            "sortOption" to sortBy.apiKey
    )

    init {
        // The first page replaces the ids of an earlier run of the same query.
        call(QueryOptionsRequestParams(limit = pageSize), emptyList())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityMember) {
        // If there is no row, or its next is empty, the Maybe stays empty, so nothing is fetched
        // and paging stops here.
        tokenDao.getQueryTokenByPageNumber(tokenKeys, 1)
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token -> call(QueryOptionsRequestParams(token = token.next), token.ids) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    /**
     * The token is written only after the response is persisted, and if persisting fails the chain
     * errors and no token is written.
     */
    private fun call(options: QueryOptionsRequestParams, previousIds: List<String>): Completable {
        return CommunityMembershipRemoteDataStore()
                .searchCommunityUsers(communityId, null, memberships, roles, options, sortBy.apiKey)
                .toV2()
                .flatMap { dto -> CommunityQueryPersister().persist(dto).toV2().andThen(Single.just(dto)) }
                .flatMapCompletable { dto ->
                    val token = CommunityMemberQueryTokenEntity().apply {
                        communityId = this@EkoCommunityMembershipBoundaryCallback.communityId
                        roles = rolesKey
                        memberships = membershipsKey
                        sortOption = sortBy.apiKey
                        // Always page 1, so each page writes to the same key that getMembers
                        // reads.
                        pageNumber = 1
                        next = dto.paging.next
                        // Adds this page's ids, each as communityId#userId, to the earlier ones:
                        // ["c1#u1"] plus user u9 gives ["c1#u1", "c1#u9"]. Duplicates are kept.
                        ids = previousIds + dto.communityUsers.map { "${it.communityId}#${it.userId}" }
                    }
                    tokenDao.insertToken(token)
                }
    }
}
