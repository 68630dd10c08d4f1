package app.di

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE

object LoggingSetup {
    fun Logging.Config.configure() {
        // Only calls that pass ReactionsPathFilter are logged, with headers and bodies.
        filter(ReactionsPathFilter.instance)
        logger = Logger.SIMPLE
        level = LogLevel.ALL
    }
}
