/*
 * Koin definition for ProfileProviderImpl, which needs both the ClientProvider and the
 * SettingsProvider resolved from the same scope.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.ClientProvider
import ag.obraria.virtualstadium.datasdk.services.ProfileProvider
import ag.obraria.virtualstadium.datasdk.services.ProfileProviderImpl
import ag.obraria.virtualstadium.datasdk.services.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileProviderDefinition : (Scope, ParametersHolder) -> ProfileProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileProvider {
        // SettingsProvider also resolves ClientProvider, but both are singles, so the two
        // arguments share one ClientProvider instance.
        return ProfileProviderImpl(
            scope.get<ClientProvider>(),
            scope.get<SettingsProvider>()
        )
    }
}
