/*
 * Koin definition for the Json single. Its settings come from NetworkModules.createJson, and
 * HttpClientDefinition reuses this instance.
 */
package app.di

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JsonDefinition : (Scope, ParametersHolder) -> Json {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Json {
        return NetworkModules.createJson()
    }
}
