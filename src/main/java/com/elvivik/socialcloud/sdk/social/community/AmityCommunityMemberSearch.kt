/*
 * Wraps a keyword search over one community's members and returns the results as a paged Flowable.
 * The nested Builder takes the community id and keyword up front, and can optionally take a
 * membership filter and a roles list. build() passes all four values unchanged into the search
 * object. getPagingData() then hands them to the paging use case.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.usecase.community.SearchCommunityMembershipPagingSourceUseCase
import io.reactivex.Flowable

/**
 * A community membership search.
 */
@Suppress("unused")
class AmityCommunityMemberSearch(
    private val communityId: String,
    private val roles: AmityRoles,
    private val communityMembership: List<AmityCommunityMembership>?,
    private val keyword: String
) {
    
    /**
     * An asynchronous PagingData request for community members search
     *
     * @return a [Flowable] emitting the [PagingData] containing the [AmityCommunityMember] paging result
     */
    fun getPagingData(): Flowable<PagingData<AmityCommunityMember>> {
        // Each call makes a new use case, and toV2() turns its stream into the io.reactivex
        // Flowable declared here.
        return SearchCommunityMembershipPagingSourceUseCase()
            .execute(
                communityId,
                roles,
                communityMembership,
                keyword
            )
            .toV2()
    }

    class Builder(
        private val communityId: String,
        private val keyword: String
    ) {

        /**
         * Stays null unless membershipFilter is called, and that null is passed straight through
         * to the search.
         */
        private var communityMembership: List<AmityCommunityMembership>? = null
        /**
         * Holds AmityRoles() built with no arguments when roles is never called.
         */
        private var roles: AmityRoles = AmityRoles()

        /**
         * Each call replaces the earlier filter list rather than adding to it.
         */
        fun membershipFilter(communityMembership: List<AmityCommunityMembership>): Builder {
            this.communityMembership = communityMembership
            return this
        }

        /**
         * Wraps the strings in AmityRoles, replacing any roles set before.
         */
        fun roles(roles: List<String>): Builder {
            this.roles = AmityRoles(roles)
            return this
        }

        /**
         * Builds a [AmityCommunityMemberSearch]
         *
         * @return community member search
         */
        fun build(): AmityCommunityMemberSearch {
            // Uses the values set at this moment, so the same builder can be changed and built
            // again.
            return AmityCommunityMemberSearch(communityId, roles, communityMembership, keyword)
        }

    }
}
