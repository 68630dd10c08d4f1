/*
 * Builds a user feed query in the same way as the community one, but with USER as the target type
 * and no feed type: toMap returns the parameters, and getFilterQuery returns a SQL condition on
 * the post table.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

internal class UserPostKeyCreator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "targetId" to userId,
            "targetType" to AmityPost.TargetType.USER.apiKey,
            "sortBy" to sortBy,
            "isDeleted" to (isDeleted ?: false),
            "postTypes" to PostRepositoryHelper.convertPostTypesToString(postTypes)
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(userId, isDeleted, postTypes)
    }

    /**
     * The deleted check is added only when includeDeleted is non-null. With postTypes [a], the
     * condition ends with and post.postDataType IN ('a') and post.targetId is not null.
     */
    private fun getConditionStatement(userId: String, includeDeleted: Boolean?, postTypes: List<AmityPost.DataType>): String {
        // Without a post type filter only top-level posts are matched
        return "post.targetType = '${AmityPost.TargetType.USER.apiKey}' and post.targetId = '${escapeSql(userId)}'" +
            when (includeDeleted) {
                false -> " and post.isDeleted = 0"
                true -> " and post.isDeleted = 1"
                else -> ""
            } +
            (if (postTypes.isEmpty()) "" else " and post.postDataType IN (${getPostTypesAsArrayString(postTypes)})") +
            (if (postTypes.isEmpty()) " and post.parentPostId is null" else " and post.targetId is not null")
    }

    /**
     * This method is public, unlike its private counterpart in the community creator; each type's
     * apiKey is escaped, quoted and comma-joined.
     */
    fun getPostTypesAsArrayString(postTypes: List<AmityPost.DataType>) =
        postTypes.joinToString(", ") {
            "'${escapeSql(it.apiKey)}'"
        }

    /**
     * Doubles single quotes so the value stays inside the SQL literal, for example it's becomes
     * it''s.
     */
    private fun escapeSql(value: String): String = value.replace("'", "''")
}
