/*
 * Lets a view holder follow a shared timer LiveData without a lifecycle owner, so every subscribe
 * needs a matching unsubscribe.
 */
package loyalty.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

interface TimeAwareViewHolder : Observer<Long?> {
    fun subscribeToTimer(eventTimer: MutableLiveData<Long?>) {
        eventTimer.observeForever(this)
    }
    fun unSubscribeFromTimer(eventTimer: MutableLiveData<Long?>) {
        eventTimer.removeObserver(this)
    }
}
