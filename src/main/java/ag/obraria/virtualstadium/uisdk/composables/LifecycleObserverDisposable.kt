/*
 * Compose disposable effect result that removes the given observer from the owner's lifecycle on
 * dispose, so the observer gets no further events once the effect leaves composition.
 */
package ag.obraria.virtualstadium.uisdk.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
