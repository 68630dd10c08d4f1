package io.melsator.auth.ui.content

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentAuthPublicUsernameBinding
import io.melsator.sdk.databinding.SlrFragmentAuthUsernameBinding
import io.melsator.sdk.overlay.OverlayFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the user's name (MainNavGraphDirections.actionUserName), which the screens that show
 * the user to others need; once saved, the screen that asked opens again.
 */
internal open class AuthUsernameFragment(
    layout: Int = R.layout.slr_fragment_auth_username,
    bind: (View) -> ViewBinding = SlrFragmentAuthUsernameBinding::bind,
) : OverlayFragment(layout, bind) {

    protected val viewModel by viewModel<AuthProfileViewModel>()

    /** The input, its error line and its button: the views of both name screens. */
    private val input get() = view?.findViewById<android.widget.TextView>(R.id.inputET)
    private val error get() = view?.findViewById<android.widget.TextView>(R.id.inputErrorTV)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.nextButton).setOnClickListener { save(input?.text?.toString()?.trim()) }
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is OnNameSaved, is OnPublicNameSaved -> findSdkHost()?.navigator?.popBackStack()
                is OnUpdateNameError -> error?.text = event.message
                is OnUpdatePublicNameError -> error?.text = event.message
                is SLRShowError -> error?.text = event.message
            }
        }
    }

    protected open fun save(name: String?) = viewModel.setUserName(name)
}

/** Asks for the name the user is shown under in public (MainNavGraphDirections.actionPublicUserName). */
internal class AuthPublicUsernameFragment : AuthUsernameFragment(
    R.layout.slr_fragment_auth_public_username,
    SlrFragmentAuthPublicUsernameBinding::bind,
) {
    override fun save(name: String?) = viewModel.setPublicUserName(name)
}
