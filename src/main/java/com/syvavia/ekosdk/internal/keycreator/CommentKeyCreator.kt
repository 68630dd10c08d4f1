/*
 * Holds the parameters of a comment query in two forms: toMap returns them as a map, and
 * getFilterQuery turns the same fields into a SQL condition on the comment table. Both read only
 * the constructor values, so the order of calls does not change their output.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption

internal class CommentKeyCreator(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) : DynamicQueryStreamKeyCreator {

    /**
     * A null parentId is stored as an empty string and a null isDeleted as false, so no entry in
     * this map is null.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "referenceId" to referenceId,
            "referenceType" to referenceType,
            "isFilterByParentId" to isFilterByParentId,
            "parentId" to parentId.orEmpty(),
            "isDeleted" to (isDeleted ?: false),
            "sortOption" to sortOption.apiKey
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(referenceId, referenceType, parentId, isDeleted)
    }

    private fun getConditionStatement(
        referenceId: String,
        referenceType: String,
        parentId: String?,
        includeDeleted: Boolean?
    ): String {
        // The deleted check has three cases: false adds isDeleted = 0, true adds isDeleted = 1,
        // and null adds nothing, so deleted and live comments both match.
        return "comment.referenceType = '${escapeSql(referenceType)}' and comment.referenceId = '${escapeSql(referenceId)}'" +
        when (includeDeleted) {
            false -> " and comment.isDeleted = 0"
            true -> " and comment.isDeleted = 1"
            else -> ""
        } +
        when {
            // Without the parent filter, comments at every depth match.
            !isFilterByParentId -> ""
            // With the parent filter on, a null parentId keeps only comments with no parent, and
            // any other value keeps comments whose parentId equals it.
            parentId == null -> " and comment.parentId is null"
            else -> " and comment.parentId = '${escapeSql(parentId)}'"
        }
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, for example it's
     * becomes it''s.
     */
    private fun escapeSql(value: String): String = value.replace("'", "''")
}
