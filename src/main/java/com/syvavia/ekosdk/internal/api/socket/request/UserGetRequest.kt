/*
 * Socket request that asks for several users by id; userIds is mutable and stays null until a
 * caller assigns it.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Request for "v3/user.getList" API.
 */
internal data class UserGetRequest(
        var userIds: List<String>? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/user.getList"
    }

}
