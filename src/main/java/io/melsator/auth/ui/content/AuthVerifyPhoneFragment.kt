/*
 * Connects the phone-number screen to AuthPhoneViewModel. A country picker sheet turns its search
 * text into view model queries, and the selected country supplies the dial-code prefix. The next
 * button submits the prefix plus the digits. When the view model reports that the number was
 * submitted, the screen navigates to the code step.
 */
package io.melsator.auth.ui.content

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.melsator.auth.ui.overrideBackPress
import io.melsator.common.extensions.toast
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.databinding.SlrFragmentAuthVerifyPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in by phone, first step: the country (its calling code, the device's country at first) and
 * the number, to which a code is texted.
 */
internal class AuthVerifyPhoneFragment : SLRBaseFragment(
    R.layout.slr_fragment_auth_verify_phone,
    SlrFragmentAuthVerifyPhoneBinding::bind
) {

    /** Shared with the code step, which verifies the number this step submits. */
    private val viewModel by viewModel<AuthPhoneViewModel>(ownerProducer = { requireParentFragment() })

    private val binding get() = viewBinding as SlrFragmentAuthVerifyPhoneBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back on this first step closes the whole activity instead of popping the back stack.
        overrideBackPress(view) { requireActivity().finish() }
        // Picking a country updates the view model and hides the sheet; the prefix then changes
        // through the selectedCountry collector below.
        val countries = CountryPickerAdapter { country ->
            viewModel.selectCountry(country)
            binding.overlaySheetContainer.isVisible = false
        }
        binding.rv.layoutManager = LinearLayoutManager(view.context)
        binding.rv.adapter = countries
        // The sheet starts hidden, and only pickerBtn shows it again.
        binding.overlaySheetContainer.isVisible = false
        binding.pickerBtn.setOnClickListener { binding.overlaySheetContainer.isVisible = true }
        binding.searchCancelBtn.setOnClickListener { binding.overlaySheetContainer.isVisible = false }
        binding.searchET.doAfterTextChanged { viewModel.getCountries(it?.toString().orEmpty()) }
        binding.nextButton.setOnClickListener {
            // Keeps digits only, so "69 12-34" becomes "691234", and with prefix "+30" the
            // submitted number is "+30691234". Input with no digits submits nothing.
            val number = binding.input.text?.toString().orEmpty().filter { it.isDigit() }
            if (number.isNotEmpty()) viewModel.submitPhoneNumber(binding.inputPrefix.text.toString() + number)
        }
        collectWhenStarted(viewModel.countries) { countries.setItems(it) }
        collectWhenStarted(viewModel.selectedCountry) { binding.inputPrefix.text = it.dialCode }
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is OnPhoneSubmitted -> view.findNavController().navigate(R.id.action_fragmentAuthVerifyPhone_to_fragmentAuthVerifyPin)
                is SLRShowError -> toast(event.message)
            }
        }
    }
}
