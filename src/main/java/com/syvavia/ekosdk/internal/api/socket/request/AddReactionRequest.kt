/*
 * Carries the reference and reaction name for adding a reaction; method() names the socket call
 * reaction.add.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class AddReactionRequest(
    var referenceId: String? = null,
    var referenceType: String? = null,
    var reactionName: String? = null
): SocketRequest {
    override fun method(): String = "reaction.add"
}
