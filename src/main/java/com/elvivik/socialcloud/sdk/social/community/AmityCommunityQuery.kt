/*
 * Holds the fixed parameters of a community list query and runs them through one of two use cases:
 * query() yields PagedList pages and getPagingData() yields PagingData. Both pass all five fields
 * in the same order and create a new use case on every call.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityListPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityListUseCase
import io.reactivex.Flowable

class AmityCommunityQuery

@Suppress("DeprecatedCallableAddReplaceWith")
constructor(
    val keyword: String,
    val categoryId: String,
    val filter: AmityCommunityFilter,
    val sortBy: AmityCommunitySortOption,
    val isDeleted: Boolean?
) {

    @Deprecated("Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityCommunity>> {
        return QueryCommunityListUseCase()
            .execute(keyword, categoryId, filter, sortBy, isDeleted)
            .toV2()
    }

    fun getPagingData(): Flowable<PagingData<AmityCommunity>> {
        return QueryCommunityListPagingDataUseCase()
            .execute(keyword, categoryId, filter, sortBy, isDeleted)
            .toV2()
    }

}
