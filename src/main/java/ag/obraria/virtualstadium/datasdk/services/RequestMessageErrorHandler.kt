package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import io.github.aakira.napier.Napier

internal class RequestMessageErrorHandler(
    private val onError: (String) -> Unit
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        Napier.e("Failed to request message: ${error.message}")
        // The error message that is logged is also passed to onError (an absent one as "").
        onError(error.message.orEmpty())
    }
}
