/*
 * Builds ClientProviderImpl for Koin, taking the SessionManager single from the resolving scope.
 * Koin throws at resolution if no SessionManager is registered.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.ClientProvider
import ag.obraria.virtualstadium.datasdk.services.ClientProviderImpl
import app.network.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientProviderDefinition : (Scope, ParametersHolder) -> ClientProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClientProvider {
        return ClientProviderImpl(
            scope.get<SessionManager>()
        )
    }
}
