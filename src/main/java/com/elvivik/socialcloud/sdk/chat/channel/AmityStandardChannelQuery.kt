/*
 * Builds a channel query limited to the STANDARD channel type. Unlike the live and private
 * queries, the caller chooses the member filter, which defaults to ALL. The nested Builder keeps
 * the settings, and build passes them through the private constructor to AmityChannelQuery.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityStandardChannelQuery private constructor(
    isDeleted: Boolean?,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags
) : AmityChannelQuery(
    isDeleted,
    Sets.newHashSet(AmityChannel.Type.STANDARD),
    filter,
    includingTags,
    excludingTags
) {

    class Builder {
        private var isDeleted: Boolean? = null
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Only false changes state. Otherwise isDeleted keeps its current value, which is null
            // by default.
            if (!includeDeleted) isDeleted = false
        }

        fun filter(filter: AmityChannelFilter) = apply {
            this.filter = filter
        }

        fun includingTags(includingTags: AmityTags) = apply {
            this.includingTags = includingTags
        }

        fun excludingTags(excludingTags: AmityTags) = apply {
            this.excludingTags = excludingTags
        }

        fun build() = AmityStandardChannelQuery(isDeleted, filter, includingTags, excludingTags)
    }

}
