/*
 * Carries a user id, which may be null, for the socket method checking a user's flag.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsUserFlaggedRequest(var userId: String? = null) : SocketRequest {
  override fun method() = "user.isFlagByMe"
}
