/*
 * Logs a failed shared-bet copy with the error's message, then runs the caller's failure action.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

/**
 * Callback invoked when copy shared bet failed.
 */
internal class CopyFailureCallback(
    private val onFailure: () -> Unit
) : (HttpError) -> Unit {
    override fun invoke(it: HttpError) {
        Napier.e("Failed to copy shared bet ${it.message}")
        onFailure()
    }
}
