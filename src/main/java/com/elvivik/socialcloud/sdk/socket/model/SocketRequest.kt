package com.elvivik.socialcloud.sdk.socket.model

/**
 * A request sent over the SDK's socket: its fields form the payload, and method() names the remote
 * procedure it is sent under (for example "v3/user.getList").
 */
interface SocketRequest {
    fun method(): String
}
