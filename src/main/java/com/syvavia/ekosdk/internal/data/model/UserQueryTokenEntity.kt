package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * @UserQueryTokenEntity is used to persists UserQueryToken into database. It is extend EkoQueryToken
 *                       with adding required query params such as keyword and sortBy
 */
@Entity(
        primaryKeys = ["keyword", "sortBy", "pageNumber"],
        tableName = "user_query_token"
)
class UserQueryTokenEntity : EkoQueryToken() {
        /**
         * Both fields are key columns and lateinit, so assign them before the entity is read or
         * saved.
         */
        lateinit var keyword: String
        lateinit var sortBy: String
}
