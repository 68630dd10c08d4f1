/*
 * Holds a new poll's question, its answers as a Gson JsonArray, the answer type and closedIn.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonArray

data class PollCreateRequest(
    val question: String,
    val answers: JsonArray,
    val answerType: String,
    val closedIn: Long
)
