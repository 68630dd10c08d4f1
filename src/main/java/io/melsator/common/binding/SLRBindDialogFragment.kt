/*
 * Plain dialog counterpart of the bottom-sheet base. It takes the same layout id and binder, and
 * holds a binding only between onViewCreated and onDestroyView.
 */
package io.melsator.common.binding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class SLRBindDialogFragment(
    @LayoutRes val contentLayoutId: Int = 0,
    private val viewBinder: ((view: View) -> ViewBinding)? = null,
) : DialogFragment(contentLayoutId) {

    private var _viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val viewBinding
        get() = _viewBinding

    /**
     * False when no binder was given or outside the view lifecycle, so subclasses should check it
     * before touching viewBinding.
     */
    protected val canUseBinding
        get() = _viewBinding != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = viewBinder?.invoke(view)
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }
}
