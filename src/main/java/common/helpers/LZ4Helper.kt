/*
 * Turns Base64 text into a UTF-8 string by decoding it and inflating the bytes as a framed LZ4
 * stream. The JsonElement overload reads the element's string, runs it through that path and
 * parses the result as JSON.
 */
package common.helpers

import android.util.Base64
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.io.copyTo
import kotlin.text.Charsets
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream

class LZ4Helper : LZ4HelperIf {

    override fun decompress(inputString: String) : String? {
       return try {
            val inputBytes = Base64.decode(inputString, Base64.DEFAULT)
            val decomp = FramedLZ4CompressorInputStream(ByteArrayInputStream(inputBytes))
            val out = ByteArrayOutputStream()
            decomp.copyTo(out)
            out.toByteArray().toString(Charsets.UTF_8)
        } catch (exception: Exception) {
            // Bad Base64, a non-LZ4 frame or corrupt data all return null here instead of
            // throwing.
            null
        }
    }

    override fun decompress(inputString: JsonElement): JsonElement? {
        val inputStringJsonElement = inputString.asString
        val decompressedString = decompress(inputStringJsonElement)
        // Both a failed decode (null) and blank text return null, so parseString never receives
        // empty input.
        if (decompressedString.isNullOrBlank()) return null

        return JsonParser.parseString(decompressedString)
    }
}
