/*
 * Koin definition for the NativeLocalStorageWrapper single. It passes the Application from its
 * constructor straight in as localStorage.
 */
package app.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedStorageDefinition(
    private val application: Application
) : (Scope, ParametersHolder) -> NativeLocalStorageWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NativeLocalStorageWrapper {
        return NativeLocalStorageWrapper(localStorage = application) }
}
