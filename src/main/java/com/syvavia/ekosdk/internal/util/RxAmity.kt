package com.syvavia.ekosdk.internal.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class RxAmity {

    companion object {

        fun <T : Any> safeMergeFlowableWithCompletable(flowablePublisher: Flowable<T>, completablePublisher: Completable): Flowable<T> {
            val subject = BehaviorSubject.create<T>()

            // Subscription happens at call time; the latest item from before the returned Flowable
            // is subscribed is kept for it. Only errors from the completable reach the result.
            val completableDisposable = completablePublisher
                    .doOnError(subject::onError)
                    .subscribe()

            val flowableDisposable = flowablePublisher
                    .doOnNext(subject::onNext)
                    .doOnError(subject::onError)
                    .subscribe()

            // disposing the merged stream releases both upstream subscriptions
            return subject
                    .doOnDispose {
                        completableDisposable.dispose()
                        flowableDisposable.dispose()
                    }
                    .toFlowable(BackpressureStrategy.LATEST)
        }

    }

}
