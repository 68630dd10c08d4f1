/*
 * Fragment base class that creates a ViewBinding for the inflated view using the binder passed in.
 * It keeps that binding only while the view exists.
 */
package io.melsator.common.binding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * With the default layout id 0, Fragment inflates no view, so onViewCreated never runs and the
 * binding stays null.
 */
abstract class SLRBindFragment(
    @LayoutRes val contentLayoutId: Int = 0,
    private val viewBinder: ((view: View) -> ViewBinding)? = null,
) : Fragment(contentLayoutId) {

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
        _viewBinding = null
        super.onDestroyView()
    }
}
