/*
 * Ktor ContentNegotiation setup that installs the given Json as the JSON converter, so request and
 * response bodies use its settings.
 */
package app.di

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class JsonContentNegotiation(private val json: Json) :
    (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(json)
    }
}
