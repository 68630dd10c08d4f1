package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

/**
 * Represents a query for retrieving broadcast channels with specific filter, sort, and tag criteria.
 */
class AmityBroadcastChannelQuery private constructor(
        isDeleted: Boolean?,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
) : AmityChannelQuery(
  isDeleted,
  Sets.newHashSet(AmityChannel.Type.BROADCAST),
  filter,
  includingTags,
  excludingTags
) {

    /**
     * Builder class for constructing an [AmityBroadcastChannelQuery] with configurable parameters.
     */
    class Builder {
        /**
         * Null until includeDeleted(false) is called. Only false is ever stored, and a later
         * includeDeleted(true) leaves an earlier false in place.
         */
        private var isDeleted: Boolean? = null
        /**
         * These defaults apply when a setter is never called: the ALL filter and new AmityTags
         * objects created for each builder.
         */
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()
        /**
         * No setter changes this, so every built query sorts by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        /**
         * Configures whether to include or exclude deleted channels in the query results.
         *
         * @param includeDeleted A boolean indicating whether deleted channels should be included.
         * @return The [Builder] instance for chaining additional configurations.
         */
        fun includeDeleted(includeDeleted: Boolean) = apply {
            // includeDeleted(true) keeps isDeleted at null, so a fresh builder and one given true
            // pass the same value to the query.
            if (!includeDeleted) {
                isDeleted = includeDeleted
            }
        }

        /**
         * Sets the filter criteria for the channel query.
         *
         * @param filter An [AmityChannelFilter] specifying the filter to apply to the query.
         * @return The [Builder] instance for chaining additional configurations.
         */
        fun filter(filter: AmityChannelFilter) = apply { this.filter = filter }

        /**
         * Configures the query to include channels with specific tags.
         *
         * @param includingTags An [AmityTags] object specifying the tags to include in the query.
         * @return The [Builder] instance for chaining additional configurations.
         */
        fun includingTags(includingTags: AmityTags) = apply { this.includingTags = includingTags }

        /**
         * Configures the query to exclude channels with specific tags.
         *
         * @param excludingTags An [AmityTags] object specifying the tags to exclude from the query.
         * @return The [Builder] instance for chaining additional configurations.
         */
        fun excludingTags(excludingTags: AmityTags) = apply { this.excludingTags = excludingTags }

        /**
         * Builds an [AmityBroadcastChannelQuery] with the configured parameters.
         *
         * @return A fully configured [AmityBroadcastChannelQuery] instance.
         */
        fun build(): AmityBroadcastChannelQuery = AmityBroadcastChannelQuery(isDeleted, filter, includingTags, excludingTags, sortBy)
    }
}
