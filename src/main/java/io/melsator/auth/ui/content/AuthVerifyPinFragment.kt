package io.melsator.auth.ui.content

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.findNavController
import io.melsator.auth.ui.overrideBackPress
import io.melsator.common.extensions.toast
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.databinding.SlrFragmentAuthVerifyPinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in by phone, second step: the texted code. A wrong code is said and cleared, and the user
 * types it again; a code can be texted again once the countdown ends. A verified code goes back to
 * the profile, which closes or shows the signed-in user.
 */
internal class AuthVerifyPinFragment : SLRBaseFragment(
    R.layout.slr_fragment_auth_verify_pin,
    SlrFragmentAuthVerifyPinBinding::bind
) {

    private val viewModel by viewModel<AuthPhoneViewModel>(ownerProducer = { requireParentFragment() })

    private val binding get() = viewBinding as SlrFragmentAuthVerifyPinBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideBackPress(view)
        binding.toolbar.toolbarNavButton.setOnClickListener { view.findNavController().popBackStack() }
        binding.verifyCodeView.doAfterTextChanged { code ->
            if (code?.length == CODE_LENGTH) viewModel.submitVerificationCode(code.toString())
        }
        binding.resendActionBT.setOnClickListener { viewModel.resubmitPhoneNumber() }
        collectWhenStarted(viewModel.phoneNumber) { binding.infoLabelTV.text = it }
        collectWhenStarted(viewModel.secondsLeft) { seconds ->
            binding.resendLabelTV.text = if (seconds > 0) seconds.toString() else ""
            binding.resendActionBT.isEnabled = seconds == 0
        }
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is OnCodeVerified -> view.findNavController().popBackStack(R.id.fragmentProfile, false)
                is SLRShowError -> {
                    toast(event.message)
                    binding.verifyCodeView.text?.clear()
                }
            }
        }
    }

    private companion object {
        /** As many digits as the code field takes. */
        const val CODE_LENGTH = 6
    }
}
