/*
 * Builds a channel query over a set of types, together with a deletion state, a filter and
 * including and excluding tags, through the nested Builder. The private constructor means
 * instances come only from Builder.build(). The built query inherits query() and getPagingData()
 * from AmityChannelQuery, which receive these five values.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.FluentIterable
import com.google.common.collect.Sets

class AmityChannelQueryByTypes
private constructor(
    isDeleted: Boolean?,
    types: Set<AmityChannel.Type>,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags
) : AmityChannelQuery(isDeleted, types, filter, includingTags, excludingTags) {


    class Builder {

        private var isDeleted: Boolean? = null
        private var types: Set<AmityChannel.Type> = Sets.newHashSet()
        private var filter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()

        /**
         * Only false has an effect here: includeDeleted(false) sets isDeleted to false, while
         * includeDeleted(true) leaves it unchanged, which means null unless false was set earlier.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if (!includeDeleted) {
                isDeleted = false
            }
            return this
        }

        fun types(types: List<AmityChannel.Type>): Builder {

            // Duplicates are dropped, so [A, A, B] becomes a two-element set, and a later call
            // replaces the whole set rather than merging into it.
            val deDuplicate = FluentIterable.from(types).toSet()

            this.types = deDuplicate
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

        fun build(): AmityChannelQueryByTypes {
            return AmityChannelQueryByTypes(
                isDeleted,
                types,
                filter,
                includingTags,
                excludingTags
            )
        }
    }
}
