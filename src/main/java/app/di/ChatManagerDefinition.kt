/*
 * Koin definition that creates a ChatManagerImpl with no injected dependencies and ignores any
 * parameters passed at resolution.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.ChatManager
import ag.obraria.virtualstadium.datasdk.services.ChatManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatManagerDefinition : (Scope, ParametersHolder) -> ChatManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChatManager {
        return ChatManagerImpl()
    }
}
