package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.Flowable

/**
 * This class provides method to query a community feed
 */
class AmityCommunityFeedQuery private constructor(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType
) {

    /**
     * Returns a [Flowable] of [PagedList] of [AmityPost]
     */
    @Deprecated(message = "Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityPost>> {
        // Older paging path kept for callers of the deprecated PagedList API; it takes the same
        // four builder values as getPagingData but no post channel.
        return GetCommunityFeedPagedListUseCase()
            .execute(
                communityId = communityId,
                sortOption = sortOption,
                isDeleted = isDeleted,
                feedType = feedType
            )
    }

    /**
     * Returns a PagingData stream of [AmityPost]
     */
    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityPost>> {
        // The community feed always passes an empty post type list, so only the four builder
        // values vary between queries.
        return GetCommunityPostPagingDataUseCase()
            .execute(
                communityId = communityId,
                sortOption = sortOption,
                isDeleted = isDeleted,
                feedType = feedType,
                postTypes = emptyList(),
            )
    }

    /**
     * This class represents a builder for [AmityCommunityFeedQuery].
     * Use this class to create a query for community feed with certain search options
     */
    class Builder(private val communityId: String) {

        /**
         * Stays null unless includeDeleted(false) is called, and that null is handed unchanged to
         * both use cases.
         */
        private var isDeleted: Boolean? = null
        /**
         * Defaults are LAST_CREATED and PUBLISHED when sortBy or feedType are never called.
         */
        private var sortOption: AmityCommunityFeedSortOption = AmityCommunityFeedSortOption.LAST_CREATED
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED

        /**
         * Sort the community feed query by parameter defined by [AmityCommunityFeedSortOption]
         */
        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * Include deleted posts when query.
         * @param includeDeleted deleted posts will be included in the query result when this is true
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if (!includeDeleted) isDeleted = false
            return this
        }

        /**
         * Filter posts by [AmityFeedType]
         */
        fun feedType(feedType: AmityFeedType): Builder {
            this.feedType = feedType
            return this
        }

        /**
         * Build a new [AmityCommunityFeedQuery]
         */
        fun build(): AmityCommunityFeedQuery {
            // Builder values are copied into the query's read-only fields here, so later setter
            // calls don't change a query already built.
            return AmityCommunityFeedQuery(communityId, sortOption, isDeleted, feedType)
        }
    }
}
