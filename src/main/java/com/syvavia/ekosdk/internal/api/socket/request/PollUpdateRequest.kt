/*
 * Holds a poll status change; status defaults to null when it is not given.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PollUpdateRequest(
    val status: String? = null
)
