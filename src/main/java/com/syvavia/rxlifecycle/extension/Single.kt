package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The singles started under an id, so that starting another one under the same id disposes the
 * earlier one first. A null id is not kept.
 */
private val singleDisposables = HashMap<String, Disposable>()

fun manageSingleDisposables(handle: Disposable, id: String?) {
    if (id == null) return
    synchronized(singleDisposables) { singleDisposables.remove(id) }?.dispose()
    synchronized(singleDisposables) { singleDisposables[id] = handle }
}

fun removeSingleDisposable(id: String?) {
    if (id == null) return
    synchronized(singleDisposables) {
        singleDisposables.remove(id)
    }
}

/**
 * Binds the source to the view: it ends when the view is detached from its window, and the id
 * (when given) is managed as above.
 */
fun <T> untilLifecycleEnd(source: Single<T>, view: View, id: String?): Single<T> {
    return source.bindUntilEvent(view.lifecycleProviderFromView(), ViewEvent.DETACH)
        .doOnSubscribe { manageSingleDisposables(it, id) }
        .doOnDispose { removeSingleDisposable(id) }
        .doOnTerminate { removeSingleDisposable(id) }
}
