/*
 * Describes a socket query for messages: the outer fields filter by channel, parent and tags, the
 * nested options hold paging values, and method() names the remote call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageQueryRequest(
    var channelId: String? = null,
    var type: String? = null,
    var isDeleted: Boolean? = null,
    var parentId: String? = null,
    var filterByParentId: Boolean? = null,
    var tags: List<String>? = null,
    var excludeTags: List<String>? = null,
    var options: MessageQueryOptions = MessageQueryOptions(),
) : SocketRequest {
    override fun method(): String {
        return "v3/message.query"
    }

    /**
     * Every option defaults to null, and options itself defaults to an empty instance, so it is
     * never null.
     */
    data class MessageQueryOptions(
        var after: Int? = null,
        var first: Int? = null,
        var before: Int? = null,
        var last: Int? = null,
        var token: String? = null,
        var limit: Int? = null,
        var skip: Int? = null,
        var type: String? = null,
    )
}
