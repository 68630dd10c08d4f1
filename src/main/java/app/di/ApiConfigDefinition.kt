/*
 * Builds the SessionManager for Koin by wrapping the Application in NativeLocalStorageWrapper and
 * passing that wrapper's localStorage in.
 */
package app.di

import android.app.Application
import app.network.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiConfigDefinition(
    val application: Application
) : (Scope, ParametersHolder) -> SessionManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionManager {
        // This constructs its own wrapper instead of resolving one from the scope, so it is
        // separate from the registered wrapper single.
        return SessionManager(
            NativeLocalStorageWrapper(application).localStorage)
    }
}
