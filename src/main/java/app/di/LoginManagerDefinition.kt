/*
 * Koin definition that builds a new LoginManagerImpl on each call. AppModule registers it as a
 * single, so this runs once per Koin start.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.LoginManager
import ag.obraria.virtualstadium.datasdk.services.LoginManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginManagerDefinition : (Scope, ParametersHolder) -> LoginManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginManager {
        return LoginManagerImpl()
    }
}
