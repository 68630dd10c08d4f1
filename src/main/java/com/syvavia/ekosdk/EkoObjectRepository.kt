/*
 * Builds RxJava Flowable streams of paged lists from an Int-keyed DataSource.Factory. The three
 * public overloads chain into one another, filling in an initial load key of 0 and then
 * placeholders off. The last one hands the factory to a private builder that fixes the page size
 * at 15. The boundary callback lets the paged list ask for more data when it reaches the end of
 * what the factory holds.
 */
package com.syvavia.ekosdk

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

abstract class EkoObjectRepository {

    companion object {
        const val DEFAULT_PAGE_SIZE = 15
        const val INITIAL_LOAD_KEY_VALUE = 0
    }

    private fun <T : Any> createRxCollectionBuilder(
        factory: DataSource.Factory<Int, T>, enablePlaceholders: Boolean
    ): RxPagedListBuilder<Int, T> {
        // Page size is always 15; only the placeholder flag varies from call to call.
        val config = PagedList.Config.Builder()
            .setPageSize(DEFAULT_PAGE_SIZE)
            .setEnablePlaceholders(enablePlaceholders)
            .build()

        return RxPagedListBuilder(factory, config)
    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
        factory: DataSource.Factory<Int, T>,
        callback: PagedList.BoundaryCallback<T>
    ): Flowable<PagedList<T>> {
        return createRxCollectionWithBoundaryCallback(
            factory,
            callback,
            INITIAL_LOAD_KEY_VALUE
        )
    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
        factory: DataSource.Factory<Int, T>,
        callback: PagedList.BoundaryCallback<T>,
        initialLoadKey: Int
    ): Flowable<PagedList<T>> {
        return createRxCollectionWithBoundaryCallback(
            factory,
            callback,
            initialLoadKey,
            false
        )
    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
        factory: DataSource.Factory<Int, T>,
        callback: PagedList.BoundaryCallback<T>,
        initialLoadKey: Int,
        enablePlaceholders: Boolean
    ): Flowable<PagedList<T>> {
        // BUFFER keeps every emitted list when the subscriber is slower than the source.
        return createRxCollectionBuilder(factory, enablePlaceholders)
            .setBoundaryCallback(callback)
            .setInitialLoadKey(initialLoadKey)
            .buildFlowable(BackpressureStrategy.BUFFER)
    }
}
