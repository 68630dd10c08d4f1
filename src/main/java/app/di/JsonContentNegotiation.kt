package app.di

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class JsonContentNegotiation(private val json: Json) :
    (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        // Uses the injected Json, so body encoding and decoding follow its configuration.
        config.json(json)
    }
}
