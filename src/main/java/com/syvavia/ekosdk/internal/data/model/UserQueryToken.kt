package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken

/**
 * @UserQueryToken is used to get User by query params. It extends
 *                 AmityQueryToken with adding user query params such as keyword and sortBy.
 *                 The query params will be constructed to map that required for RxRemoteMediator.
 */
class UserQueryToken(
        val keyword: String,
        val sortBy: String,
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf(
                "keyword" to keyword,
                "sortBy" to sortBy
        ), ids, next, previous
)
