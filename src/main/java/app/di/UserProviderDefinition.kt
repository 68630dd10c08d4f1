/*
 * Koin definition that creates UserProviderImpl with no injected dependencies and ignores both the
 * scope and any resolution parameters.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.UserProvider
import ag.obraria.virtualstadium.datasdk.services.UserProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserProviderDefinition : (Scope, ParametersHolder) -> UserProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProvider {
        return UserProviderImpl()
    }
}
