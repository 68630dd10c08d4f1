/*
 * Reads the claims of a JWT by Base64-decoding its middle segment and parsing the resulting text
 * as JSON into DecodedJWT. The Json instance is fetched from Koin on each access, so Koin must be
 * started first.
 */
package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT

import io.ixvilix.encoding.base64.Base64
import io.ixvilix.encoding.builders.Base64ConfigBuilder
import io.ixvilix.encoding.core.Decoder.Companion.decodeToByteArrayOrNull
import io.ixvilix.encoding.core.EncodingException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object JWTDecoder: KoinComponent {
    private val json: Json get() = get()

    @Throws(EncodingException::class)
    internal fun decode(token: String): DecodedJWT {
        // The payload is the second dot-separated part of the token
        val decodedString =
            token.split(".").getOrNull(1)?.decodeToByteArrayOrNull(Base64(Base64ConfigBuilder().build()))
                ?.decodeToString()
        // For a token like "a.b.c" only "b" is decoded. A missing segment, a decode that yields
        // null, or JSON that parses to null all produce DecodedJWT.empty. Malformed JSON makes
        // decodeFromString throw.
        return decodedString?.let { json.decodeFromString<DecodedJWT?>(it) } ?: DecodedJWT.empty
    }
}
