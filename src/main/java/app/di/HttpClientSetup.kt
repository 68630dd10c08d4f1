/*
 * Installs JSON content negotiation and WebSockets on a Ktor client config, and adds logging only
 * when enabled, with the logging details set by LoggingSetup.
 */
package app.di

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.serialization.json.Json

class HttpClientSetup(
    private val enableLogging: Boolean,
    private val json: Json
) {
    fun configure(config: HttpClientConfig<*>) {
        config.apply {
            install(ContentNegotiation, JsonContentNegotiation(json))
            install(WebSockets)

            // When logging is off, the Logging plugin is never installed, so neither the filter
            // nor the logger applies.
            if (enableLogging) {
                install(Logging) {
                    // `with` brings LoggingSetup's `LoggingConfig` extension into scope so
                    // `configure()` resolves.
                    with(LoggingSetup) {
                        configure()
                    }
                }
            }
        }
    }
}
