/*
 * Asks the network controller for session timer info and maps the reply to a state. Errors are not
 * reported separately: a network error and a successful reply with no body both give NoMessage, so
 * callers only learn whether there is info to show.
 */
package common.services.responsible_gaming.session.use_case

import arch.states.NetworkState
import common.services.responsible_gaming.session.SessionTimerInfo
import common.services.responsible_gaming.session.toSessionTimerInfo
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class GetSessionTimerInfoUseCase @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf
) {

    sealed class State {
        object NoMessage : State()
        class Success(val sessionTimerInfo: SessionTimerInfo) : State()
    }

    suspend operator fun invoke(): State {
        return when (val networkState = networkServiceControllerIf.getSessionTimerInfo()) {
            is NetworkState.Error -> State.NoMessage
            is NetworkState.Success -> {
                val sessionTimerInfoDto = networkState.data
                if (sessionTimerInfoDto == null) {
                    State.NoMessage
                } else {
                    // Only a non-null DTO reaches the mapper.
                    State.Success(sessionTimerInfoDto.toSessionTimerInfo())
                }
            }
        }
    }

}
