/*
 * Builds the socket request that queries reactions on one item, identified by its reference id and
 * type, with a nested options object.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ReactionQueryRequest(
        var referenceId: String? = null,
        var referenceType: String? = null,
        var options: ReactionQueryOptions = ReactionQueryOptions()
): SocketRequest {
    /**
     * Supplies the socket method name that the request is sent under.
     */
    override fun method(): String = "reaction.query"

    /**
     * Here reactionName defaults to an empty string, while skip, limit and token default to null.
     */
    data class ReactionQueryOptions(
            var reactionName: String = "",
            var skip: Int? = null,
            var limit: Int? = null,
            var token: String? = null
    )
}
