package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * A stored page of a community category query, keyed by sort option and deleted state.
 */
@Entity(
    primaryKeys = ["sortBy", "isDeleted", "pageNumber"],
    tableName = "community_category_query_token"
)
class EkoCommunityCategoryQueryToken : EkoQueryToken() {
    var sortBy: String = ""
    var isDeleted: Boolean = false
}
