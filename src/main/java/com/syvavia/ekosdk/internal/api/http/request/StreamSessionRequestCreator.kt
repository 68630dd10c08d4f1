/*
 * Turns stored watch sessions into a JSON body of the form {"items": [...]}, one object per
 * session in list order; an empty list gives an empty items array.
 */
package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity

/**
 * Builds the body that reports watch sessions: one item per session.
 */
internal class StreamSessionRequestCreator(private val streamSessions: List<EkoStreamSessionEntity>) {

    fun create(): JsonObject {
        val items = JsonArray()
        streamSessions.forEach { session ->
            items.add(JsonObject().apply {
                addProperty("sessionId", session.sessionId)
                addProperty("streamId", session.getStreamId())
                addProperty("title", session.getTitle())
                addProperty("watchSeconds", session.getWatchSeconds())
                // Times are sent as their toString text; a null start or end time becomes a JSON
                // null in the tree.
                addProperty("startTime", session.getStartTime()?.toString())
                addProperty("endTime", session.getEndTime()?.toString())
                addProperty("resolution", session.getResolution())
            })
        }
        return JsonObject().apply { add("items", items) }
    }
}
