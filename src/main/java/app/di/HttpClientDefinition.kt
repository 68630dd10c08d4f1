/*
 * Creates the shared Ktor HttpClient through NetworkModules. It reuses the Json single from Koin
 * and passes ServerConfig.DEBUG as the logging switch.
 */
package app.di

import app.endpoints.ServerConfig
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpClientDefinition : (Scope, ParametersHolder) -> HttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HttpClient {
        return NetworkModules.createHttpClient(
            json = scope.get<Json>(),
            enableLogging = ServerConfig.DEBUG
        )
    }
}
