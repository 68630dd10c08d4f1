/*
 * Holds the ids of the answers chosen in one vote; the list is required and non-null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PollVoteRequest(
    val answerIds: List<String>
)
