// Stand-in for androidx paging-rxjava2's RxPagedListBuilder (not served): builds PagedLists with the served paging runtime and emits a new one each time the data source is invalidated.
package androidx.paging

import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null
    private var initialLoadKey: Key? = null

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> {
        this.boundaryCallback = boundaryCallback
        return this
    }

    fun setInitialLoadKey(key: Key?): RxPagedListBuilder<Key, Value> {
        initialLoadKey = key
        return this
    }

    /**
     * Emits the first list on subscription, then a fresh list from a fresh data source whenever the
     * current one is invalidated, starting from the last key the previous list loaded.
     */
    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> {
        val fetchScheduler = Schedulers.io()
        val fetchExecutor = Executor { fetchScheduler.scheduleDirect(it) }
        val mainHandler = Handler(Looper.getMainLooper())
        val notifyExecutor = Executor { mainHandler.post(it) }
        return Flowable.create<PagedList<Value>>({ emitter ->
            var current: PagedList<Value>? = null
            var dataSource: DataSource<Key, Value>? = null
            lateinit var onInvalidated: DataSource.InvalidatedCallback
            fun next() {
                if (emitter.isCancelled) return
                dataSource?.removeInvalidatedCallback(onInvalidated)
                val source = dataSourceFactory.create()
                source.addInvalidatedCallback(onInvalidated)
                dataSource = source
                @Suppress("UNCHECKED_CAST")
                val key = (current?.lastKey as Key?) ?: initialLoadKey
                val list = PagedList.Builder(source, config)
                    .setNotifyExecutor(notifyExecutor)
                    .setFetchExecutor(fetchExecutor)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(key)
                    .build()
                current = list
                emitter.onNext(list)
            }
            onInvalidated = object : DataSource.InvalidatedCallback {
                override fun onInvalidated() {
                    fetchScheduler.scheduleDirect { synchronized(emitter) { next() } }
                }
            }
            emitter.setCancellable {
                synchronized(emitter) { dataSource?.removeInvalidatedCallback(onInvalidated) }
            }
            synchronized(emitter) { next() }
        }, backpressureStrategy).subscribeOn(fetchScheduler)
    }
}
