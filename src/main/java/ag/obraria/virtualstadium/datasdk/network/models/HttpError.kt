/*
 * Holds an HTTP status and raw message, decodes the message as a NetworkErrorDTO with a Json
 * instance resolved from Koin by default, and checks the result for a missing channel.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import io.github.aakira.napier.Napier
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Serializable
data class HttpError(
    val status: Int = -1,
    val message: String? = null,
) : KoinComponent {

    fun checkIfInvalidChannel(): Boolean {
        val httpErrorDTO = parseHttpErrorMessage()

        // Checks the decoded body, not this object's own fields; a null or unparsable message
        // gives false.
        return httpErrorDTO?.status == 404 || httpErrorDTO?.message == "Channel does not exist"
    }

    fun parseHttpErrorMessage(json: Json = get()): NetworkErrorDTO? {
        return try {
            // A null message returns null; any decode failure is logged and also returns null.
            message?.let { json.decodeFromString<NetworkErrorDTO?>(it) }
        } catch (e: Throwable) {
            Napier.e("Could not deserialize error", e)
            null
        }
    }
}
