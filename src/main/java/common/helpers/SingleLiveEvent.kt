package common.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to {@link #setValue(Object)} or {@link #call()}.

 *
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first wrapped observer that consumes it. With
     * several observers, only one receives each value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The extra observer is still registered; observers race for the pending flag.
        if (hasActiveObservers()) {
            CommonUtils.Log("Debug", "SingleLiveEvent:Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    fun call() {
        // Sends null as a payload-free event, so observers must accept null.
        setValue(null)
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, because that call dispatches synchronously
        // to active observers.
        mPending.set(true)
        super.setValue(t)
    }

    companion object {
        const val TAG = "SingleLiveEvent"
    }
}
