/*
 * Describes a category list query with a sort option and an optional deleted flag. Both are handed
 * to a use case, whose stream is turned by toV2 into an io.reactivex Flowable of paged categories.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityCategoryListPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityCategoryListUseCase
import io.reactivex.Flowable

class AmityCommunityCategoryQuery(
        private val sortOption: AmityCommunityCategorySortOption,
        private val includeDeleted: Boolean?
) {

    @Deprecated(message = "Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityCommunityCategory>> {
        return QueryCommunityCategoryListUseCase().execute(sortOption, includeDeleted).toV2()
    }

    /**
     * Each read builds a new use case and returns a new Flowable, so callers should hold on to one
     * result rather than reading the property again.
     */
    val pagingData: Flowable<PagingData<AmityCommunityCategory>>
            get() {
                return QueryCommunityCategoryListPagingDataUseCase().execute(sortOption, includeDeleted).toV2()
            }

    class Builder {

        /**
         * NAME is used when sortBy is never called.
         */
        private var sortBy: AmityCommunityCategorySortOption = AmityCommunityCategorySortOption.NAME
        private var isDeleted: Boolean? = null

        /**
         * Only false is recorded. Passing true leaves the value null, the same as never calling
         * this, so the query is built with includeDeleted = null rather than true.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            if (!includeDeleted) {
                isDeleted = false
            }
            return this
        }

        fun sortBy(sortOption: AmityCommunityCategorySortOption): Builder {
            sortBy = sortOption
            return this
        }

        fun build(): AmityCommunityCategoryQuery {
            return AmityCommunityCategoryQuery(
                    sortBy,
                    isDeleted
            )
        }
    }
}
