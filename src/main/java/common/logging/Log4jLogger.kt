package common.logging

import org.slf4j.LoggerFactory

/**
 * Looks up the SLF4J logger by name on every call; log writes at debug level and logError at error
 * level.
 */
object Log4jLogger {

    fun log(logger: String?, message: String?) {
        val slf4jLogger = LoggerFactory.getLogger(logger)
        slf4jLogger.debug(message)
    }

    fun logError(logger: String?, message: String?) {
        val slf4jLogger = LoggerFactory.getLogger(logger)
        slf4jLogger.error(message)
    }

}
