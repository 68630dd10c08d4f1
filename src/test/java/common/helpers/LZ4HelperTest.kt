/*
 * Builds pushes the way they arrive, an LZ4 frame in Base64, with pack. It checks that
 * LZ4Helper.decompress returns the matching JSON tree, or null for input it cannot decode.
 */
package common.helpers

import android.util.Base64
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.ByteArrayOutputStream
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Compressed pushes arrive as Base64 of an LZ4 frame; LZ4Helper turns them back into JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LZ4HelperTest {

    private fun pack(text: String): String {
        val bytes = ByteArrayOutputStream()
        // use closes the stream, which finishes the frame before its bytes are read out.
        FramedLZ4CompressorOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
    }

    @Test
    fun decompressesAPackedPushIntoItsJson() {
        val json = """{"eventId":42,"markets":[{"name":"Ημιχρόνιο","odds":1.85}]}"""
        // Comparing parsed trees rather than strings ignores formatting, and the Greek name checks
        // that UTF-8 text survives the round trip.
        assertEquals(JsonParser.parseString(json), LZ4Helper().decompress(JsonPrimitive(pack(json))))
    }

    @Test
    fun badInputGivesNullInsteadOfThrowing() {
        assertNull(LZ4Helper().decompress("not an lz4 frame"))
        // A well-formed frame whose text is only spaces must also give null, not only a string
        // that is no frame at all.
        assertNull(LZ4Helper().decompress(JsonPrimitive(pack("   "))))
    }
}
