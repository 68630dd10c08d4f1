/*
 * Builds a channel query fixed to the community type. The builder gathers the deleted flag, the
 * membership filter and the tag sets. Then build() hands them to the AmityChannelQuery constructor
 * along with a one-element type set.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

/**
 * Instances come only through Builder, as the constructor is private.
 */
class AmityCommunityChannelQuery private constructor(isDeleted: Boolean?, filter: AmityChannelFilter, includingTags: AmityTags, excludingTags: AmityTags) :
    AmityChannelQuery(isDeleted, Sets.newHashSet(AmityChannel.Type.COMMUNITY), filter, includingTags, excludingTags) {

    class Builder {
        private var isDeleted: Boolean? = null
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()

        /**
         * Passing false sets isDeleted to false, while passing true leaves it unchanged, so it
         * stays null unless an earlier call set it.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if (!includeDeleted) isDeleted = false
            return this
        }

        fun filter(filter: AmityChannelFilter): Builder {
            this.filter = filter
            return this
        }

        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        fun build() = AmityCommunityChannelQuery(
            isDeleted,
            filter,
            includingTags,
            excludingTags
        )
    }
}
