/*
 * Describes a query for a channel's members by roles, membership filter and sort order, set up
 * through the nested Builder and run in one of two forms. query() hands the four values to a
 * paged-list use case, and getPagingData() hands them to a paging-source use case, each result
 * passing through toV2. Every call creates a fresh use case, so one query object can be run more
 * than once.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMembershipPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMembershipPagingSourceUseCase
import io.reactivex.Flowable

class AmityChannelMembershipQuery(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filter: AmityChannelMembershipFilter,
    private val sortOption: AmityChannelMembershipSortOption
) {

    fun query(): Flowable<PagedList<AmityChannelMember>> {
        return GetChannelMembershipPagedListUseCase()
            .execute(channelId, roles, filter, sortOption)
            .toV2()
    }

    fun getPagingData(): Flowable<PagingData<AmityChannelMember>> {
        return GetChannelMembershipPagingSourceUseCase()
            .execute(channelId, roles, filter, sortOption)
            .toV2()
    }


    class Builder(
        private val channelId: String
    ) {

        private var roles: AmityRoles = AmityRoles()
        private var filter: AmityChannelMembershipFilter = AmityChannelMembershipFilter.ALL
        private var sortOption: AmityChannelMembershipSortOption =
            AmityChannelMembershipSortOption.LAST_CREATED

        fun filter(filter: AmityChannelMembershipFilter): Builder {
            this.filter = filter
            return this
        }

        /**
         * Replaces any earlier roles rather than adding to them, so role("a") followed by
         * role("b") leaves only "b".
         */
        fun roles(roles: List<String>): Builder {
            this.roles = AmityRoles(roles)
            return this
        }

        @Deprecated(message = "This method is deprecated. Use roles() instead", level = DeprecationLevel.WARNING)
        fun role(role: String): Builder {
            return roles(listOf(role))
        }

        fun sortBy(sortOption: AmityChannelMembershipSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * Copies the current settings into a new query; later setter calls reassign the builder's
         * fields, so queries already built do not change.
         */
        fun build(): AmityChannelMembershipQuery {
            return AmityChannelMembershipQuery(
                channelId,
                roles,
                filter,
                sortOption
            )
        }
    }
}
