package io.melsator.sdk.overlay

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import io.melsator.common.extensions.KeyboardDismissBackCallback
import io.melsator.common.extensions.hideKeyboard
import io.melsator.common.session.Session
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.base.findSdkHost
import org.koin.core.component.inject

/**
 * A screen shown inside the SDK overlay (the bottom sheet in portrait, the side panel in
 * landscape); it reaches the overlay through findSdkHost().navigator.
 */
abstract class OverlayFragment(
    contentLayoutId: Int = 0,
    viewBinder: ((View) -> ViewBinding)? = null
) : SLRBaseFragment(contentLayoutId, viewBinder) {

    internal val session: Session by inject()

    /** What the screen saved when its view was last destroyed while it stayed in the overlay. */
    private var viewState: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideBackPress(view)
    }

    override fun onDestroyView() {
        // A screen on the overlay's back stack loses its view but gets no onSaveInstanceState, so
        // the view's state is kept here for getSavedInstanceState.
        viewState = Bundle().also { onSaveInstanceState(it) }
        super.onDestroyView()
    }

    /** The state to restore the view from: the saved instance state, else the kept view state. */
    fun getSavedInstanceState(savedInstanceState: Bundle?): Bundle? = savedInstanceState ?: viewState

    @JvmName("getBundleSavedInstanceState")
    fun Bundle?.getSavedInstanceState(): Bundle? = getSavedInstanceState(this)

    /**
     * Back hides the keyboard and goes back one screen in the overlay. Bound to the view
     * lifecycle, so the callback goes away with the view.
     */
    open fun overrideBackPress(view: View?) {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            KeyboardDismissBackCallback(view) {
                view?.hideKeyboard()
                findSdkHost()?.navigator?.popBackStack()
            }
        )
    }
}
