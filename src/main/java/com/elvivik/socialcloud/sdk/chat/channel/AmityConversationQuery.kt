/*
 * Builds a conversation channel query. The type set is fixed to CONVERSATION and the filter to
 * MEMBER, so only the deleted flag and the tag sets come from the Builder.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

/**
 * Instances come only through Builder, as the constructor is private.
 */
class AmityConversationQuery private constructor(isDeleted: Boolean?, includingTags: AmityTags, excludingTags: AmityTags) :
    AmityChannelQuery(isDeleted, Sets.newHashSet(AmityChannel.Type.CONVERSATION), AmityChannelFilter.MEMBER, includingTags, excludingTags) {

    class Builder {

        private var isDeleted: Boolean? = null
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        /**
         * Passing false sets isDeleted to false, while passing true leaves it as it was, which is
         * null by default.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if (!includeDeleted) isDeleted = false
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

        fun build() = AmityConversationQuery(
            isDeleted,
            includingTags,
            excludingTags
        )
    }

}
