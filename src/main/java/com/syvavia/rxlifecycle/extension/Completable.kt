package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * The completables started under an id, so that starting another one under the same id disposes the
 * earlier one first. A null id is not kept.
 */
private val completableDisposables = HashMap<String, Disposable>()

fun manageCompletableDisposables(handle: Disposable, id: String?) {
    if (id == null) return
    synchronized(completableDisposables) { completableDisposables.remove(id) }?.dispose()
    synchronized(completableDisposables) { completableDisposables[id] = handle }
}

fun removeCompletableDisposable(id: String?) {
    if (id == null) return
    synchronized(completableDisposables) {
        completableDisposables.remove(id)
    }
}

/**
 * Binds the source to the view: it ends when the view is detached from its window, and the id
 * (when given) is managed as above.
 */
fun untilLifecycleEnd(source: Completable, view: View, id: String?): Completable {
    return source.bindUntilEvent(view.lifecycleProviderFromView(), ViewEvent.DETACH)
        .doOnSubscribe { manageCompletableDisposables(it, id) }
        .doOnDispose { removeCompletableDisposable(id) }
        .doOnTerminate { removeCompletableDisposable(id) }
}
