/*
 * Contract for decoding compressed payloads as text or JSON, with null on failure.
 */
package common.helpers

import com.google.gson.JsonElement

interface LZ4HelperIf {
    fun decompress(inputString: String): String?
    fun decompress(inputString: JsonElement): JsonElement?
}
