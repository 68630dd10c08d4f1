package com.syvavia.ekosdk.internal.util

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal object Rx3Amity {

    fun <T : Any> safeMergeFlowableWithCompletable(flowablePublisher: Flowable<T>, completablePublisher: Completable): Flowable<T> {
        val subject = BehaviorSubject.create<T>()

        // Both sources are subscribed here, when the method is called, not when the result is
        // subscribed; the BehaviorSubject keeps the latest item for a downstream subscriber that
        // arrives later.
        val completableDisposable = completablePublisher
                .doOnError(subject::onError)
                .subscribe({}, {})

        val flowableDisposable = flowablePublisher
                .doOnNext(subject::onNext)
                .doOnError(subject::onError)
                .subscribe({}, {})

        // terminating or disposing the merged stream releases both upstream subscriptions
        return subject
                .doFinally {
                    completableDisposable.dispose()
                    flowableDisposable.dispose()
                }
                .toFlowable(BackpressureStrategy.LATEST)
    }

}
