/*
 * Holds log size limits, a helper that gzips a string into Base64 text, and a lookup that picks an
 * uncompressed size cap from a logger name.
 */
package com.selrinix.logging.utils

import android.util.Base64
import android.util.Base64OutputStream

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

internal const val LOGGER_PREFIX = "GML/"
internal const val MAX_MESSAGE_SIZE = 15000

internal const val MAX_UNCOMPRESSED_SIZE_200 = 200

internal const val MAX_UNCOMPRESSED_SIZE_300 = 300

@Throws(IOException::class)
internal fun compressToString(data: String): String {
    val byteStream = ByteArrayOutputStream()
    val base64Stream = Base64OutputStream(byteStream, Base64.DEFAULT)
    val gzipStream: OutputStream = GZIPOutputStream(base64Stream)
    gzipStream.write(data.toByteArray(Charsets.UTF_8))
    gzipStream.close()
    base64Stream.close()
    return String(byteStream.toByteArray(), Charsets.UTF_8)
}


/**
 * Null, empty and unlisted names get 200; only the four listed names, such as "Error", get 300.
 */
internal fun getMaxUncompressedLogSize(logger: String?): Int {
    return if (logger.isNullOrEmpty()) MAX_UNCOMPRESSED_SIZE_200
    else when (logger) {
        "Webview",
        "Life",
        "Error",
        "Outgoing",
        -> MAX_UNCOMPRESSED_SIZE_300

        else -> MAX_UNCOMPRESSED_SIZE_200
    }
}
