package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * @GlobalFeedQueryTokenEntity is used to persist GlobalFeedQueryToken. It is extend EkoQueryToken
 *                             with adding isDeleted as a field to query any tokens related to
 *                             GlobalFeed.
 */
@Entity(
        primaryKeys = ["isDeleted", "pageNumber"],
        tableName = "global_feed_query_token"
)
/**
 * Rows are keyed by isDeleted and pageNumber, so each page keeps one token per deletion filter.
 */
class GlobalFeedQueryTokenEntity(
        var isDeleted: Boolean = false
) : EkoQueryToken()
