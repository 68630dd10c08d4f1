/*
 * Passes the HTTP error's message, which may be null, to the caller's failure action, then logs
 * it.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

/**
 * Callback invoked when report message failed.
 */
internal class ReportFailureCallback(
    private val onFailure: (String?) -> Unit
) : (HttpError) -> Unit {
    override fun invoke(it: HttpError) {
        onFailure(it.message)
        Napier.e("Failed to report the message: ${it.message}")
    }
}
