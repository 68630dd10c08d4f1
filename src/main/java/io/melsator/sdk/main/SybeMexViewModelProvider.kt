/*
 * Resolves SybeMexViewModel through Koin, reading the view model store, the extras and the
 * parameters at invoke time. It uses the given qualifier and the fragment's own Koin scope, so the
 * same provider can return different instances if its producers change owner.
 */
package io.melsator.sdk.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import io.melsator.sdk.calls.call.SybeMexViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [SybeMexViewModel] through Koin using the fragment's CreationExtras.
 */
@OptIn(KoinInternalApi::class)
private class SybeMexViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SybeMexViewModel {
    override fun invoke(): SybeMexViewModel {
        // The store of the owner returned now decides where the instance is cached and how long it
        // is kept.
        val viewModelStore = ownerProducer().viewModelStore
        // If extrasProducer is null, the fragment's defaultViewModelCreationExtras are used
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SybeMexViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
