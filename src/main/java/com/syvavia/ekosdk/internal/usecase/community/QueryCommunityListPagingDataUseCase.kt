/*
 * Streams pages of communities that match a keyword, category, filter, sort and deletion flag, and
 * runs each community through the community composer before it is emitted.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class QueryCommunityListPagingDataUseCase {
    fun execute(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // All five query values go to the repository unchanged; each page is then mapped item by
        // item with a new composer, whose return value replaces the repository's community.
        return CommunityRepository()
            .getCommunityPagingData(keyword, categoryId, filter, sortBy, isDeleted)
            .map { data -> data.map { CommunityComposerUseCase().execute(it) } }
    }
}
