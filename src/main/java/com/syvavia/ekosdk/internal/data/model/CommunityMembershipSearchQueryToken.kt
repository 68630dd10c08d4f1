package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

/**
 * One page of a community member search, keyed like SearchMembershipRxRemoteMediator's map: null
 * memberships are recorded as an empty list and a null keyword as "".
 */
class CommunityMembershipSearchQueryToken(
        val communityId: String,
        val roles: AmityRoles,
        val memberships: List<AmityCommunityMembership>?,
        val keyword: String?,
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf(
                "communityId" to communityId,
                "roles" to roles,
                "memberships" to (memberships ?: emptyList()),
                "search" to (keyword ?: "")
        ), ids, next, previous
)
