/*
 * Describes a socket request for video streams with the given statuses and deletion flag, paged by
 * limit and token.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class StreamQueryRequest @JvmOverloads constructor(
    val statuses: List<String>,
    var isDeleted: Boolean,
    var options: StreamQueryOptions = StreamQueryOptions(),
) : SocketRequest {
    data class StreamQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )

    override fun method(): String {
        return "v3/video-streaming.query"
    }
}
