package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * Persists a page token of a message query, keyed by the query's channel, parent, tags, deletion
 * filter and direction.
 */
@Entity(
        primaryKeys = ["channelId", "parentId", "isFilterByParentId", "includingTags", "excludingTags",
            "isDeleted", "stackFromEnd", "pageNumber"],
        tableName = "message_query_token"
)
class EkoMessageQueryToken(
        var channelId: String = "",
        var parentId: String = "",
        var isFilterByParentId: Boolean = false,
        var includingTags: String = "",
        var excludingTags: String = "",
        var isDeleted: String = "",
        var stackFromEnd: Boolean = false
) : EkoQueryToken()
