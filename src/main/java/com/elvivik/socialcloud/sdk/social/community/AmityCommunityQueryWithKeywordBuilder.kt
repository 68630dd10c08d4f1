/*
 * Collects community query options on a mutable builder and turns them into an
 * AmityCommunityQuery. Options that are never set keep their defaults: the ALL filter,
 * display-name sorting and a null deletion flag.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.requiredNonNull

class AmityCommunityQueryWithKeywordBuilder {

    class Builder {

        private var keyword: String? = null
        private var categoryId: String? = null
        private var filter = AmityCommunityFilter.ALL
        private var sortBy = AmityCommunitySortOption.DISPLAY_NAME
        private var isDeleted: Boolean? = null

        fun withKeyword(keyword: String): Builder {
            this.keyword = keyword
            return this
        }

        fun categoryId(categoryId: String): Builder {
            this.categoryId = categoryId
            return this
        }

        fun filter(filter: AmityCommunityFilter): Builder {
            this.filter = filter
            return this
        }

        fun sortBy(sortBy: AmityCommunitySortOption): Builder {
            this.sortBy = sortBy
            return this
        }

        /**
         * Only false is stored; true leaves isDeleted as it was, so by default the query receives
         * null.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if(!includeDeleted) {
                this.isDeleted = false
            }
            return this
        }

        /**
         * keyword and categoryId start null and go through requiredNonNull, so withKeyword and
         * categoryId must be called before this.
         */
        fun build(): AmityCommunityQuery {
            return AmityCommunityQuery(
                requiredNonNull(keyword),
                requiredNonNull(categoryId),
                filter,
                sortBy,
                isDeleted
            )
        }
    }
}
