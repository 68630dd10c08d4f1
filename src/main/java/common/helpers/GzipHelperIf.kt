package common.helpers

import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.ZipException

/**
 * Gzip handling behind an interface. Decompression may throw on input that is not valid gzip, and
 * the string variant returns "" when nothing was decompressed.
 */
interface GzipHelperIf {

    /** Decompresses the byte array into the desired charset
     *
     * @param compressed byte array to decompress
     * @param charSet desired charset to get the final string
     * @return a string in the desired charSet, or empty if nothing was decompressed
     * @throws IOException if decompression goes wrong
     */
    @Throws(IOException::class, ZipException::class, IndexOutOfBoundsException::class, NullPointerException::class)
    fun decompressResponse(compressed: ByteArray, charSet: Charset): String
    /** Decompresses the byte array
     *
     * @param compressed byte array to decompress
     * @return the decompressed byte array
     * @throws IOException if decompression goes wrong
     */
    @Throws(IOException::class, ZipException::class, IndexOutOfBoundsException::class, NullPointerException::class)
    fun decompressResponse(compressed: ByteArray): ByteArray?

    /** Gzip-compresses the given string, Base64-encodes it and converts the result to a string
     * using UTF-8 as the charset.
     *
     * @param data the string to be compressed
     * @return the Base64-encoded compressed data
     * @throws IOException if something goes wrong
     */
    @Throws(IOException::class)
    fun compressToString(data: String): String?

    /** Checks if the given headers have gzip encoding
     *
     * @param headers the headers to check
     * @return if headers contain the gzip encoding
     */
    fun isGzipped(headers: Map<String, String>?): Boolean
}
