package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken

/**
 * One page of a community query, keyed by the query's keyword, category, filter, sort and deleted
 * state, as CommunityPageKeyedRxRemoteMediator records them.
 */
class CommunityQueryToken(
        val keyword: String,
        val categoryId: String,
        val filter: String,
        val sortBy: String,
        val isDeleted: Boolean,
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf(
                "keyword" to keyword,
                "categoryId" to categoryId,
                "filter" to filter,
                "sortBy" to sortBy,
                "isDeleted" to isDeleted
        ), ids, next, previous
)
