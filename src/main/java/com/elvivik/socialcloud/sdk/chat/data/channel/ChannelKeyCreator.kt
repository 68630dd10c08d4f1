/*
 * Describes one channel query in two forms. The first is a map whose lists are sorted, so that the
 * same query keys the same stored query whatever order its types or tags arrive in. The second is
 * a SQL condition on the channel table, built from a type clause plus one clause for each filter
 * part in use.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

/**
 * Keys a channel query by its types, membership filter, tags and deleted flag, and picks its rows
 * from the channel table.
 */
internal class ChannelKeyCreator(
    private val userId: String,
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?
) : DynamicQueryStreamKeyCreator {

    /**
     * Sorting makes {A, B} and {B, A} give equal maps; a null deleted flag is stored as the text
     * "null".
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "userId" to userId,
            "types" to types.map { it.apiKey }.sorted(),
            "filter" to filter.apiKey,
            "includingTags" to includingTags.sorted(),
            "excludingTags" to excludingTags.sorted(),
            "isDeleted" to (isDeleted?.toString() ?: "null")
        )
    }

    override fun getFilterQuery(): String {
        var query = "channel.channelType IN (${toSqlArray(types.map { it.apiKey })})"
        if (filter.memberships.isNotEmpty()) {
            // Keeps only channels in which this user holds one of the filter's memberships; a
            // quote in the user id is doubled, so a'b becomes a''b.
            query += " and channel.channelId IN (SELECT channelId from channel_membership" +
                " where membership IN (${toSqlArray(filter.memberships)})" +
                " and userId = '${userId.replace("'", "''")}')"
        }
        if (includingTags.isNotEmpty()) {
            query += " and channel.channelId IN (SELECT channelId from channel_tag where tagName IN (${toSqlArray(includingTags)}))"
        }
        if (excludingTags.isNotEmpty()) {
            query += " and channel.channelId NOT IN (SELECT channelId from channel_tag where tagName IN (${toSqlArray(excludingTags)}))"
        }
        if (isDeleted != null) {
            // true gives 1 and false gives 0; null adds no clause, so deleted and undeleted
            // channels both pass.
            query += " and channel.isDeleted = ${if (isDeleted) 1 else 0}"
        }
        return query
    }
}
