package com.syvavia.ekosdk.internal.mediator

import androidx.paging.ExperimentalPagingApi

import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@ExperimentalPagingApi
abstract class DynamicQueryStreamMediator<Entity: Any, ResponseDto: Any, ReactorModel: ReactorObject>(
    nonce: Int,
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    var reactorDisposable: CompositeDisposable? = null
) : QueryStreamMediator<Entity, ResponseDto>(nonce, dynamicQueryStreamKeyCreator) {

    var dynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator
    private var isReactorStarted = false

    /**
     * The reactor starts once per subscription of the paging stream. Later first-page loads, such
     * as refreshes, reach here but skip it while it runs.
     */
    override fun onFirstPageLoaded(dto: ResponseDto) {
        if (!isReactorStarted || reactorDisposable?.size() == 0) {
            startReactor()
            isReactorStarted = true
        }
    }

    /**
     * Each newly seen id is appended to the paging ids on the single scheduler. When
     * reactorDisposable is null, no subscription is made, yet the caller still marks the reactor
     * as started.
     */
    private fun startReactor() {
        reactorDisposable?.add(
            provideReactorPublisher()
                .distinct { it.uniqueId() }
                .distinct { it }
                .doOnNext { insertPagingIds(it.uniqueId()) }
                .subscribeOn(Schedulers.single())
                .subscribe()
        )
    }

    /**
     * @return a Flowable whose items are added to the paging ids
     */
    abstract fun provideReactorPublisher(): Flowable<ReactorModel>
}
