/*
 * Sets up a feed query with no target, whose map and SQL condition both exclude deleted posts.
 */
package com.syvavia.ekosdk.internal.keycreator

internal class GlobalFeedKeyCreator : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "isDeleted" to false
        )
    }

    override fun optionalFilterQuery(): String {
        return "post.isDeleted = 0"
    }
}
