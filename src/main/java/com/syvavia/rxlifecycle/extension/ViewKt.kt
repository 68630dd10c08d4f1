/*
 * Builds an RxLifecycle provider for a view. An attach-state listener pushes ATTACH and DETACH
 * into a BehaviorSubject, which replays the latest event to new subscribers. Streams bound with
 * bindToLifecycle complete at the next detach.
 */
package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

fun View.lifecycleProviderFromView(): LifecycleProvider<ViewEvent> {
    // Nothing is emitted until the first attach or detach after this call, so a view that is
    // already attached starts with no ATTACH event.
    val subject = BehaviorSubject.create<ViewEvent>()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View?) {
            subject.onNext(ViewEvent.ATTACH)
        }

        override fun onViewDetachedFromWindow(view: View) {
            subject.onNext(ViewEvent.DETACH)
        }
    })

    return object : LifecycleProvider<ViewEvent> {
        override fun lifecycle(): Observable<ViewEvent> {
            // hide() exposes only an Observable, so callers cannot push events into the subject.
            return subject.hide()
        }

        override fun <T : Any?> bindUntilEvent(event: ViewEvent): LifecycleTransformer<T> {
            return RxLifecycle.bindUntilEvent(lifecycle(), event)
        }

        override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
            return bindUntilEvent(ViewEvent.DETACH)
        }
    }
}
