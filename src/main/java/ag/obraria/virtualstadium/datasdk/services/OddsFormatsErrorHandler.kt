/*
 * Logs a failed request for UK odds formats with the error message and changes no state.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

object OddsFormatsErrorHandler : (HttpError) -> Unit {
    override fun invoke(error: HttpError) = logOddsFormatsError(error)

    fun logOddsFormatsError(error: HttpError) {
        Napier.e("Failed getUkOddsFormats ${error.message}")
    }
}
