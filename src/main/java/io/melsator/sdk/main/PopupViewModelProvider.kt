/*
 * Resolves PopupViewModel through Koin in the same way as the other providers: the owner's store,
 * extras, qualifier and parameters are taken from the constructor arguments. Those arguments are
 * evaluated lazily, each time invoke runs.
 */
package io.melsator.sdk.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import io.melsator.sdk.main.popup.PopupViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [PopupViewModel] through Koin using the fragment's CreationExtras.
 */
@OptIn(KoinInternalApi::class)
private class PopupViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PopupViewModel {
    override fun invoke(): PopupViewModel {
        // Each call keys the instance to the store of whichever owner the producer returns, for
        // example the fragment or its activity.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment's Koin scope is passed as the scope, so definitions scoped to this fragment
        // can be resolved.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PopupViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
