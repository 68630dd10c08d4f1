/*
 * Supplies OkHttp as the engine factory that the SDK's Ktor HTTP clients are built with.
 */
package ag.obraria.virtualstadium.datasdk.utils

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

internal val httpEngine: HttpClientEngineFactory<OkHttpConfig> = OkHttp
