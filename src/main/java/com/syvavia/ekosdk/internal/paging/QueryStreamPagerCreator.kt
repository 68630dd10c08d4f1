/*
 * Wraps the Paging library's Pager in an RxJava Flowable and maps each paged entity to an SDK
 * model with the given mapper. Every Pager uses the same mediator and source factory. A
 * single-thread executor is tied to each subscription and shut down when that subscription ends.
 * The dynamic subclass overrides create to add its own teardown on top.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator

import io.reactivex.Flowable

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@ExperimentalPagingApi
open class QueryStreamPagerCreator<Entity: Any, ResponseDto: Any, AmityModel: Any>(
    private val pagingConfig: PagingConfig,
    private val initialKey: Int? = null,
    private val queryStreamMediator: QueryStreamMediator<Entity, ResponseDto>,
    private val pagingSourceFactory: () -> PagingSource<Int, Entity>,
    internal val modelMapper: ModelMapper<Entity, AmityModel>
){
    /**
     * Each call makes a new Pager, but the mediator instance passed to it is always the same one.
     */
    private fun getPager(): Pager<Int, Entity> {
        return Pager(pagingConfig, initialKey, queryStreamMediator, pagingSourceFactory)

    }

    /**
     * transform paged entities into amity models
     */
    open fun create(): Flowable<PagingData<AmityModel>> {
        // The Pager is built once per create call, outside using, so subscribing again to the
        // returned Flowable reuses that Pager while each subscription still gets a new executor.
        val pager = getPager()
        // using makes the executor on subscribe and calls shutdown on completion, error or
        // cancellation, so each subscription releases its own thread.
        return Flowable.using<PagingData<AmityModel>, ExecutorService>(
                { Executors.newSingleThreadExecutor() },
                { service ->
                    pager.flowable
                            .map {
                                // Each subscription shares one single-thread executor across its
                                // generations. Entities are therefore mapped to models one at a
                                // time, off the emitting thread.
                                it.map(service) { entity -> modelMapper.map(entity) }
                            }
                },
                { service -> service.shutdown() }
        )
    }
}
