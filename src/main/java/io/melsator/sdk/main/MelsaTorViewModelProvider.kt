/*
 * Builds MelsaTorViewModel on demand by asking Koin to resolve it against a store, extras,
 * qualifier, fragment scope and parameters. The producers are called only when the provider is
 * invoked, not when it is built.
 */
package io.melsator.sdk.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MelsaTorViewModel] through Koin using the fragment's CreationExtras.
 */
@OptIn(KoinInternalApi::class)
private class MelsaTorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MelsaTorViewModel {
    override fun invoke(): MelsaTorViewModel {
        // The owner is produced again on each call, and its store is where the resolved instance
        // is kept, so each owner gets its own instance.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from an explicit producer take precedence; otherwise the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MelsaTorViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
