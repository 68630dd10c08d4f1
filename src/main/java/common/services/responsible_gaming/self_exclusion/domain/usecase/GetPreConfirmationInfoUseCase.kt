/*
 * Loads the self-exclusion pre-confirmation text through the network controller and returns it as
 * a title-and-message Success, or as Failure.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import arch.states.NetworkState
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class GetPreConfirmationInfoUseCase @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
) {
    sealed class State {
        class Success(val title: String, val message: String) : State()
        object Failure : State()
    }

    suspend operator fun invoke(): State {
        // A network success with null data is treated the same as a network error, so callers see
        // Failure in both cases.
        return when (val result = networkServiceControllerIf.loadSelfExclusionPreConfirmationInfo()) {
            is NetworkState.Success -> result.data?.let { data ->
                State.Success(title = data.getTitle(), message = data.getMessage())
            } ?: State.Failure

            is NetworkState.Error -> State.Failure
        }
    }
}
