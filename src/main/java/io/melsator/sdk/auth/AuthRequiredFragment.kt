package io.melsator.sdk.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import io.melsator.auth.ui.MelsaTorAuthActivity
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentAuthRequiredBinding
import io.melsator.sdk.overlay.OverlayFragment

/**
 * Shown in the overlay instead of a screen that needs a signed-in user. The button starts the
 * sign-in (the host app's, when it set an auth handler, else the SDK's own); once the user is
 * signed in, the screen given as continueActionId (with continueActionBundle) opens in its place.
 */
class AuthRequiredFragment : OverlayFragment(
    R.layout.slr_fragment_auth_required,
    SlrFragmentAuthRequiredBinding::bind
) {

    private val binding: SlrFragmentAuthRequiredBinding
        get() = viewBinding as SlrFragmentAuthRequiredBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slCloseImage.setOnClickListener { findSdkHost()?.navigator?.popBackStack() }
        binding.slAuthBtn.setOnClickListener { requestAuth() }
        collectWhenStarted(session.userLoggedInListener) { isLoggedIn ->
            if (isLoggedIn) continueAfterAuth()
        }
    }

    private fun requestAuth() {
        val handler = MelsaTor.authHandler
        if (handler != null) {
            handler.onAuthRequest(requireContext())
        } else {
            MelsaTorAuthActivity.open(requireContext(), closeWhenAuthorized = true)
        }
    }

    private fun continueAfterAuth() {
        val navigator = findSdkHost()?.navigator ?: return
        val args = arguments
        val continueActionId = args?.getInt(KEY_CONTINUE_ACTION_ID) ?: 0
        val continueBundle = args?.let {
            BundleCompat.getParcelable(it, KEY_CONTINUE_ACTION_BUNDLE, Bundle::class.java)
        }
        navigator.popBackStack()
        if (continueActionId != 0) navigator.navigate(continueActionId, continueBundle)
    }

    private companion object {
        // The argument names of MainNavGraphDirections.actionAuthRequired.
        const val KEY_CONTINUE_ACTION_ID = "continueActionId"
        const val KEY_CONTINUE_ACTION_BUNDLE = "continueActionBundle"
    }
}
