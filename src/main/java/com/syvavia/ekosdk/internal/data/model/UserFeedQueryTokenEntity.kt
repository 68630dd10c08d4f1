package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * @UserFeedQueryTokenEntity is used to persist UserFeedQueryToken. It is extend EkoQueryToken
 *                           with adding fields to query any tokens related to user's feed
 */
@Entity(
        primaryKeys = [
            "userId", "sortBy", "isDeleted", "postTypes",
            "pageNumber"],
        tableName = "user_feed_query_token"
)
/**
 * All four fields plus pageNumber form the key, so tokens are stored per user, sort, deletion
 * filter and post types.
 */
class UserFeedQueryTokenEntity(
        var userId: String = "",
        var sortBy: String = "",
        var isDeleted: String = "",
        var postTypes: String = ""
) : EkoQueryToken()
