/*
 * Base class for SDK bottom-sheet dialogs. It inflates their views with the theme that
 * MelsaTor.theme selects for the concrete fragment type. It resolves injected dependencies from
 * the SDK's own Koin instance.
 */
package io.melsator.sdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import io.melsator.common.binding.SLRBindBottomSheetDialogFragment
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.koin.KoinInjector
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

abstract class SLRBaseBottomSheetDialogFragment(
    contentLayoutId: Int,
    viewBinder: ((View) -> ViewBinding)?
) : SLRBindBottomSheetDialogFragment(contentLayoutId, viewBinder), KoinComponent {

    /**
     * Built on first inflater request and then reused, so the theme is chosen once per instance.
     * requireContext throws if the fragment isn't attached by then.
     */
    private val contextThemeWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            requireContext(),
            MelsaTor.theme[this]
        )
    }

    /**
     * Cloning the inflater into the themed context makes every view inflated for this dialog pick
     * up the section theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(contextThemeWrapper)
    }

    /**
     * Points KoinComponent lookups at the SDK's Koin instance from KoinInjector instead of the
     * global default.
     */
    override fun getKoin(): Koin {
        return KoinInjector.getKoin()
    }
}
