/*
 * Drives a phone-number sign-in screen: it loads countries and a default country into PhoneState,
 * sends a code to a submitted number, then logs in with that number and the entered code. The UI
 * gets state slices as flows and one-off view events for errors, a submitted number and a verified
 * user. The stored phoneNumber links the steps, so resending and verifying do nothing until a send
 * succeeds. Each successful send restarts a 20-second resend countdown.
 */
package io.melsator.auth.ui.content

import androidx.lifecycle.viewModelScope
import io.melsator.auth.repository.auth.DemoAuthRepo
import io.melsator.auth.repository.country.Country
import io.melsator.auth.repository.country.CountryRepo
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.SLRViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class AuthPhoneViewModel(
    internal val authRepo: DemoAuthRepo,
    private val repo: CountryRepo,
    private val coroutineDispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<PhoneState>(initialState = PhoneState(), coroutineDispatcherProvider = coroutineDispatcherProvider) {

    val phoneNumber: Flow<String> = stateSlice { phoneNumber }
    val secondsLeft: Flow<Int> = stateSlice { secondsLeft }
    val countries: Flow<List<Country>> = stateSlice { countries }
    val selectedCountry: Flow<Country> = stateSlice { selectedCountry }

    private var countriesJob: Job? = null
    private var resendJob: Job? = null

    init {
        getCountries("")
        fetchDefaultCountry()
    }

    fun getCountries(query: String) {
        // Cancelling the previous search stops an older, slower query from overwriting the list
        // with stale results.
        countriesJob?.cancel()
        countriesJob = viewModelScope.launch {
            repo.getCountries(query).onSuccess { countries ->
                updateState { copy(countries = countries) }
            }
        }
    }

    fun selectCountry(country: Country) {
        // Clearing the number means a code sent under the old country can no longer be resent or
        // verified.
        updateState {
            copy(
                selectedCountry = country,
                phoneNumber = null,
            )
        }
    }

    fun submitPhoneNumber(phoneNumber: String): Job {
        return viewModelScope.launch {
            // An empty number sends nothing, and the returned job finishes at once.
            if (phoneNumber.isEmpty()) return@launch
            authRepo.sendCode(phoneNumber)
                .onFailure { _viewEvents.trySend(SLRShowError(it.toErrorMessage())) }
                .onSuccess {
                    // The number is stored only after the send succeeds, because resending and
                    // verifying read it from state.
                    updateState { copy(phoneNumber = phoneNumber) }
                    _viewEvents.send(OnPhoneSubmitted)
                    startResentTimer()
                }
        }
    }

    fun resubmitPhoneNumber() {
        currentState.phoneNumber?.let { submitPhoneNumber(it) }
    }

    fun submitVerificationCode(code: String) {
        // With no stored number, the code is ignored and no error is shown.
        currentState.phoneNumber?.let { phoneNumber ->
            viewModelScope.launch {
                authRepo.login(phoneNumber, code)
                    .onFailure { _viewEvents.trySend(SLRShowError(it.toErrorMessage())) }
                    .onSuccess {
                        _viewEvents.send(OnCodeVerified(user = it))
                    }
            }
        }
    }

    internal fun startResentTimer() {
        // Cancelling the running countdown makes a resend start again from 20, instead of two
        // timers ticking together.
        resendJob?.cancel()
        resendJob = viewModelScope.launch {
            updateState { copy(secondsLeft = 20) }

            // Count down one second per tick, never going below zero
            repeat(20) {
                delay(1000)

                // For example, the first tick turns 20 into 19, and the twentieth tick reaches 0.
                val seconds = currentState.secondsLeft - 1
                if (seconds >= 0) {
                    updateState { copy(secondsLeft = seconds) }
                }
            }
        }
    }

    private fun fetchDefaultCountry(): Job = viewModelScope.launch {
        // Each country passed to the callback becomes selectedCountry.
        repo.getDefaultCountry().consume { country ->
            updateState { copy(selectedCountry = country) }
        }
    }

}
