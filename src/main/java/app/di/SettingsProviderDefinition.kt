/*
 * Builds SettingsProviderImpl around the ClientProvider single. ClientProvider needs
 * SessionManager, so the first request for settings also builds the session and client if they do
 * not exist yet.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.ClientProvider
import ag.obraria.virtualstadium.datasdk.services.SettingsProvider
import ag.obraria.virtualstadium.datasdk.services.SettingsProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsProviderDefinition : (Scope, ParametersHolder) -> SettingsProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsProvider {
        return SettingsProviderImpl(scope.get<ClientProvider>())
    }
}
