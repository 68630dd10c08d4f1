/*
 * Describes a channel search sent over the socket: Gson serializes the fields, and method() names
 * the server route that receives them.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers shorter constructors, so any trailing filter can keep its null
 * default.
 */
data class ChannelQueryRequest @JvmOverloads constructor(
    @SerializedName("keyword") val keyword: String? = null,
    val isDeleted: Boolean? = null,
    val types: List<String>? = null,
    val filter: String? = null,
    val tags: List<String>? = null,
    val excludeTags: List<String>? = null,
    val sortBy: String? = null,
    val options : ChannelQueryOptions = ChannelQueryOptions()
) : SocketRequest {

    /**
     * Paging settings nested under options; its fields are mutable, so they can be set after
     * construction.
     */
    data class ChannelQueryOptions(
        var skip: Int? = null,
        var limit: Int? = null,
        var token : String? = null
    )

    override fun method(): String {
        return "v3/channel.query"
    }
}
