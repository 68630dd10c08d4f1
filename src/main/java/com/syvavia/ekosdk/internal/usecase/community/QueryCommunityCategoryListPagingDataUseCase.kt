/*
 * Streams pages of community categories from the category repository for a sort option and
 * deletion filter, and runs each category through the category composer before it is emitted.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class QueryCommunityCategoryListPagingDataUseCase {
    fun execute(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunityCategory>> {
        // Each page is mapped item by item, with a new composer for every category, and the
        // composer's return value replaces the repository's item.
        return CategoryRepository()
            .getCategoryPagingData(sortOption, isDeleted)
            .map { data -> data.map { CategoryComposerUseCase().execute(it) } }
    }
}
