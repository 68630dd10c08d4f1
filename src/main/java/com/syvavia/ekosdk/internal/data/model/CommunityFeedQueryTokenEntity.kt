package com.syvavia.ekosdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Persists a page token of a community feed query, keyed by the query's community, sort, deletion
 * filter and feed type.
 */
@Entity(
        primaryKeys = ["communityId", "sortBy", "isDeleted", "feedType", "pageNumber"],
        tableName = "community_feed_query_token"
)
class CommunityFeedQueryTokenEntity(
        var communityId: String = "",
        var sortBy: String = "",
        @ColumnInfo(name = "isDeleted")
        var deleted: String = "",
        var feedType: String = ""
) : EkoQueryToken()
