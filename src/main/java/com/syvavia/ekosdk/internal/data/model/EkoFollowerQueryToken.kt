package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

/**
 * A stored page of a follower query, scoped by the user and the status filter.
 */
class EkoFollowerQueryToken(
        val userId: String,
        val filter: AmityFollowStatusFilter,
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf(
                "userId" to userId,
                "filter" to filter
        ), ids, next, previous
)
