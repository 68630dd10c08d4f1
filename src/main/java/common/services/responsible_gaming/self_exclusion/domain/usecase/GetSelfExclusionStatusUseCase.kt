/*
 * Asks the network controller for the user's self-exclusion state and reduces it to one of four
 * outcomes. A successful response is mapped through toSelfExclusionStatus and split on
 * isUserExcluded. An error is checked by shouldLogout to choose between ForceLogout and Failure.
 * Each invoke issues a fresh request.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import arch.states.NetworkState
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.helpers.H
import common.models.BaseResponse
import common.models.PanicButtonErrorDto
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionStatus
import common.services.responsible_gaming.self_exclusion.domain.model.toSelfExclusionStatus
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import kotlin.text.Charsets

class GetSelfExclusionStatusUseCase @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
) {

    sealed class State {
        class Excluded(val selfExclusionStatus: SelfExclusionStatus) : State()
        object NotExcluded : State()
        object Failure : State()
        object ForceLogout : State()
    }

    suspend operator fun invoke(): State {
        // Missing response data and a null result from toSelfExclusionStatus both fall back to
        // NotExcluded rather than Failure.
        return when (val result = networkServiceControllerIf.loadSelfExclusionState()) {
            is NetworkState.Success -> result.data?.let { data ->
                data.toSelfExclusionStatus()?.let { status ->
                    if (status.isUserExcluded) {
                        State.Excluded(status)
                    } else {
                        State.NotExcluded
                    }
                } ?: State.NotExcluded
            } ?: State.NotExcluded

            is NetworkState.Error -> (result.exception as? VolleyError).let { exception ->
                if (shouldLogout(exception)) {
                    // A non-Volley exception casts to null, and shouldLogout answers null with
                    // false, so that case lands in Failure.
                    State.ForceLogout
                } else {
                    State.Failure
                }
            }
        }
    }

    // A 500 response whose error payload carries ercd == 1 forces a logout
    private fun shouldLogout(volleyError: VolleyError?): Boolean {
        volleyError?.let { volleyErrorSafe ->
            volleyErrorSafe.networkResponse?.let { networkResponse ->
                if (networkResponse.data == null || networkResponse.statusCode != 500) return false
                if (networkResponse.data.isNotEmpty()) {
                    try {
                        val response = networkResponse.data.toString(Charsets.UTF_8)
                        if (response.isNotEmpty()) {
                            val errorList: BaseResponse<PanicButtonErrorDto> =
                                Gson().fromJson(
                                    response,
                                    object : TypeToken<BaseResponse<PanicButtonErrorDto>>() {}.type)
                            // Only an ercd of exactly 1 forces logout; other codes, such as 0 or
                            // 2, return false.
                            return errorList.data.ercd == 1
                        }
                    } catch (ex: Exception) {
                        // Decoding and JSON parse exceptions go to H.handleEx and are not
                        // rethrown, so the method falls through to false.
                        H.handleEx(ex)
                    }
                }
            }
        }
        return false
    }
}
