/*
 * Fetches the active-session info and maps it to one of three states: a network error gives
 * Failure, a body with isActive gives Active carrying the mapped ActiveSessionState, and anything
 * else gives Inactive.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import arch.states.NetworkState
import common.models.ActiveSessionInfoDto
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionState
import common.services.responsible_gaming.lugas_germany.model.toActiveSessionState
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class GetActiveSessionStateUseCase @Inject constructor(private val networkServiceControllerIf: NetworkServiceControllerIf) {

    suspend operator fun invoke(): State = when (val state = networkServiceControllerIf.getActiveSessionInfo()) {
        is NetworkState.Error -> State.Failure
        is NetworkState.Success<ActiveSessionInfoDto?> -> state.data?.let {
            if (it.isActive) State.Active(it.toActiveSessionState())
            else State.Inactive
        } ?: State.Inactive
    }

    sealed class State {
        class Active(val session: ActiveSessionState) : State()
        object Inactive : State()
        object Failure : State()
    }
}
