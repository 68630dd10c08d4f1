/*
 * Holds optional skip, limit and token paging values for a feed query; each defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class FeedQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
)
