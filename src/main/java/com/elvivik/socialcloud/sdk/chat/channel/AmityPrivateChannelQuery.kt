/*
 * Builds a channel query fixed to the PRIVATE channel type and the MEMBER filter, with optional
 * included and excluded tags and a deleted flag. The nested Builder holds these values until build
 * hands them through the private constructor to AmityChannelQuery.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityPrivateChannelQuery private constructor(
    isDeleted: Boolean?,
    includingTags: AmityTags,
    excludingTags: AmityTags
) : AmityChannelQuery(
    isDeleted,
    Sets.newHashSet(AmityChannel.Type.PRIVATE),
    AmityChannelFilter.MEMBER,
    includingTags,
    excludingTags
) {

    class Builder {
        private var isDeleted: Boolean? = null
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Only false is recorded. Otherwise isDeleted keeps its current value, which is null
            // unless set earlier.
            if (!includeDeleted) isDeleted = false
        }

        fun includingTags(includingTags: AmityTags) = apply {
            this.includingTags = includingTags
        }

        fun excludingTags(excludingTags: AmityTags) = apply {
            this.excludingTags = excludingTags
        }

        fun build() = AmityPrivateChannelQuery(isDeleted, includingTags, excludingTags)
    }

}
