package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class UserUnflagRequest(
        var userId: String? = null
) : SocketRequest {

    /**
     * This method name has no "v3/" prefix, unlike the other requests here.
     */
    override fun method(): String {
        return "user.unflag"
    }
}
