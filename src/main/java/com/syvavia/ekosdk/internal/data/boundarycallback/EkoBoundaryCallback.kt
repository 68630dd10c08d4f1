/*
 * Base for paging boundary callbacks that also act as a CompletableObserver, so subclasses can
 * pass themselves to subscribe. Errors are logged under the current class and method names, while
 * subscription and completion are ignored.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class EkoBoundaryCallback<EKO_OBJECT : Any>(val pageSize: Int) :
        PagedList.BoundaryCallback<EKO_OBJECT>(), CompletableObserver {

    override fun onSubscribe(d: Disposable) {}

    abstract fun onFirstLoaded()

    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }

    override fun onComplete() {}

    /**
     * Read once when the callback is created, so it keeps the user signed in at that moment.
     */
    val userId: String = EkoAccountCache.getMyUserId().get()
}
