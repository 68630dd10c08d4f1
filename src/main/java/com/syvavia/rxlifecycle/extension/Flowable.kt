package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Flowable
import org.reactivestreams.Subscription

/**
 * The flowables started under an id, so that starting another one under the same id cancels the
 * earlier one first. A null id is not kept.
 */
private val flowableSubscriptions = HashMap<String, Subscription>()

fun manageFlowableSubscriptions(handle: Subscription, id: String?) {
    if (id == null) return
    synchronized(flowableSubscriptions) { flowableSubscriptions.remove(id) }?.cancel()
    synchronized(flowableSubscriptions) { flowableSubscriptions[id] = handle }
}

fun removeFlowableSubscription(id: String?) {
    if (id == null) return
    synchronized(flowableSubscriptions) {
        flowableSubscriptions.remove(id)
    }
}

/**
 * Binds the source to the view: it ends when the view is detached from its window, and the id
 * (when given) is managed as above.
 */
fun <T> untilLifecycleEnd(source: Flowable<T>, view: View, id: String?): Flowable<T> {
    return source.bindUntilEvent(view.lifecycleProviderFromView(), ViewEvent.DETACH)
        .doOnSubscribe { manageFlowableSubscriptions(it, id) }
        .doOnCancel { removeFlowableSubscription(id) }
        .doOnTerminate { removeFlowableSubscription(id) }
}
