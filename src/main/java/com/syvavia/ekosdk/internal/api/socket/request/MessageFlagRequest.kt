/*
 * Carries a message id, which may be null, for the v3 socket method that flags a message.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageFlagRequest(var messageId: String? = null) : SocketRequest {
  override fun method() = "v3/message.flag"
}
