/*
 * Describes a socket request that flags a user; userId is nullable and defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class UserFlagRequest(
    var userId: String? = null
) : SocketRequest {

    override fun method(): String {
        return "user.flag"
    }
}
