package arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while [owner] is at least started, stopping when it stops.
 */
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

/**
 * Waits for the job if there is one; [onJobStillActive] runs first when it has not finished yet,
 * and [onInterrupted] receives the exception if the wait is cancelled.
 */
suspend fun Job?.join(
    onJobStillActive: suspend () -> Unit = {},
    onInterrupted: (Exception) -> Unit = {},
) {
    val job = this ?: return
    if (!job.isActive) return
    try {
        onJobStillActive()
        job.join()
    } catch (exception: Exception) {
        onInterrupted(exception)
    }
}
