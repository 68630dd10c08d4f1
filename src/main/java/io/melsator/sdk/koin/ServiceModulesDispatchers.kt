/*
 * Koin definition that returns a new SLRCoroutineDispatcherProviderImpl on each call. It ignores
 * the scope and parameters, so whether one instance is shared depends on how the definition is
 * registered.
 */
package io.melsator.sdk.koin

import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModulesDispatchers : (Scope, ParametersHolder) -> SLRCoroutineDispatcherProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SLRCoroutineDispatcherProvider {
        return SLRCoroutineDispatcherProviderImpl()
    }
}
