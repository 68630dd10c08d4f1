/*
 * Sets Ktor logging to full detail through the simple logger, logging only requests that
 * ReactionsPathFilter accepts.
 */
package app.di

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE

object LoggingSetup {
    fun LoggingConfig.configure() {
        filter(ReactionsPathFilter)
        logger = Logger.SIMPLE
        level = LogLevel.ALL
    }
}
