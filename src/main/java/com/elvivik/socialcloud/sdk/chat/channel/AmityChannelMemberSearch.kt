package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.ChannelMembership
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.SearchChannelMembershipPagingSourceUseCase
import io.reactivex.Flowable

/**
 * A [AmityChannelMemberSearch] contains logic for fetching list of [AmityChannelMember], using [Builder]
 * Use [getPagingData] to retrieve the data.
 */
class AmityChannelMemberSearch(
    private val channelId: String,
    private val roles: AmityRoles,
    private val memberships: List<AmityChannelMembership>,
    private val keyword: String,
) {

    /**
     * Retrieve list of [AmityChannelMember] which has been filtered according to [Builder.roles]
     */
    fun getPagingData(): Flowable<PagingData<AmityChannelMember>> {
        // Memberships are turned into a filter here, while roles and keyword are passed on
        // unchanged.
        return SearchChannelMembershipPagingSourceUseCase().execute(
            channelId,
            AmityChannelMembershipFilter.fromMemberships(memberships),
            roles,
            keyword
        ).toV2()
    }

    /**
     * Please use [channelId] and [keyword] as required properties to build search query.
     */
    class Builder private constructor() {
        /**
         * These are set only by the public constructor. The no-arg one is private, so build()
         * never sees them uninitialised.
         */
        private lateinit var channelId: String
        private lateinit var keyword: String
        private var roles: AmityRoles = AmityRoles()
        /**
         * The default searches only MEMBER. Calling membershipFilter replaces this rather than
         * adding to it.
         */
        private var memberships: ChannelMembership = ChannelMembership(listOf(AmityChannelMembership.MEMBER))

        constructor(channelId: String, keyword: String) : this() {
            this.channelId = channelId
            this.keyword = keyword
        }

        /**
         * Return all channel members that have one of the given [AmityChannelMembership] values.
         * By default, MEMBER will be operated.
         */
        fun membershipFilter(channelMembership: List<AmityChannelMembership>) = apply {
            // This replaces the whole default, so a list that leaves out MEMBER also drops regular
            // members from the search.
            this.memberships = ChannelMembership(channelMembership)
        }

        /**
         * Specify a list of roles to filter channel members on.
         */
        fun roles(roles: List<String>) = apply {
            // Each call replaces any earlier roles, and the default is AmityRoles() built with no
            // arguments.
            this.roles = AmityRoles(roles)
        }

        /**
         * Run search with specified parameters.
         */
        fun build() = AmityChannelMemberSearch(
            channelId,
            roles,
            memberships,
            keyword,
        )
    }
}
