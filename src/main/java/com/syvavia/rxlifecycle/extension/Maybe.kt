package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * The maybes started under an id, so that starting another one under the same id disposes the
 * earlier one first. A null id is not kept.
 */
private val maybeDisposables = HashMap<String, Disposable>()

fun manageMaybeDisposables(handle: Disposable, id: String?) {
    if (id == null) return
    synchronized(maybeDisposables) { maybeDisposables.remove(id) }?.dispose()
    synchronized(maybeDisposables) { maybeDisposables[id] = handle }
}

fun removeMaybeDisposable(id: String?) {
    if (id == null) return
    synchronized(maybeDisposables) {
        maybeDisposables.remove(id)
    }
}

/**
 * Binds the source to the view: it ends when the view is detached from its window, and the id
 * (when given) is managed as above.
 */
fun <T> untilLifecycleEnd(source: Maybe<T>, view: View, id: String?): Maybe<T> {
    return source.bindUntilEvent(view.lifecycleProviderFromView(), ViewEvent.DETACH)
        .doOnSubscribe { manageMaybeDisposables(it, id) }
        .doOnDispose { removeMaybeDisposable(id) }
        .doOnTerminate { removeMaybeDisposable(id) }
}
