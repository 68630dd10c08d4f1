/*
 * Decompresses gzip payloads into bytes or text, gzip-compresses text into a Base64 string, and
 * checks headers for gzip encoding. The text overload of decompressResponse wraps the byte
 * overload, and each method opens and closes its own streams, so no state is kept.
 */
package common.helpers

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipException

/** Class in charge of compressing and uncompressing Gzip data.
 * Also responsible for checking if its gzipped.
 */
class GzipHelper : GzipHelperIf {

    @Throws(IOException::class, ZipException::class, IndexOutOfBoundsException::class, NullPointerException::class)
    override fun decompressResponse(compressed: ByteArray, charSet: Charset): String {
        val decompressedData = decompressResponse(compressed)
        if (decompressedData != null) {
            // Bytes that are invalid in charSet are replaced rather than raising an error; "" is
            // returned only when the byte overload gives null.
            return String(decompressedData, charSet)
        }
        return ""
    }

    @Throws(IOException::class, ZipException::class, IndexOutOfBoundsException::class, NullPointerException::class)
    override fun decompressResponse(compressed: ByteArray): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        var gzipStream: GZIPInputStream? = null
        try {
            val byteArrayInputStream = ByteArrayInputStream(compressed)
            // The GZIPInputStream constructor reads the gzip header at once, so an empty or
            // non-gzip array fails here with an IOException such as ZipException.
            gzipStream = GZIPInputStream(byteArrayInputStream)
            val chunk = ByteArray(READ_BUFFER_SIZE)
            var length: Int
            // Reads at most READ_BUFFER_SIZE bytes per pass until read returns -1; a 20000-byte
            // result takes passes of 8192, 8192 and 3616 bytes.
            while (true) {
                length = gzipStream.read(chunk, 0, READ_BUFFER_SIZE)
                if (length == -1) break
                byteArrayOutputStream.write(chunk, 0, length)
            }
            return byteArrayOutputStream.toByteArray()
        } finally {
            // gzipStream is still null if its constructor threw, hence the safe call.
            gzipStream?.close()
            byteArrayOutputStream.close()
        }
    }

    @Throws(IOException::class)
    override fun compressToString(data: String): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val base64OutputStream = Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT)
        // Writes flow through gzip, then Base64, then the byte buffer. Closing the gzip stream
        // writes its trailer before the Base64 output is finished, and Base64.DEFAULT wraps long
        // output with newlines.
        val outputStream: OutputStream = GZIPOutputStream(base64OutputStream)

        outputStream.write(data.toByteArray())
        outputStream.close()
        base64OutputStream.close()

        return byteArrayOutputStream.toByteArray().toString(Charsets.UTF_8)
    }

    override fun isGzipped(headers: Map<String, String>?): Boolean {
        if (headers == null || headers.isEmpty()) {
            return false
        }
        // Map lookup is case-sensitive, so only the lowercase key "content-encoding" is found. The
        // value is compared ignoring case, so "GZIP" gives true but "gzip, br" gives false.
        var contentEncoding = headers[HEADER_ENCODING]
        if (contentEncoding == null) {
            contentEncoding = headers[HEADER_ENCODING.lowercase(Locale.getDefault())]
        }
        if (contentEncoding != null && contentEncoding.equals(ENCODING_GZIP, ignoreCase = true)) {
            return true
        }
        contentEncoding = headers[HEADER_ENCODING.lowercase(Locale.getDefault())]
        return contentEncoding != null && contentEncoding.equals(ENCODING_GZIP, ignoreCase = true)
    }

    private companion object {
        private const val HEADER_ENCODING = "content-encoding"
        private const val ENCODING_GZIP = "gzip"
        private const val READ_BUFFER_SIZE = 8 * 1024
    }
}
