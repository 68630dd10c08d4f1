/*
 * Serves community categories from the local database, either as one synchronous lookup by id or
 * as paged streams. Both paged streams build a new boundary callback on every call. They read the
 * DAO's data source mapped first to public models and then through that callback, and they differ
 * only in the paging API they expose.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.Pager
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.PagingRx
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityCategoryBoundaryCallback
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.subjects.PublishSubject

class CategoryRepository : EkoObjectRepository() {
    /**
     * Blocks on the database read. A new mapper is made for each row, and every model comes back
     * with avatar null.
     */
    fun getCategories(categoryIds: List<String>): List<AmityCommunityCategory> {
        return CategoryLocalDataStore().getCategories(categoryIds).map { CategoryModelMapper().map(it) }
    }

    /**
     * Stored categories as a PagedList. The boundary callback fetches the first page when it is
     * built and each later page when the item its token is keyed on is handed out.
     */
    fun getCategoryPagedList(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunityCategory>> {
        // One callback instance is used both in the factory's map and by
        // createRxCollectionWithBoundaryCallback.
        val boundaryCallback = createBoundaryCallback(sortOption, isDeleted)
        return createRxCollectionWithBoundaryCallback(getDataSourceFactory(sortOption, isDeleted, boundaryCallback), boundaryCallback)
            .toV3()
    }

    /** The same stored categories and page fetching as [getCategoryPagedList], as PagingData. */
    fun getCategoryPagingData(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunityCategory>> {
        val boundaryCallback = createBoundaryCallback(sortOption, isDeleted)
        val factory = getDataSourceFactory(sortOption, isDeleted, boundaryCallback).asPagingSourceFactory()
        // Placeholders are off, so only loaded items are held. The page size matches the
        // DEFAULT_PAGE_SIZE given to the boundary callback.
        val pager = Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = factory
        )
        // PagingRx comes from the rxjava2 paging artifact, so its Flowable is converted with toV3.
        return PagingRx.getFlowable(pager).toV3()
    }

    /**
     * A new PublishSubject is created per callback, so two streams never share one.
     */
    private fun createBoundaryCallback(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?) =
        EkoCommunityCategoryBoundaryCallback(sortOption, isDeleted, DEFAULT_PAGE_SIZE, PublishSubject.create<Boolean>())

    /**
     * Sorts by the option's apiKey and passes isDeleted through unchanged, null included.
     */
    private fun getDataSourceFactory(
        sortOption: AmityCommunityCategorySortOption,
        isDeleted: Boolean?,
        boundaryCallback: EkoCommunityCategoryBoundaryCallback
    ) = UserDatabase.get().communityCategoryDao().getAll(sortOption.apiKey, isDeleted)
        .map { CategoryModelMapper().map(it) }
        .map(boundaryCallback)
}
