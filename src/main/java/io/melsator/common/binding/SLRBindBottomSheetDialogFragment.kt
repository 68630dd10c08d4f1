/*
 * Bottom-sheet dialog base class that hands its layout id to the platform constructor and, once
 * the view exists, builds a ViewBinding from it through the optional binder. Subclasses read the
 * binding through viewBinding and check canUseBinding first.
 */
package io.melsator.common.binding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SLRBindBottomSheetDialogFragment(
    @LayoutRes val contentLayoutId: Int = 0,
    private val viewBinder: ((view: View) -> ViewBinding)? = null,
) : BottomSheetDialogFragment(contentLayoutId) {

    private var _viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val viewBinding
        get() = _viewBinding

    protected val canUseBinding
        get() = _viewBinding != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = viewBinder?.invoke(view)
    }

    override fun onDestroyView() {
        // The binding is cleared before super runs, so nothing keeps a destroyed view alive while
        // the fragment lives on.
        _viewBinding = null
        super.onDestroyView()
    }
}
