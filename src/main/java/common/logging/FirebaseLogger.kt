/*
 * Routes log messages by logger name to Crashlytics and to a file or the console through
 * LoggingManager, and offers gzip compression of strings. log is the central path; log(msg) and
 * logError fix the logger name to Generic or Error.
 */
package common.logging

import com.selrinix.logging.LoggingManager
import com.selrinix.logging.targets.LoggerType

import common.helpers.AppProperties
import common.helpers.GzipHelper
import common.helpers.GzipHelperIf
import common.helpers.H

import java.io.IOException

object FirebaseLogger {

    private const val MAX_UNCOMPRESSED_SIZE_200 = 200
    private const val MAX_UNCOMPRESSED_SIZE_300 = 300
    private const val MAX_MESSAGE_SIZE = 15000
    private const val LOGGER_PREFIX = "GML/"
    private val gzipHelper = GzipHelper()

    private fun getMaxUncompressedLogSize(logger: String?): Int {
        if (logger.isNullOrEmpty()) {
            return MAX_UNCOMPRESSED_SIZE_200
        }
        return when (logger) {
            "Webview", "Life", "Error", "Outgoing" -> MAX_UNCOMPRESSED_SIZE_300
            else -> MAX_UNCOMPRESSED_SIZE_200
        }
    }

    @Throws(IOException::class)
    fun compressToString(gzipHelper: GzipHelperIf, data: String?): String? {
        // A null data fails checkNotNull. That failure and any compression failure are logged
        // under Generic and yield null instead of being thrown.
        return try {
            gzipHelper.compressToString(checkNotNull(data))
        } catch (e: Throwable) {
            log("Generic", e.message)
            null
        }
    }

    private fun logToFirebase(logger: String?, msg: String?) {
        LoggingManager.i(logger ?: "", msg ?: "", LoggerType.CRASHLYTICS)
    }

    fun log(logger: String, msg: String?) {
        // Every non-null message goes to Crashlytics except those of the Debug logger. For
        // example, log("Error", null) skips Crashlytics but still writes an empty message below.
        if (logger != "Debug" && msg != null) logToFirebase(logger, msg)
        val logTag: String = if (H.hasString(logger)) LOGGER_PREFIX + logger else ""

        // Log to file while an activity is shown, otherwise to console
        if (AppProperties.getInstance().topActivity != null) {
            // With an activity on top, only debuggable builds log the Error logger at error level;
            // everything else is written to file as info.
            if (H.isDebuggable() && logger == "Error") {
                LoggingManager.e(logTag, msg ?: "", LoggerType.FILE)
            } else {
                LoggingManager.i(logTag, msg ?: "", LoggerType.FILE)
            }
        } else if (logger == "Error") {
            LoggingManager.e(logTag, msg ?: "", LoggerType.CONSOLE)
        } else {
            LoggingManager.d(logTag, msg ?: "", LoggerType.CONSOLE)
        }
    }

    fun log(msg: String?) {
        log("Generic", msg)
    }

    fun logError(msg: String?) {
        log("Error", msg)
    }

}
