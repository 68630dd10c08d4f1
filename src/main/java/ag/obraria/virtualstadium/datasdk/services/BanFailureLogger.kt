/*
 * Logs a failed user-ban request at debug level, using the message parsed from the HTTP error,
 * which may print as null.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

object BanFailureLogger : (HttpError) -> Unit {
    fun logBanFailure(error: HttpError) {
        Napier.d("GET User ban failed: ${error.parseHttpErrorMessage()?.message}")
    }

    override fun invoke(error: HttpError) = logBanFailure(error)
}
