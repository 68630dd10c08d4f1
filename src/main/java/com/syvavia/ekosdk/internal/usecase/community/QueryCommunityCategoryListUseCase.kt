/*
 * Streams paged lists of community categories from the category repository and runs each category
 * through the category composer as a list is emitted.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class QueryCommunityCategoryListUseCase {
    fun execute(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunityCategory>> {
        // onEach returns the same list and drops the composer's return value, so only changes the
        // composer makes to the items themselves reach subscribers.
        return CategoryRepository()
            .getCategoryPagedList(sortOption, isDeleted)
            .map { pagedList -> pagedList.onEach { CategoryComposerUseCase().execute(it) } }
    }
}
