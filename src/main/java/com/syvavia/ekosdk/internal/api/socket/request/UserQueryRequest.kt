/*
 * Describes a user search sent over the socket. keyword and sortBy choose and order the results,
 * and the nested options hold the paging values.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmOverloads

internal data class UserQueryRequest @JvmOverloads constructor(
        @SerializedName("keyword")
        val keyword: String? = null,
        var sortBy: String? = null,
        var options: UserQueryOptions = UserQueryOptions()
) : SocketRequest {

    override fun method(): String {
        return "v3/user.query"
    }

    /**
     * Every paging field starts as null, and options itself defaults to a fresh empty instance.
     */
    internal data class UserQueryOptions(
            val skip: Int? = null,
            var limit: Int? = null,
            var token: String? = null
    )
}
