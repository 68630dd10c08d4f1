/*
 * Turns an HTTP error into a plain Throwable that carries only its message, as a suspend callback
 * for unwrapSuspended.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError

internal class ErrorForwarder(private val onError: (Throwable) -> Unit) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        onError(Throwable(error.message))
    }
}
