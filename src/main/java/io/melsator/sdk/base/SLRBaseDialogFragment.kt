package io.melsator.sdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import io.melsator.common.binding.SLRBindDialogFragment
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.koin.KoinInjector
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Base of the SDK's dialogs: inflates its views in the section theme chosen for the fragment
 * (MelsaTor.theme) and injects from the SDK's own Koin container.
 */
abstract class SLRBaseDialogFragment(
    contentLayoutId: Int = 0,
    viewBinder: ((View) -> ViewBinding)? = null
) : SLRBindDialogFragment(contentLayoutId, viewBinder), KoinComponent {

    private val contextThemeWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            requireContext(),
            MelsaTor.theme[this]
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(contextThemeWrapper)
    }

    override fun getKoin(): Koin {
        return KoinInjector.getKoin()
    }
}
