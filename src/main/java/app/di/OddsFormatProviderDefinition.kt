/*
 * Koin definition that builds OddsFormatProviderImpl without resolving anything from the scope. It
 * therefore depends on no other registration.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.OddsFormatProvider
import ag.obraria.virtualstadium.datasdk.services.OddsFormatProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OddsFormatProviderDefinition : (Scope, ParametersHolder) -> OddsFormatProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OddsFormatProvider {
        return OddsFormatProviderImpl()
    }
}
