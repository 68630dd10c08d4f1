/*
 * Holds the sort order, deleted filter and paging options (limit and token, both null by default)
 * for a community category query.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityCategoriesQueryRequest(
    val sortBy: String? = null,
    val isDeleted: Boolean? = null,
    val options: CommunityCategoriesQueryOptions = CommunityCategoriesQueryOptions()
) {
    data class CommunityCategoriesQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
