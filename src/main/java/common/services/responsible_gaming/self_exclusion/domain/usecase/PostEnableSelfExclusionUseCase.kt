/*
 * Sends a self-exclusion request for one product and classifies the outcome with the feature-flag
 * configuration. A successful, excluded result becomes ForceLogout, SuccessWithConfirmationMessage
 * or plain Success, in that priority. Errors become Failure carrying the first error description
 * parsed from the Volley response body, or an empty message.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import arch.states.NetworkState
import com.android.volley.VolleyError
import com.google.gson.Gson
import common.helpers.H
import common.models.PanicButtonActivationErrorDto
import common.models.PanicButtonProductRequestDto
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionSuccess
import common.services.responsible_gaming.self_exclusion.domain.model.toSelfExclusionSuccess
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import kotlin.text.Charsets

class PostEnableSelfExclusionUseCase @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase
) {
    sealed class State {
        class Success(val data: SelfExclusionSuccess) : State()

        class SuccessWithConfirmationMessage(val data: SelfExclusionSuccess) : State()
        class Failure(val message: String = "") : State()
        class ForceLogout(val message: String) : State()
    }

    /**
     * Re-evaluated on every access, at most twice per invoke; Disabled gives null, so both flag
     * checks compare null with true and fail.
     */
    private val configuration
        get() =
            when (val state = selfExclusionFeatureFlagUseCase()) {
                SelfExclusionFeatureFlagUseCase.State.Disabled -> null
                is SelfExclusionFeatureFlagUseCase.State.Enabled -> state.configuration
            }

    suspend operator fun invoke(product: SelfExclusionContract.Product): State {
        return when (val result = networkServiceControllerIf.enableSelfExclusion(PanicButtonProductRequestDto(product.id))) {
            is NetworkState.Success -> {
                // Null data, a null mapping result or isExcluded being false all give Failure with
                // an empty message.
                result.data?.toSelfExclusionSuccess(product)?.let {
                    // With isExcluded true and both shouldForceLogout and
                    // shouldShowSuccessConfirmation true, ForceLogout wins and the confirmation is
                    // never shown.
                    if (it.isExcluded && configuration?.shouldForceLogout == true)
                        State.ForceLogout(message = it.message)
                    else if (it.isExcluded && configuration?.shouldShowSuccessConfirmation == true)
                        State.SuccessWithConfirmationMessage(it)
                    else if (it.isExcluded)
                        State.Success(it)
                    else
                        State.Failure()
                } ?: State.Failure()
            }

            is NetworkState.Error -> State.Failure(
                message = (result.exception as? VolleyError)?.toErrorMessage() ?: ""
            )
        }
    }

    /**
     * Reads the body as UTF-8 JSON and takes the errorDescription of the first inner error of the
     * first outer error; a missing body or any empty list yields null, which the caller turns into
     * an empty string.
     */
    private fun VolleyError.toErrorMessage(): String? {
        try {
            networkResponse?.data?.let { responseData ->
                val response = responseData.toString(Charsets.UTF_8)
                val errorIsEdge: PanicButtonActivationErrorDto? =
                    Gson().fromJson(response, PanicButtonActivationErrorDto::class.java)
                return errorIsEdge?.errorList?.firstOrNull()?.errorList?.firstOrNull()
                    ?.errorDescription
            }
        } catch (ex: Exception) {
            // Parse failures go to H.handleEx and are swallowed, leaving null as the result.
            H.handleEx(ex)
        }
        return null
    }
}
