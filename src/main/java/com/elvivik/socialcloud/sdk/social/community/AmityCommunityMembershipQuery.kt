package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.CommunityMembershipPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityMembershipListUseCase
import io.reactivex.Flowable

/**
 * A community membership query.
 */
@Suppress("unused")
class AmityCommunityMembershipQuery(
    private val communityId: String,
    private val roles: List<String>?,
    private val filter: AmityCommunityMembershipFilter,
    private val sortBy: AmityCommunityMembershipSortOption
) {

    /**
     * Returns a RxJava2 flowable with a query object
     *
     * @return a Flowable that emits the paged list containing the AmityMember
     */
    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityCommunityMember>> {
        // Emits the older PagedList type. The deprecation names getPagingData as the replacement.
        return QueryCommunityMembershipListUseCase()
                .execute(communityId, roles, filter, sortBy)
                .toV2()
    }

    /**
     * An asynchronous PagingData request for community member list
     *
     * @return a [Flowable] emitting the [PagingData] containing the [AmityCommunityMember] paging result
     */
    fun getPagingData(): Flowable<PagingData<AmityCommunityMember>> {
        // Unlike query(), this returns the use case's Flowable as is, without toV2.
        return CommunityMembershipPagingDataUseCase()
                .execute(communityId, roles, filter, sortBy)
    }

    class Builder(
            private val communityId: String
    ) {

        /**
         * Null means no role restriction is passed on. An empty list set through roles() is passed
         * as given instead.
         */
        private var roles: List<String>? = null
        private var filter: AmityCommunityMembershipFilter = AmityCommunityMembershipFilter.ALL
        /**
         * Oldest members first unless sortBy is called.
         */
        private var sortBy: AmityCommunityMembershipSortOption = AmityCommunityMembershipSortOption.FIRST_CREATED

        fun filter(filter: AmityCommunityMembershipFilter): Builder {
            // Replaces any earlier filter, including resetting it back to ALL.
            this.filter = filter
            return this
        }

        fun roles(roles: List<String>): Builder {
            // Stores the list as given and replaces any earlier roles.
            this.roles = roles
            return this
        }

        fun sortBy(sortBy: AmityCommunityMembershipSortOption): Builder {
            this.sortBy = sortBy
            return this
        }

        /**
         * Builds a [AmityCommunityMembershipQuery]
         *
         * @return community membership query
         */
        fun build(): AmityCommunityMembershipQuery {
            return AmityCommunityMembershipQuery(communityId, roles, filter, sortBy)
        }

    }
}
