// Stand-in for androidx paging-rxjava2's PagingRx (not served): the PagingData stream of a served paging Pager as an RxJava 2 Flowable.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable

object PagingRx {
    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        pager.flow.asFlowable()
}

/** The pager's PagingData stream as a Flowable. */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = PagingRx.getFlowable(this)
