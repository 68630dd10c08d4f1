/*
 * Builds view models by looking up the requested class in a Dagger-built map of providers. Every
 * create call asks the provider for an instance.
 */
package common.di.modules

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import common.di.scopes.ActivityScope

import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
@StabilityInferred(parameters = 0)
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup matches the exact class only, so a subclass or an unregistered class finds no
     * provider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T

}
