/*
 * Defines one shared kotlinx Json instance that skips unknown keys, coerces invalid input values
 * and writes default values.
 */
package ag.obraria.virtualstadium.uisdk.util

import kotlinx.serialization.json.Json

val json = Json {
    prettyPrint = false
    ignoreUnknownKeys = true
    isLenient = true
    allowSpecialFloatingPointValues = false
    coerceInputValues = true
    encodeDefaults = true
    allowStructuredMapKeys = true
    classDiscriminator = "type"
}
