/*
 * Asks the network controller to deactivate the active session and reduces the reply to Success or
 * Failure: only a successful response whose body reports isSuccess gives Success, while a network
 * error, a null body or a false flag all give Failure.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import arch.states.NetworkState
import common.models.DeactivateActiveSessionDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class DeactivateActiveSessionUseCase @Inject constructor(private val networkServiceControllerIf: NetworkServiceControllerIf) {

    suspend operator fun invoke(): State = when (val state = networkServiceControllerIf.deactivateActiveSession()) {
        is NetworkState.Error -> State.Failure
        is NetworkState.Success<DeactivateActiveSessionDto?> -> state.data?.let {
            if (it.isSuccess) State.Success
            else State.Failure
        } ?: State.Failure
    }

    sealed class State {
        object Success : State()
        object Failure : State()
    }
}
