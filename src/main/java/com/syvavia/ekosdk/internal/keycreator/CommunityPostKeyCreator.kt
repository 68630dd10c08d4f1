/*
 * Builds a community feed query: toMap packs the community id, the COMMUNITY target type, sort,
 * deleted flag, feed type and post types, and getFilterQuery turns the same values into a SQL
 * condition on the post table. getConditionStatement joins fixed text pieces, and every
 * caller-supplied string passes through escapeSql first.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

internal class CommunityPostKeyCreator(
    private val communityId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>

) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "targetId" to communityId,
            "targetType" to AmityPost.TargetType.COMMUNITY.apiKey,
            "sortBy" to sortBy,
            "isDeleted" to (isDeleted ?: false),
            "feedType" to feedType.apiKey,
            "postTypes" to PostRepositoryHelper.convertPostTypesToString(postTypes)
        )
    }

    override fun getFilterQuery(): String {
        // The feed type is passed as its apiKey string, so post.feedType is compared to that text.
        return getConditionStatement(communityId, feedType.apiKey, isDeleted, postTypes)
    }

    private fun getConditionStatement(
        communityId: String,
        feedType: String,
        includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): String {
        // Without a post type filter only top-level posts are matched
        return "post.targetType = '${AmityPost.TargetType.COMMUNITY.apiKey}' and post.targetId = '${escapeSql(communityId)}'" +
            " and post.feedType = '${escapeSql(feedType)}'" +
            when (includeDeleted) {
                // A null includeDeleted adds no isDeleted check, so deleted and live posts both
                // match, while toMap still records the flag as false.
                false -> " and post.isDeleted = 0"
                true -> " and post.isDeleted = 1"
                else -> ""
            } +
            (if (postTypes.isEmpty()) "" else " and post.postDataType IN (${getPostTypesAsArrayString(postTypes)})") +
            (if (postTypes.isEmpty()) " and post.parentPostId is null" else " and post.targetId is not null")
    }

    /**
     * Builds the IN list from each type's apiKey, so two types with keys a and b give 'a', 'b'.
     */
    private fun getPostTypesAsArrayString(postTypes: List<AmityPost.DataType>) =
        postTypes.joinToString(", ") {
            "'${escapeSql(it.apiKey)}'"
        }

    private fun escapeSql(value: String): String = value.replace("'", "''")
}
